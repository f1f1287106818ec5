/*
 * Adds area, organisation, product-name and ordering filters to the fields inherited from
 * HttpReqeustListBase; all are strings, and any left unset stay null.
 */
package com.garvevo.mylapp.model.request;

/**
 * 商品（套餐）列表
 */
public class HttpRequestGetProductList extends HttpReqeustListBase {

    private String areaId;
    private String orgId;
    private String productName;
    /**
     * The ordering key keeps its uppercase spelling, the same name HttpRequestPostList uses, while
     * the other fields here are camelCase.
     */
    private String ORDER_BY_MENU;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getORDER_BY_MENU() {
        return ORDER_BY_MENU;
    }

    public void setORDER_BY_MENU(String ORDER_BY_MENU) {
        this.ORDER_BY_MENU = ORDER_BY_MENU;
    }
}
