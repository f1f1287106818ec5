// Stand-in for jfeinstein's SlidingMenu (com.jeremyfeinstein.slidingmenu.lib, not served by the registry):
// attachToActivity moves the activity's window content (SLIDING_WINDOW) or content view
// (SLIDING_CONTENT) above a menu frame; setMenu inflates the menu layout into that frame with the
// activity's inflater (so its <fragment>s are added to the activity). toggle, or a swipe from the
// left edge when sliding is enabled, slides the content aside to show the menu.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int LEFT = 0;

    private final FrameLayout behind;
    private final FrameLayout above;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int behindOffset;
    private boolean slidingEnabled = true;
    private boolean menuShowing;
    private float downX;
    private boolean dragging;
    private OnOpenedListener openedListener;
    private OnClosedListener closedListener;

    public interface OnOpenedListener {
        void onOpened();
    }

    public interface OnClosedListener {
        void onClosed();
    }

    public SlidingMenu(Activity activity) {
        this((Context) activity);
    }

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        behind.setVisibility(INVISIBLE);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        above = new FrameLayout(context);
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 只支持从左侧滑出 */
    public void setMode(int mode) {
    }

    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    /** 阴影: 此处不画 */
    public void setShadowWidthRes(int resId) {
    }

    /** 菜单打开后内容仍露出的宽度 */
    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        ((LayoutParams) behind.getLayoutParams()).rightMargin = behindOffset;
        behind.requestLayout();
    }

    /** 菜单渐显: 此处不做动画 */
    public void setFadeDegree(float degree) {
    }

    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup host = slideStyle == SLIDING_WINDOW
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        if (slideStyle == SLIDING_WINDOW) {
            View content = host.getChildAt(0);
            host.removeView(content);
            above.addView(content);
        } else {
            while (host.getChildCount() > 0) {
                View content = host.getChildAt(0);
                host.removeViewAt(0);
                above.addView(content);
            }
        }
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutResId) {
        behind.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, behind, true);
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        openedListener = listener;
    }

    public void setOnClosedListener(OnClosedListener listener) {
        closedListener = listener;
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void toggle() {
        if (menuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    /**
     * The content jumps to its open offset in one step, unlike the library, which slides it there
     * with a scroll animation; showContent likewise jumps straight back.
     */
    private void showMenu() {
        menuShowing = true;
        behind.setVisibility(VISIBLE);
        above.setTranslationX(Math.max(0, getWidth() - behindOffset));
        if (openedListener != null) {
            openedListener.onOpened();
        }
    }

    private void showContent() {
        menuShowing = false;
        above.setTranslationX(0);
        behind.setVisibility(INVISIBLE);
        if (closedListener != null) {
            closedListener.onClosed();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (menuShowing) {
            // 菜单打开时, 点到露出的内容上就收起菜单
            return ev.getX() >= above.getTranslationX();
        }
        if (!slidingEnabled || touchModeAbove == TOUCHMODE_NONE) {
            return false;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = touchModeAbove == TOUCHMODE_FULLSCREEN || downX < 48 * getResources().getDisplayMetrics().density;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging && ev.getX() - downX > slop;
            default:
                return false;
        }
    }

    /**
     * Unlike the library, the content does not follow the finger while dragging: nothing moves
     * until release, and the menu then opens only if the finger travelled more than a quarter of
     * the width, for example more than 270 px on a 1080 px-wide view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (menuShowing) {
                showContent();
            } else if (dragging && event.getX() - downX > getWidth() / 4f) {
                showMenu();
            }
            dragging = false;
        }
        return true;
    }
}
