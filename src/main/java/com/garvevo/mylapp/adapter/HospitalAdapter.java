/*
 * Binds each hospital record to a list row: round avatar, name with the current search term
 * optionally highlighted, grade, a star rating averaged from three scores, two counts, contact and
 * address, plus a strip of service badges. setLightStr only stores the term that getStr reads
 * during binding, so rows already bound keep their old highlighting until they are bound again.
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.OrgConditionResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringFormatUtil;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 医院列表，支持搜索高亮
 */

public class HospitalAdapter extends BaseQuickAdapter<OrgConditionResponse,BaseViewHolder> {
    private StringFormatUtil mFormatUtil;
    // 搜索高亮
    private String mLightStr = "";
    public void setLightStr(String mLightStr){
        this.mLightStr = mLightStr;
    }
    public HospitalAdapter(){
        super(R.layout.item_hospital_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, OrgConditionResponse  item) {
        ImageView mIvHeader = (ImageView) helper.itemView.findViewById(R.id.img_hos_head);
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + item.getIMGURL(), R.drawable.yymrxt01,mIvHeader);

        TextView PZHW=(TextView)helper.itemView.findViewById(R.id.tv_server);

        TextView NNFZ=(TextView)helper.itemView.findViewById(R.id.tv_men_women);
        TextView YHDJ=(TextView)helper.itemView.findViewById(R.id.tv_home);
        TextView SMHY=(TextView)helper.itemView.findViewById(R.id.SMHY);
        helper.setText(R.id.tv_hs_name,getStr(item.getORG_NAME()));

        helper.setText(R.id.tv_hs_hospital, item.getORG_GRADE_NAME());
        RatingBar mRatingBar =(RatingBar)helper.itemView.findViewById(R.id.library_tinted_normal_ratingbar);
        // 三项评分取平均值
        float ratingSum=Float.valueOf(item.getHOSPITAL_1())+Float.valueOf(item.getHOSPITAL_2())+Float.valueOf(item.getHOSPITAL_3());
        float ratingAverage = ratingSum / 3;
        // Truncates rather than rounds: scores 3, 4 and 4 sum to 11, average 3.67, and give 3.
        int ratingInt=(int)ratingAverage;
        // Reset to visible first because rows are recycled and an earlier bind may have hidden the
        // bar.
        mRatingBar.setVisibility(View.VISIBLE);
        if (ratingAverage<1){
            mRatingBar.setVisibility(View.GONE);
            }else {
            // Rating and star count both take the truncated value, so the bar shows only filled
            // stars: an average of 3.67 shows three of three.
            mRatingBar.setRating(Float.valueOf(ratingInt));
        mRatingBar.setNumStars(ratingInt);
        }


        mRatingBar.setIsIndicator(true);
        String subScribeCount = mContext.getResources().getString(R.string.string_subs_consult_count);
        // The string resource is a format pattern that receives REGNUM first and CONNUM second.
        String subScribeStr = String.format(subScribeCount, item.getREGNUM(), item.getCONNUM());
        helper.setText(R.id.tv_subscribe_count,subScribeStr);
        helper.setText(R.id.tv_hs_phone, item.getCONTACT_WAY());
        helper.setText(R.id.tv_hospital_add, item.getADDR_DETAIL());



        LinearLayout mButtonImgButton =(LinearLayout) helper.itemView.findViewById(R.id.ll_botton_layout);
        // The badge strip appears only for records where isServer is true, and each badge inside
        // is then toggled by its own flag; when the strip is hidden the badges keep whatever
        // visibility they had.
        if ( item.isServer()) {
            mButtonImgButton.setVisibility(View.VISIBLE);

            if (item.isPZFW()){
                PZHW.setVisibility(View.VISIBLE);
            }else {
                PZHW.setVisibility(View.GONE);
            }

            if (item.isNNFZ()){
                NNFZ.setVisibility(View.VISIBLE);
            }else {
                NNFZ.setVisibility(View.GONE);
            }
            if (item.isYHDJ()){
                YHDJ.setVisibility(View.VISIBLE);
            }else {
                YHDJ.setVisibility(View.GONE);
            }
            if (item.isSMHY()){
                SMHY.setVisibility(View.VISIBLE);
            }else {
                SMHY.setVisibility(View.GONE);
            }



        }else {
            mButtonImgButton.setVisibility(View.GONE);
        }


    }

    /**
     * With a highlight term set, the name is converted from HTML to plain text and passed with the
     * term and the red colour resource to StringFormatUtil, whose result is returned; otherwise
     * the raw text comes back without HTML parsing. A new formatter is built on each call.
     */
    private CharSequence getStr(String text) {
        if (!StringUtils.isEmpty(mLightStr)) {
            mFormatUtil = new StringFormatUtil(mContext, StringUtils.fromHtml(text).toString(), mLightStr, R.color.red)
                    .fillColor();
            return mFormatUtil.getResult();

        } else {
            return text;
        }
    }


}
