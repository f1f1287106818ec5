/*
 * Draws a ring progress indicator: a translucent full ring and, on top, a round-capped arc
 * covering progress/max of a full turn. setMax and setProgress store the value and call
 * invalidate, so the next onDraw recomputes the arc. The ring is sized to the smaller padded
 * dimension and centred in the other.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上从顶部顺时针画出 progress / max 的弧
 */
public class CircleView extends View {
    private int max = 100;
    private int progress;
    private final float ringWidth;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is 10 dp converted to pixels with the screen density, so the ring looks the
        // same thickness across screens.
        ringWidth = 10 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFC600"));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // A stroke is centred on the oval's edge, so insetting by half the stroke keeps it all
        // inside the square. Example: 200×300 px with no padding and a 10 px stroke gives size
        // 200, left 0 + 0 + 5 = 5, top 50 + 5 = 55, so the oval spans 5,55 to 195,245.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + ringWidth / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + ringWidth / 2;
        oval.set(left, top, left + size - ringWidth, top + size - ringWidth);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // A max of 0 or less would divide by zero, so then only the base ring is drawn; zero or
        // negative progress also draws no arc.
        if (max > 0 && progress > 0) {
            //超过目标时画满一圈
            float sweep = 360f * Math.min(progress, max) / max;
            // An angle of -90 degrees is the top of the oval and a positive sweep runs clockwise;
            // progress 25 of max 100 sweeps 90 degrees, ending at 3 o'clock.
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
