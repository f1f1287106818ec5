/*
 * Carries both a staff id and a product id; neither is required here, so a caller may set one and
 * leave the other null.
 */
package com.garvevo.mylapp.model.request;

/**
 * 收藏的医生/商品详情
 */
public class HttpRequestStaffProductInfo extends HttpRequestBase {

    private String staffId;
    private String productId;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
