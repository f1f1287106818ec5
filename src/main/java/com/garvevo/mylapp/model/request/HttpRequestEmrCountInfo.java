/*
 * Wraps one user id string for a health-record count request.
 */
package com.garvevo.mylapp.model.request;

/**
 * 健康档案统计
 */
public class HttpRequestEmrCountInfo extends HttpRequestBase {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
