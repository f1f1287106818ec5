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

    }
}
