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
		BitmapDrawable bit = (BitmapDrawable)getDrawable();  
		Bitmap bitmap = bit.getBitmap();  
		System.out.println(bitmap.getPixel((int)event.getX(), (int)event.getY()));
		if(bitmap.getPixel((int)event.getX(), (int)event.getY()) == 0x00000000)return false;
		return super.dispatchTouchEvent(event);
	}
	
}
