// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): written from the app's calls
// (setText, setVisible, addOnClickListener, convertView in the adapters' convert()).
package com.chad.library.adapter.base;

import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /** 条目根布局（旧的公开字段，等同 itemView） */
    public View convertView;
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
        convertView = view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        ((TextView) itemView.findViewById(viewId)).setText(value);
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, @StringRes int strId) {
        ((TextView) itemView.findViewById(viewId)).setText(strId);
        return this;
    }

    /** 显示或隐藏（INVISIBLE，仍占位） */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        itemView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** 登记可点击的子控件：点击交给适配器的 OnItemChildClickListener 或 listener.OnItemChildClickListener */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        childClickViewIds.add(viewId);
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (adapter == null || position == RecyclerView.NO_POSITION) return;
                    BaseQuickAdapter.OnItemChildClickListener l = adapter.getOnItemChildClickListener();
                    if (l != null) l.onItemChildClick(adapter, v, position - adapter.getHeaderLayoutCount());
                }
            });
        }
        return this;
    }

    public Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }
}
