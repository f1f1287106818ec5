/*
 * Sends one product id to fetch product information that includes the organisation name.
 */
package com.garvevo.mylapp.model.request;

/**
 * 商品信息（含机构名称）
 */
public class HttpRequestOrgName extends HttpRequestBase {

    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
