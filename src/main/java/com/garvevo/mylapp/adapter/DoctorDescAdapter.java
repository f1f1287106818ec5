/*
 * Shows one row per DoctorDescBean day. Positions 0 and 1 get fixed relative-day labels and later
 * rows use getWeek. The date is shown without its first five characters, so a year-month-day value
 * keeps only month-day.
 */
package com.garvevo.mylapp.adapter;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.DoctorDescBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DoctorDescAdapter extends BaseQuickAdapter<DoctorDescBean,BaseViewHolder> {
    public DoctorDescAdapter() {
        super(R.layout.doctordesc_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorDescBean item) {
        String week;
        if (helper.getAdapterPosition() == 0) {
             week = "明 天";
        } else if(helper.getAdapterPosition() == 1) {
             week = "后 天";
        } else  {
             week = item.getWeek();
        }
        helper.setText(R.id.doctorDescItem_weekTextView,week);
        // A date shorter than five characters makes substring throw.
        String date = item.getDate().substring(5);
        helper.setText(R.id.doctorDescItem_dateTextView,date);

    }

}
