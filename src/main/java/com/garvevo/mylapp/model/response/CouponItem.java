/*
 * Holds a product id and the unit and real prices of one coupon line, all as strings.
 */
package com.garvevo.mylapp.model.response;

/**
 * 订单中的优惠券项（金额为负）
 */
public class CouponItem {

    private String productDbid;
    /**
     * Prices are text, so the sign is kept exactly as sent; for arithmetic,
     * Double.parseDouble("-10.00") gives -10.0.
     */
    private String unitPrice;
    private String realPrice;

    public String getProductDbid() {
        return productDbid;
    }

    public void setProductDbid(String productDbid) {
        this.productDbid = productDbid;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }
}
