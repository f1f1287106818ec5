/*
 * Vertical layout of a description TextView and a toggle TextView. setDesc shows the full text and
 * clears the check. The next layout pass counts lines and collapses text over four lines. Clicking
 * the toggle then switches between capped and full height.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可折叠的描述文字：超过 4 行时折叠并显示“展开”，点击展开 / 收起
 */
public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_LINES = 4;
    private final TextView mDesc;
    private final TextView mToggle;
    private boolean mCollapsed = true;
    /** 是否已按行数决定折叠 */
    private boolean mChecked;

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDesc = new TextView(context);
        mToggle = new TextView(context);
        mToggle.setTextColor(0xff10b8f2);
        mToggle.setVisibility(GONE);
        mToggle.setOnClickListener(this);
        addView(mDesc);
        addView(mToggle);
    }

    /**
     * Resets to full height with the toggle hidden, so the following layout measures the new
     * text's real line count.
     */
    public void setDesc(CharSequence text, TextView.BufferType type) {
        mDesc.setText(text, type);
        mDesc.setMaxLines(Integer.MAX_VALUE);
        mToggle.setVisibility(GONE);
        mCollapsed = true;
        mChecked = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 排版后才知道行数
        if (!mChecked && mDesc.getLayout() != null) {
            mChecked = true;
            if (mDesc.getLineCount() > MAX_LINES) {
                // Posted rather than applied here, since changing max lines and visibility inside
                // onLayout would request a new layout from within the current one.
                post(new Runnable() {
                    @Override
                    public void run() {
                        mDesc.setMaxLines(MAX_LINES);
                        mToggle.setText("展开");
                        mToggle.setVisibility(VISIBLE);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only reachable once the toggle is shown, which happens only for text over four lines, so
        // mCollapsed starts true to match that first collapse.
        mCollapsed = !mCollapsed;
        mDesc.setMaxLines(mCollapsed ? MAX_LINES : Integer.MAX_VALUE);
        mToggle.setText(mCollapsed ? "展开" : "收起");
    }
}
