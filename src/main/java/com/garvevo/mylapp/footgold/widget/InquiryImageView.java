/*
 * An ImageView that ignores touches landing on fully transparent pixels of its bitmap, so only its
 * opaque areas react; other drawables, a null bitmap or points outside the bitmap fall through to
 * normal dispatch.
 */
package com.garvevo.mylapp.footgold.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class InquiryImageView extends ImageView{

	public InquiryImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (!(getDrawable() instanceof BitmapDrawable)) return super.dispatchTouchEvent(event);
		BitmapDrawable bit = (BitmapDrawable)getDrawable();  
		Bitmap bitmap = bit.getBitmap();  
		// Touch coordinates are used directly as bitmap pixel indices, with no image matrix
		// applied.
		int x = (int)event.getX(), y = (int)event.getY();
		if (bitmap == null || x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) return super.dispatchTouchEvent(event);
		System.out.println(bitmap.getPixel(x, y));
		// Returning false leaves the event unconsumed; only an exact 0x00000000 matches, so a
		// transparent pixel such as 0x00FFFFFF still dispatches.
		if(bitmap.getPixel(x, y) == 0x00000000)return false;
		return super.dispatchTouchEvent(event);
	}
	
}
