/*
 * A CoordinatorLayout whose constructors only forward. The two-page motion comes from
 * PageBehavior, which treats child 0 of its parent as the first page.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

/**
 * 上下两页的容器：第一个子 View 是第一页，第二页是带 PageBehavior 的 Page，
 * 第一页拉到底后继续上拉进入第二页，第二页在顶部下拉回到第一页（见 PageBehavior）
 */
public class PageContainer extends CoordinatorLayout {

    public PageContainer(Context context) {
        super(context);
    }

    public PageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
