/*
 * Text view showing a skip countdown. star cancels any running timer and starts a CountDownTimer
 * that ticks every 100 ms. Each tick calls update, which refreshes the seconds label and the
 * progress fraction, and onDraw draws the ring from that fraction. onFinish runs the finish
 * action, while setTimerCancle and detaching stop the timer without running it.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 欢迎页“跳过”倒计时：文字显示剩余秒数，外圈进度随时间减少，结束时回调
 */
public class CountdownView extends TextView {
    private long mTime = 3000;
    private float mProgress = 1f;
    private CountDownTimer mTimer;
    private Action mFinishAction;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xff10b8f2);
    }

    /** 倒计时时长（毫秒） */
    public void setTime(long time) {
        // Read by star, so set it before starting; a change while running also alters the progress
        // fraction of later ticks.
        mTime = time;
    }

    /** 开始倒计时 */
    public void star() {
        setTimerCancle();
        update(mTime);
        mTimer = new CountDownTimer(mTime, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                update(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                update(0);
                mTimer = null;
                if (mFinishAction != null) {
                    mFinishAction.onAction();
                }
            }
        }.start();
    }

    public void setOnFinishAction(Action action) {
        mFinishAction = action;
    }

    /** 取消倒计时（不回调） */
    public void setTimerCancle() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void update(long left) {
        // Fraction of time left: 1500 of 3000 ms gives 0.5, drawn as a half ring; a zero time
        // skips the division and shows no ring.
        mProgress = mTime > 0 ? left / (float) mTime : 0;
        // Adding 999 rounds up to whole seconds: 2500 ms shows 3s, 2000 ms shows 2s, and 0 shows
        // 0s.
        setText("跳过\n" + (left + 999) / 1000 + "s");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mPaint.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        // The arc starts at the top (-90 degrees) and sweeps clockwise; the inset by half the
        // stroke width keeps the ring inside the view.
        canvas.drawArc(mRect, -90, 360 * mProgress, false, mPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        setTimerCancle();
        super.onDetachedFromWindow();
    }
}
