/*
 * Carries one coupon number as text, which its setter stores without any format check.
 */
package com.garvevo.mylapp.model.request;

/**
 * 按券号查询优惠券
 */
public class HttpRequestCouponNumber extends HttpRequestBase {

    private String couponNo;

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }
}
