/*
 * Wraps one user id string for the service page's health-record request.
 */
package com.garvevo.mylapp.model.request;

/**
 * 服务页健康档案
 */
public class HttpRequestHealthRecords extends HttpRequestBase {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
