/*
 * Binds evaluation records into rows of item_evaluate_layout through the quick adapter's convert
 * callback, showing a name, a date, a star rating and a remark. onBindViewHolder records the
 * position being bound before it delegates to the base class. onRatingChanged then uses that
 * recorded position as the index into the adapter's data when it writes a new evaluation number.
 */
package com.garvevo.mylapp.adapter;

import android.widget.RatingBar;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.EvaluateBean;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Description :评价 List Adapter
 */

public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateBean, BaseViewHolder> implements MaterialRatingBar.OnRatingChangeListener {

    private int position = 0;

    public EvaluateListAdapter() {
        super(R.layout.item_evaluate_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean item) {

        // The name falls back in order: staff name, then organization name. When both are empty,
        // the check below shows the product name instead.
        if (!StringUtils.isEmpty(item.getStaffName())) {
            helper.setText(R.id.tv_name, item.getStaffName());
        } else if (!StringUtils.isEmpty(item.getOrgName())) {
            helper.setText(R.id.tv_name, item.getOrgName());
        }
        if (StringUtils.isEmpty(item.getStaffName()) && StringUtils.isEmpty(item.getOrgName())) {
            helper.setText(R.id.tv_name, item.getProductName());
        }
        helper.setText(R.id.tv_date, item.getEvaluationTime4View());


        RatingBar materialRatingBar = (RatingBar) helper.itemView.findViewById(R.id.library_tinted_normal_ratingbar);
        // The evaluation number is truncated to an int, so 4.5 becomes 4. That value sets both the
        // rating and the number of stars drawn.
        int num = (int) item.getEvaluationNum();
        materialRatingBar.setRating(Float.parseFloat("" + num));
        materialRatingBar.setNumStars(num);
        helper.setText(R.id.tv_remark, item.getMark());


    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // Recorded before super so the value is already current while convert runs for this row.
        this.position = positions;
        super.onBindViewHolder(holder, positions);
    }

    @Override
    public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        mData.get(position).setEvaluationNum(rating);
    }
}
