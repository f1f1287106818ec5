/*
 * Wraps a single user id string for the user's service-list request.
 */
package com.garvevo.mylapp.model.request;

/**
 * 用户服务列表
 */
public class HttpRequestUserInforService extends HttpRequestBase {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
