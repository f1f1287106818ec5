/*
 * Holds a user id and a row window (startRow, rowNum) as plain strings for a coupon query; the
 * setters store values unchecked, so null or non-numeric text passes through unchanged.
 */
package com.garvevo.mylapp.model.request;

/**
 * 商品详情中的优惠券
 */
public class HttpRequestCoupon extends HttpRequestBase {

    private String userId;
    private String startRow;
    private String rowNum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStartRow() {
        return startRow;
    }

    public void setStartRow(String startRow) {
        this.startRow = startRow;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }
}
