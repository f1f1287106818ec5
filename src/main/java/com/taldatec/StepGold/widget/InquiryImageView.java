/*
 * Passes a touch on to normal ImageView handling only when it lands on a visible, non-transparent
 * pixel of the bitmap; otherwise it reports the event as unhandled, so the parent can offer it to
 * other views.
 */
package com.taldatec.StepGold.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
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

		// The drawable must be a BitmapDrawable, or this cast throws.
		Bitmap bitmap = ((BitmapDrawable) this.getDrawable())
				.getBitmap();

		// View coordinates become bitmap pixels by removing padding and inverting the image
		// matrix; with a 2x scale and no padding, a touch at (100, 50) maps to pixel (50, 25).
		float[] pt = { ev.getX() - getPaddingLeft(), ev.getY() - getPaddingTop() };
		Matrix inverse = new Matrix();
		getImageMatrix().invert(inverse);
		inverse.mapPoints(pt);
		int px = (int) pt[0];
		int py = (int) pt[1];
		// Touches outside the bitmap are not handled by this view
		if (pt[0] < 0 || pt[1] < 0 || px >= bitmap.getWidth() || py >= bitmap.getHeight()) {
			return false;
		}
		System.out.println(bitmap
				.getPixel(px, py));
		// Touches on fully transparent pixels are not handled by this view
		if (bitmap.getPixel(px, py) == 0) {
			return false;
		}
		return super.dispatchTouchEvent(ev);

	}
}
