/*
 * Draws a step line chart. The setters store x labels, y bounds and a map from label index to
 * value, then invalidate. onDraw splits the width into one equal cell per label and draws each
 * label at its cell centre. It plots each present value as a dot, a number and a vertex of one
 * connecting path.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 步数折线图：横轴为日期（等分，与下方按钮对齐），纵轴在 minY~maxY 之间
 */
public class CustomLineChart extends View {
    private List<String> xItem = new ArrayList<>();
    private HashMap<Integer, Integer> data = new HashMap<>();
    private int minY;
    private int maxY;
    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xffffffff);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 横轴文字 */
    public void setXItem(List<String> xItem) {
        this.xItem = xItem;
        invalidate();
    }

    public void setMinY(int minY) {
        this.minY = minY;
        invalidate();
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
        invalidate();
    }

    /** 第 i 个横轴位置的数值 */
    public void setData(HashMap<Integer, Integer> data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = xItem.size();
        if (count == 0) {
            return;
        }
        // Room for one text line plus 6 dp is kept at the top for value labels and at the bottom
        // for x labels.
        float textHeight = textPaint.getTextSize() + 6 * density;
        float left = getPaddingLeft();
        float cellWidth = (getWidth() - left - getPaddingRight()) / (float) count;
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight;
        // At least 1, so equal minY and maxY never divide by zero.
        float range = Math.max(1, maxY - minY);
        Path path = new Path();
        boolean first = true;
        for (int i = 0; i < count; i++) {
            // Cell centre: with 700 px of content and 7 labels, cellWidth is 100 and index 2 sits
            // at x 250.
            float x = left + cellWidth * (i + 0.5f);
            canvas.drawText(xItem.get(i), x, getHeight() - getPaddingBottom() - 3 * density, textPaint);
            Integer value = data.get(i);
            // An index missing from data gets only its label; the path skips it and joins the
            // previous point straight to the next.
            if (value == null) {
                continue;
            }
            // Clamped to 0..1: with minY 0 and maxY 10000, a value of 2500 sits a quarter of the
            // way up and 12000 is pinned to the top.
            float ratio = Math.max(0, Math.min(1, (value - minY) / range));
            float y = bottom - (bottom - top) * ratio;
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
            linePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, 3 * density, linePaint);
            canvas.drawText(String.valueOf(value), x, y - 6 * density, textPaint);
        }
        // The shared paint is switched back to stroke for the path, which is drawn last, over the
        // dots.
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, linePaint);
    }
}
