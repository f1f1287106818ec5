/*
 * Shows each CouponBean as a coupon_item row with the amount, name, expiry date, days left and a
 * background image loaded from the app image base. A row's checkbox is ticked only when its
 * adapter position equals the shared index AppCache.conponSelected. Checkbox taps are reported as
 * child clicks to the owning screen.
 */
package com.garvevo.mylapp.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.CouponBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

public class CouponAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {
    public CouponAdapter() {
        super(R.layout.coupon_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.couponPrice,item.getREDUCTION_AMOUNT()+"");
        helper.setText(R.id.couponName,item.getCOUPON_NAME());
        // Only the first ten characters of END_TIME are shown as the expiry date; a shorter string
        // makes substring throw.
        String time = item.getEND_TIME().substring(0, 10);
        helper.setText(R.id.couponEndTime, time + "到期");
        // The days left are computed by DateUtils from the current time, formatted with
        // dateToString, and the full END_TIME.
        String day = DateUtils.getTimeDifference(DateUtils.dateToString(new Date(System.currentTimeMillis())), item.getEND_TIME());
        helper.setText(R.id.couponDaysRemaining, "(仅剩"+day+"天)");


        helper.addOnClickListener(R.id.couponCheckBox);
        CheckBox isSelect = (CheckBox) helper.convertView.findViewById(R.id.couponCheckBox);
        ImageView couponImage = (ImageView) helper.convertView.findViewById(R.id.couponBackgroundImageView);
        GlideUtils.loadImage(mContext,AppContext.ImageUrl()+item.getRECEIE_IMG_URL(),R.drawable.couponbackground,couponImage);
        // The tick is recomputed from the shared index on every bind, so a recycled checkbox never
        // keeps an old state.
        if (AppCache.conponSelected == helper.getAdapterPosition()) {
            isSelect.setChecked(true);
        } else {
            isSelect.setChecked(false);
        }
    }
}
