/*
 * Shows every adapter item at once as children of a vertical LinearLayout, so the list can sit
 * inside a scrolling parent. Setting an adapter registers a data observer, and each change or
 * invalidation rebuilds all the children. Each child's click goes to the optional item listener,
 * with its view, adapter item and position.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * 用 LinearLayout 代替 ListView（可嵌在 ScrollView 中）：按 adapter 生成全部条目
 */
public class LinearLayoutForListView extends LinearLayout {
    private BaseAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Both callbacks rebuild the whole layout; there is no update of single items.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindLinearLayout();
        }

        @Override
        public void onInvalidated() {
            bindLinearLayout();
        }
    };

    public LinearLayoutForListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Detach from the old adapter so that its later changes stop rebuilding this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        bindLinearLayout();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void bindLinearLayout() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // convertView is always null, so each rebuild creates fresh views and none are reused.
            final View view = adapter.getView(i, null, this);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set before or after the
                    // adapter.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(view, adapter.getItem(position), position);
                    }
                }
            });
            addView(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(View v, Object obj, int position);
    }
}
