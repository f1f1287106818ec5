/*
 * TextView capped at three lines with an end ellipsis; its own click listener flips between the
 * cap and unlimited lines.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可展开的 TextView：默认显示 3 行，点击展开全文，再点收起
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // Set in the constructor, so a later setOnClickListener from outside replaces this toggle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCollapsed = !mCollapsed;
                setMaxLines(mCollapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
            }
        });
    }
}
