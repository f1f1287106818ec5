/*
 * Carries the product ids in one String that starts empty, along with a boolean preset to true.
 */
package com.garvevo.mylapp.model.request;

/**
 * 商品信息(getProductInfo)
 */
public class HttpRequestgetProductInfo extends HttpRequestBase {
    private String productId = "";    //商品id(多个用逗号',')
    private boolean isEvaluationNum = true; //是否查询评价信息


    /**
     * Returns the same String that setProductIds stored, or "" if it was never called.
     */
    public String getProductIds() {
        return productId;
    }

    public void setProductIds(String productId) {
        this.productId = productId;
    }
}
