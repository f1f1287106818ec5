package com.taldatec.StepGold.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class InquiryImageView extends ImageView {
	public InquiryImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		Bitmap bitmap = ((BitmapDrawable) this.getDrawable())
				.getBitmap();

		System.out.println(bitmap
				.getPixel((int) ev.getX(), (int) ev.getY()));
		// Touches on fully transparent pixels are not handled by this view
		if (bitmap.getPixel((int) ev.getX(), (int) ev.getY()) == 0) {
			return false;
		}
		return super.dispatchTouchEvent(ev);

	}
}
