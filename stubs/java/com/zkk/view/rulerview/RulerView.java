// Stand-in for zkk's RulerView (com.zkk.view.rulerview, not served by the registry): a horizontal
// ruler between min and max with one tick per step; dragging it moves the value under the centre
// mark, rounded to the step, and reports it to the listener.
package com.zkk.view.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerView extends View {
    private float selectorValue = 50, minValue = 0, maxValue = 100, perValue = 1;
    private final float lineSpace;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private OnValueChangeListener listener;

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    /**
     * The attributes are passed only to View, so the library's styling attributes have no effect
     * here. Spacing, colours and text size are fixed.
     */
    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        lineSpace = 8 * density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float selectorValue, float minValue, float maxValue, float per) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.perValue = per;
        this.selectorValue = Math.max(minValue, Math.min(maxValue, selectorValue));
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        int ticks = Math.round((maxValue - minValue) / perValue);
        for (int i = 0; i <= ticks; i++) {
            float value = minValue + i * perValue;
            float x = centerX + (value - selectorValue) / perValue * lineSpace;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), linePaint);
            if (major) {
                canvas.drawText(String.valueOf(Math.round(value)), x, height * 0.8f, textPaint);
            }
        }
        linePaint.setColor(0xff10b8f2);
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, linePaint);
        linePaint.setColor(Color.GRAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float value = selectorValue - (event.getX() - lastX) / lineSpace * perValue;
                lastX = event.getX();
                moveTo(value);
                return true;
            // Release only snaps to the nearest step. The library's ruler keeps scrolling with a
            // fling after a fast drag, which this stub does not do.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(minValue + Math.round((selectorValue - minValue) / perValue) * perValue);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float value) {
        value = Math.max(minValue, Math.min(maxValue, value));
        if (value != selectorValue) {
            selectorValue = value;
            invalidate();
            if (listener != null) {
                listener.onValueChange(minValue + Math.round((value - minValue) / perValue) * perValue);
            }
        }
    }
}
