/*
 * Drives a two-page vertical pager through nested scrolling. Both pages share one translationY: 0
 * shows the first page, and minus the parent height shows the second. getDrag measures the
 * translation from the current page's rest position. Scroll left over at a list's edge drags both
 * pages at half speed, and scrolling back retracts that drag first. When scrolling stops, the
 * pages animate either to the other page or back to the current one. onLayoutChild must run first,
 * because it captures both views.
 */
package com.garvevo.mylapp.tools;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * 第二页的 Behavior：把第二页排在第一页下面；第一页滑到底后继续上拉，两页一起上移，
 * 松手时超过阈值切到第二页，否则弹回；第二页在顶部下拉同理回到第一页
 */
public class PageBehavior extends CoordinatorLayout.Behavior<View> {
    /** 拖动阻尼 */
    private static final float RATE = 0.5f;
    /** 切页阈值（占容器高度的比例） */
    private static final float SWITCH = 0.15f;
    private boolean mOnSecond;
    private View mFirst;
    private View mSecond;
    private ValueAnimator mAnimator;

    public PageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Lay the child out normally, then move it so its top meets the first page's bottom. It
        // also copies the first page's translation, so the two stay aligned after any relayout.
        parent.onLayoutChild(child, layoutDirection);
        mSecond = child;
        mFirst = parent.getChildAt(0);
        if (mFirst != child) {
            child.offsetTopAndBottom(mFirst.getBottom() - child.getTop());
            child.setTranslationY(mFirst.getTranslationY());
        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts only vertical nested scrolls, and only for a visible page that is not child 0.
        return mFirst != null && mFirst != child && child.getVisibility() == View.VISIBLE
                && (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed) {
        float drag = getDrag(parent);
        // 已拖出一段距离，反向滑动先收回
        if (drag < 0 && dy < 0) {
            // Retracting toward rest: e.g. drag -100 with dy -40 gives -80. The result is clamped
            // at 0 so it cannot overshoot. All of dy is consumed, so the inner list stays still
            // meanwhile.
            setDrag(parent, Math.min(0, drag - dy * RATE));
            consumed[1] = dy;
        } else if (drag > 0 && dy > 0) {
            setDrag(parent, Math.max(0, drag - dy * RATE));
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        float drag = getDrag(parent);
        // dyUnconsumed is the part the list could not scroll, so it is non-zero only at an edge.
        // E.g. 40 px of it moves the pages 20 px, up to at most one parent height.
        if (!mOnSecond && dyUnconsumed > 0) {
            // 第一页已到底，继续上拉
            setDrag(parent, Math.max(-parent.getHeight(), drag - dyUnconsumed * RATE));
        } else if (mOnSecond && dyUnconsumed < 0) {
            // 第二页已到顶，继续下拉
            setDrag(parent, Math.min(parent.getHeight(), drag - dyUnconsumed * RATE));
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout parent, View child, View target, float velocityX, float velocityY) {
        // While the pages are dragged, the fling is consumed so the list does not fling under the
        // moving pages.
        return getDrag(parent) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, View child, View target) {
        float drag = getDrag(parent);
        if (drag == 0) {
            return;
        }
        // E.g. with a 1000 px parent, a drag of more than 150 px switches pages, while 100 px
        // springs back.
        if (Math.abs(drag) > parent.getHeight() * SWITCH) {
            // Flipping the flag before animateTo makes the target the rest position of the other
            // page.
            mOnSecond = !mOnSecond;
        }
        animateTo(mOnSecond ? -parent.getHeight() : 0);
    }

    /** 相对当前页的拖动距离 */
    private float getDrag(CoordinatorLayout parent) {
        return mFirst.getTranslationY() - (mOnSecond ? -parent.getHeight() : 0);
    }

    private void setDrag(CoordinatorLayout parent, float drag) {
        setTranslation(drag + (mOnSecond ? -parent.getHeight() : 0));
    }

    private void setTranslation(float translationY) {
        mFirst.setTranslationY(translationY);
        mSecond.setTranslationY(translationY);
    }

    private void animateTo(float translationY) {
        if (mAnimator != null) {
            // Cancel any running animation so that two animators never set the translation at
            // once.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mFirst.getTranslationY(), translationY);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setTranslation((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
