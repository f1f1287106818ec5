// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (the StepGold ranking adapters: an EasyRecyclerView RecyclerArrayAdapter whose holders come from getViewHolder()).
package com.taldatec.mobolibrary.ui.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public abstract class ZBaseRecyclerViewAdapter<T> extends RecyclerArrayAdapter<T> {

    public ZBaseRecyclerViewAdapter(Context context) {
        super(context);
    }

    protected abstract BaseViewHolder getViewHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }
}
