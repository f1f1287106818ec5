/*
 * Binds product evaluation entries to item_product_evaluation rows in a quick adapter, showing
 * avatar, star rating, nickname, time text and remark, the same layout and fields that
 * ProductEvaluationAdapter binds for a plain list view.
 */
package com.garvevo.mylapp.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.ProductEvaluationBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductEvaluateAdapter extends BaseQuickAdapter<ProductEvaluationBean.ResultListBean,BaseViewHolder> {
    public ProductEvaluateAdapter() {
        super(R.layout.item_product_evaluation);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductEvaluationBean.ResultListBean item) {

        ImageView mIvHeader=(ImageView) helper.itemView.findViewById(R.id.item_productEvaluation_userIcon);

        // The avatar URL is the image base URL followed by the entry's icon path, and sex is
        // turned into text by concatenation before it goes to the circle loader.
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl()+item.getIMG_ICON(),mIvHeader,""+item.getSEX());
        RatingBar mRationgBar=(RatingBar) helper.itemView.findViewById(R.id.item_productEvaluation_ratingBar);
        // Both the rating and the star count come from the score, and the cast truncates it, so a
        // score of 4 shows four filled stars and no empty ones.
        mRationgBar.setRating(item.getEVALUATION_NUM());
        mRationgBar.setNumStars((int)item.getEVALUATION_NUM());
        helper.setText(R.id.item_productEvaluation_userName,item.getNICK_NAME());
        helper.setText(R.id.item_productevaluation_timeTextView,item.getEVALUATION_TIME_VIEW());
        helper.setText(R.id.item_productEvaluation_markTextView,item.getMARK());


    }
}
