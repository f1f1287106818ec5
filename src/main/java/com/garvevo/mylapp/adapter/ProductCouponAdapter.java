/*
 * Renders coupon rows in a quick adapter: each CouponBean supplies its reduction amount, its name
 * and a validity line built from its start and end times.
 */
package com.garvevo.mylapp.adapter;

import android.text.TextUtils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.CouponBean;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 产品券的子项的adapter
 */

public class ProductCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    public ProductCouponAdapter() {
        super(R.layout.product_coupon_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // Concatenating with an empty string turns the amount into text, and a null name shows as
        // the word null instead of failing.
        helper.setText(R.id.productCouponPrice,""+item.getREDUCTION_AMOUNT());
        helper.setText(R.id.productCouponName,""+item.getCOUPON_NAME());

        String begintimeStr="";
        String endTimeStr="";
        // SimpleDateFormat.parse reads only the prefix it needs, so a value such as 2020-01-05
        // 12:30 still parses as that day before DateUtils reformats it.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");

        // An empty or unparseable start leaves begintimeStr empty, so the line reads as the
        // validity label followed directly by the dash.
        if (!TextUtils.isEmpty(item.getSTART_TIME())){
            try {
                begintimeStr=DateUtils.dateToStringYMD_(simpleDateFormat.parse(item.getSTART_TIME()));
                Logger.e("begintimeStr=="+begintimeStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(item.getEND_TIME())){
            try {
                endTimeStr=DateUtils.dateToStringYMD_(simpleDateFormat.parse(item.getEND_TIME()));
                Logger.e("endTimeStr=="+endTimeStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Only a missing end time gets the no-limit text; an end time that fails to parse
            // leaves the end part empty instead.
            endTimeStr="无期限";
        }
        helper.setText(R.id.productCouponDate,"有效期"+begintimeStr+"-"+endTimeStr);

    }
}
