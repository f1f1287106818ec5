/*
 * Binds a list of SelectTimeBean for a time picker popup, writing each item's time string into the
 * text view of an item_select_time row.
 */
package com.garvevo.mylapp.adapter;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.SelectTimeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTimePopAdapter extends BaseQuickAdapter<SelectTimeBean, BaseViewHolder> {



    public SelectTimePopAdapter(List<SelectTimeBean> mlist) {
        super(R.layout.item_select_time,mlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTimeBean item) {
        helper.setText(R.id.rvitem_pop_device_tv,item.getTimeStr());
    }
}
