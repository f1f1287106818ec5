/*
 * Shows the coupons of one status. newInstance stores the status in the arguments, onCreate copies
 * it into mCouponStatus, and getCouponStatusStr hands it back when the base initWidget asks for
 * it.
 */
package com.garvevo.mylapp.fragment.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvevo.mylapp.R;

public class CouponListFragment extends CouponBaseListFragment<String> {


    public static CouponListFragment newInstance(String pageStaus) {
        Bundle args = new Bundle();
        args.putString(ARGS_PAGE, pageStaus);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getCouponStatusStr() {
        return mCouponStatus;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCouponStatusStr returns whatever this field holds when initWidget runs; getArguments
        // is null if the fragment was created without newInstance.
        mCouponStatus = getArguments().getString(ARGS_PAGE);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

}
