/*
 * An EditText that shows a clear icon at its right end while it has focus and holds text, and
 * empties itself when that icon is tapped. Focus changes and text changes both call
 * updateClearIcon, which swaps the right drawable in or out and leaves the other three drawables
 * as they are.
 */
package com.garvevo.mylapp.weight;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除图标的输入框：获得焦点且有内容时右侧显示清除图标，点击图标清空内容
 */
public class ClearEditText extends AppCompatEditText {
    /**
     * The icon to show: the layout's right drawable if one is set, otherwise the platform's clear
     * icon.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //布局里设置了drawableRight就用它，否则用系统的清除图标
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws a drawable using the bounds it already has, so these bounds
        // must be set for the icon to appear.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Hides the icon at start unless the view already has both focus and text.
        updateClearIcon();
    }

    private void updateClearIcon() {
        // onTextChanged can run from the superclass constructor before mClearDrawable is assigned,
        // and this guard covers that call.
        if (mClearDrawable == null) return;
        boolean visible = hasFocus() && length() > 0;
        Drawable[] ds = getCompoundDrawables();
        setCompoundDrawables(ds[0], ds[1], visible ? mClearDrawable : null, ds[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger release is checked, and only while the icon is showing. A tap counts if x
        // lies between the total right padding and the plain right padding: with width 400, total
        // right padding 80 and padding 20, x from 320 to 380 qualifies.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            //点在清除图标上
            if (event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
                // setText triggers onTextChanged, which hides the icon again now that the text is
                // empty.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
