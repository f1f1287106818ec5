/*
 * A FrameLayout that adds no behaviour of its own; its three constructors just forward, so it can
 * be created in code or inflated from XML.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * PageContainer 中的一页
 */
public class Page extends FrameLayout {

    public Page(Context context) {
        super(context);
    }

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Page(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
