/*
 * Shows callable time slots, with one line of text per CallPeriodListBean.
 */
package com.garvevo.mylapp.adapter;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.CallPhoneTimeBean;
import com.garvevo.mylapp.tools.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CallPhoneTimeAdapter extends BaseQuickAdapter<CallPhoneTimeBean.CallPeriodListBean, BaseViewHolder> {
    public CallPhoneTimeAdapter() {
        super(R.layout.callphonetime_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallPhoneTimeBean.CallPeriodListBean item) {
        // The text joins the weekday label from DateUtils.getWeek(WEEKLY) directly to BEGIN_TIME,
        // "至" and END_TIME, with no spaces; for example, a label followed by 09:00至17:00.
        helper.setText(R.id.callphonetimeItem_TextView,
                DateUtils.getWeek(item.getWEEKLY()) +
                        item.getBEGIN_TIME() + "至" + item.getEND_TIME());

    }
}
