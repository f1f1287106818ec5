/*
 * Binds coupons: the reduction amount as text, the coupon name, and the first ten characters of
 * the end time followed by the expiry suffix.
 */
package com.garvevo.mylapp.adapter;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserCouponListAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {

    public UserCouponListAdapter(){
        super(R.layout.item_coupon_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // Appending "" turns the amount into a String before it is set.
        helper.setText(R.id.couponPrice,item.getREDUCTION_AMOUNT()+"");
        helper.setText(R.id.couponName,item.getCOUPON_NAME());
        // END_TIME must be non-null and at least ten characters long. A shorter value throws
        // StringIndexOutOfBoundsException.
        String time = item.getEND_TIME().substring(0, 10);
        helper.setText(R.id.couponEndTime, time + "到期");
    }
}
