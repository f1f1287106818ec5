/*
 * Shows each DoctorEvaluateResponse as a review row: an avatar loaded with the reviewer's sex,
 * nickname, star rating, time and review text.
 */
package com.garvevo.mylapp.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.DoctorEvaluateResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DoctorEvaluationAdapter extends BaseQuickAdapter<DoctorEvaluateResponse, BaseViewHolder> {
    public DoctorEvaluationAdapter() {
        super(R.layout.item_doctor_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorEvaluateResponse item) {
        ImageView mUserHeader = (ImageView) helper.itemView.findViewById(R.id.img_user_header);
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + item.getIMG_ICON(), mUserHeader, "" + item.getSEX());
        helper.setText(R.id.tv_user_name, item.getNICK_NAME());
        RatingBar materialRatingBar = (RatingBar) helper.itemView.findViewById(R.id.library_tinted_normal_ratingbar);
        // EVALUATION_NUM is truncated, so 4.5 becomes 4. Passing it through a string and
        // parseFloat yields the same value as casting it to float. The star count is also set to
        // this number, so every star drawn is filled.
        int num = (int) item.getEVALUATION_NUM();
        materialRatingBar.setRating(Float.parseFloat(num+""));
        materialRatingBar.setNumStars(num);
        helper.setText(R.id.tv_time, item.getEVALUATION_TIME());
        helper.setText(R.id.tv_content, item.getMARK());
    }
}
