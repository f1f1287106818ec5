/*
 * Linear layout manager with auto-measure on, so the list sizes itself to its items, and vertical
 * scrolling off, so the enclosing view scrolls instead.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌在滚动布局里的列表：自身不滚动，按全部条目测量高度，由外层滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
