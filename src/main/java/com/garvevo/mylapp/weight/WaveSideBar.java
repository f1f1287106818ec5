/*
 * Vertical index bar that splits its height evenly among the index strings (A to Z and # by
 * default) and draws each string centred in its slot. Touch positions are mapped back to a slot.
 * While a finger is down or moving, the slot under it becomes mCurrentIndex, is drawn highlighted,
 * and is reported to the listener once per change. Lifting or cancelling the touch clears the
 * selection. setIndexItems swaps in new strings and also clears the selection.
 */
package com.garvevo.mylapp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条（城市列表右侧）：竖排显示索引，按住/滑动时回调当前字母，选中的字母高亮
 */
public class WaveSideBar extends View {
    private String[] mIndexItems = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private int mCurrentIndex = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener onSelectIndexItemListener;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndexItems(String... indexItems) {
        mIndexItems = indexItems;
        mCurrentIndex = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        this.onSelectIndexItemListener = onSelectIndexItemListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexItems.length == 0) return;
        // Each item gets an equal float share of the height; for example, a 540 px tall bar with
        // 27 items gives 20 px per item.
        float itemHeight = (float) getHeight() / mIndexItems.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexItems.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.parseColor("#10b8f2") : Color.GRAY);
            // Subtracting the average of ascent (which is negative) and descent centres the glyphs
            // vertically on the middle of the slot, rather than placing the baseline there.
            float baseline = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexItems[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexItems.length == 0 || getHeight() == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The Y position is scaled to an item index and then clamped, because a finger
                // dragged above or below the bar gives values outside the list; for example, y =
                // 100 on a 540 px bar with 27 items gives index 5.
                int index = (int) (event.getY() / getHeight() * mIndexItems.length);
                index = Math.max(0, Math.min(mIndexItems.length - 1, index));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(mIndexItems[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
