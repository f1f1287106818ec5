/*
 * Adds a user id and a status filter to the fields inherited from HttpReqeustListBase; both are
 * free text, and any left unset stay null.
 */
package com.garvevo.mylapp.model.request;

/**
 * 优惠券列表
 */
public class HttpRequestCouponList extends HttpReqeustListBase {

    private String userId;
    private String status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
