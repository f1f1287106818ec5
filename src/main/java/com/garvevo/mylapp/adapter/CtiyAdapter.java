/*
 * Lists CityBean rows by name and shows the index header only on a row that starts a new index
 * group, found by comparing each item's index with the data entry just before it.
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.CityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CtiyAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {


    public CtiyAdapter() {
        super(R.layout.item_city_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        // position1 is the adapter position minus one. It serves both as the first-row test and,
        // through position1 - 1, to pick the earlier data entry compared below.
        int position1 = helper.getAdapterPosition() - 1;
        TextView mTvIndex = (TextView) helper.itemView.findViewById(R.id.tv_index);

        if (position1 == 0 || (position1 != 0 &&
                !getData().get(position1 - 1).getIndex().equals(item.getIndex()))) {
            mTvIndex.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_index, item.getIndex());
        } else {
            mTvIndex.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, item.getName());
    }
}
