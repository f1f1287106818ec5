/*
 * Carries one user id as a string alongside the inherited service and method fields.
 */
package com.garvevo.mylapp.model.request;

/**
 * 查询马蹄币余额
 */
public class HttpRequestCheckUserMTB extends HttpRequestBase {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
