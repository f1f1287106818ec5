// Stand-in for hongyang's TagFlowLayout (com.zhy.view.flowlayout, not served by the registry): a
// FlowLayout of the adapter's tags, each in a checkable frame (android:state_checked for its
// background); a click checks the tag (one at a time, a second click unchecks it) and is reported.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        // This stub does not listen for the adapter's data-change notifications, unlike the
        // library's TagFlowLayout, so changes to the adapter's data show only after setAdapter is
        // called again.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(generateLayoutParams(tagView.getLayoutParams()));
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) generateDefaultLayoutParams();
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            tagView.setDuplicateParentStateEnabled(true);
            container.addView(tagView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At most one tag stays checked here. The library's TagFlowLayout lets any
                    // number of tags be checked by default (max_select -1) and applies the
                    // adapter's pre-checked positions, which this stub ignores.
                    boolean check = !container.isChecked();
                    for (int j = 0; j < getChildCount(); j++) {
                        ((TagView) getChildAt(j)).setChecked(false);
                    }
                    container.setChecked(check);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
            addView(container);
        }
    }

    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(states, CHECKED_STATE) : states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
