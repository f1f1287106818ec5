/*
 * Draws a row of dots, one per page, with the current page's dot in a different colour. initData
 * and setCurrentPage store the state and call invalidate, and onDraw reads that state.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点页面指示器（表情翻页）
 */
public class Xcircleindicator extends View {
    private int mCount;
    private int mCurrent;
    private final float mRadius;
    private final float mSpace;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Xcircleindicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The radius is 3 dp and the centre spacing 10 dp, both fixed at construction from the
        // screen density.
        mRadius = 3 * density;
        mSpace = 10 * density;
    }

    /**
     * @param count   页数
     * @param current 当前页
     */
    public void initData(int count, int current) {
        mCount = count;
        mCurrent = current;
        invalidate();
    }

    public void setCurrentPage(int current) {
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = (mCount - 1) * mSpace;
        // Centres the row: at density 2, three dots span 40 px, so in a 200 px view their centres
        // sit at 80, 100 and 120.
        float x = (getWidth() - width) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // A current value outside 0..count-1 leaves every dot unhighlighted.
            mPaint.setColor(i == mCurrent ? 0xff10b8f2 : 0xffcccccc);
            canvas.drawCircle(x + i * mSpace, y, mRadius, mPaint);
        }
    }
}
