/*
 * Binds hospital package products to cards. Each card shows the image, the name with keyword
 * highlighting, the sale price, the struck-through original price, the description, and the buyer
 * count with a rating percentage. A time-limit badge appears only when the adapter is built with
 * tag "org". setLightStr changes the highlight keyword used by later binds.
 */
package com.garvevo.mylapp.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringFormatUtil;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 功    能：医院套餐列表
 */

public class PackageListAdapter extends BaseQuickAdapter<ComboproductBean, BaseViewHolder> {

    private StringFormatUtil mFormatUtil;
    /**
     * Empty by default, so only the tagged constructor can turn the time-limit badge on.
     */
    private String tag="";
    public PackageListAdapter() {
        super(R.layout.item_package_layout);
    }

    public PackageListAdapter(String tag){
       super(R.layout.item_package_layout);
       this.tag=tag;
   }
    @Override
    protected void convert(BaseViewHolder helper, ComboproductBean item) {
        ImageView mIvHospital = (ImageView) helper.itemView.findViewById(R.id.img_hospital);
        GlideUtils.loadImage(mContext, item.getHLINK_TO(), R.drawable.taocan01, true, mIvHospital);
        helper.setText(R.id.tv_hospital_name, getStr(item.getPRODUCT_NAME()));
        // Cleared first so a recycled card never keeps another product's original price. It is
        // filled again only when both prices exist and differ.
        helper.setText(R.id.tv_price, "");
        // PRODUCT_CODE "ZD" shows the custom label instead of any price.
        if(item.getPRODUCT_CODE().equals("ZD")){//定制化
            helper.setText(R.id.tv_sale_price, "¥自定义");
        }else {
            // Otherwise the card shows whichever price exists, rounded half-up to two places. The
            // two prices are compared as strings, so "100" and "100.0" count as different and
            // reach the last branch. For example, 80 and 100 show ¥80.00 with 100.00 struck
            // through.
            if (TextUtils.isEmpty(item.getPRICE_AMOUNT())) {//没有现价
                helper.setText(R.id.tv_sale_price, "¥" + BigDecimal.valueOf(Double.valueOf(item.getPRIME_AMOUNT())).setScale(2, RoundingMode.HALF_UP));
            } else if(TextUtils.isEmpty(item.getPRIME_AMOUNT())) {//有现价 没有原价
                helper.setText(R.id.tv_sale_price, "¥" + BigDecimal.valueOf(Double.valueOf(item.getPRICE_AMOUNT())).setScale(2, RoundingMode.HALF_UP));
            }else if(item.getPRICE_AMOUNT().equals(item.getPRIME_AMOUNT())) {//现价和原价相等
                helper.setText(R.id.tv_sale_price, "¥" + BigDecimal.valueOf(Double.valueOf(item.getPRICE_AMOUNT())).setScale(2, RoundingMode.HALF_UP));
            } else {
                helper.setText(R.id.tv_sale_price, "¥" + BigDecimal.valueOf(Double.valueOf(item.getPRICE_AMOUNT())).setScale(2, RoundingMode.HALF_UP));
                helper.setText(R.id.tv_price, "" + BigDecimal.valueOf(Double.valueOf(item.getPRIME_AMOUNT())).setScale(2, RoundingMode.HALF_UP));//原价
                TextView viewll = (TextView) helper.itemView.findViewById(R.id.tv_price);
                // setFlags replaces the paint's whole flag set with the strike-through flag.
                viewll.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            }

        }
        TextView mTvContent = (TextView) helper.itemView.findViewById(R.id.tv_pk_content);
        helper.setText(R.id.tv_pk_content, item.getDESCRIPTION());
        if (StringUtils.isEmpty(item.getDESCRIPTION())) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
        }
        // The rating is EVALUATION_NUM times 20, truncated toward zero, so 4.5 gives 90% and 4.87
        // gives 97%.
        double favorable = item.getEVALUATION_NUM() * 20.0F;
        int fa = (int) favorable;
        helper.setText(R.id.tv_pk_data, item.getCONNUM() + "人购买\t好评" + fa + "%");
        ImageView timelimit = (ImageView) helper.itemView.findViewById(R.id.Timelimit);
        if(tag.equals("org")) {//限时套餐判断
            timelimit.setVisibility(View.VISIBLE);
        }else {
            timelimit.setVisibility(View.GONE);
        }
    }
    //关键词
    private String lightStr="";
    /**
     * Rows that are already bound keep their old highlighting until they are bound again.
     */
    public void setLightStr(String lightStr) {
        this.lightStr=lightStr;
    }
    /**
     * 说   明：按关键词高亮显示文字
     * @param s
     * @return
     */
    private CharSequence getStr(String s) {
        // With no keyword, the raw name is returned. Otherwise, the HTML is reduced to plain text
        // and StringFormatUtil colors the keyword matches with R.color.red; a new StringFormatUtil
        // is built on every call.
        CharSequence result=s;
        if(!StringUtils.isEmpty(lightStr)) {
            mFormatUtil = new StringFormatUtil(mContext, StringUtils.fromHtml(s).toString(),lightStr, R.color.red).fillColor();
            result = mFormatUtil.getResult();
        }
        return result;
    }
}
