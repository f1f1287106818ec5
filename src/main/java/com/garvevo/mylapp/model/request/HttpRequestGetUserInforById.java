/*
 * Wraps a single user id string for a user-profile lookup by id.
 */
package com.garvevo.mylapp.model.request;

/**
 * 根据 USER_ID 查找用户信息
 */
public class HttpRequestGetUserInforById extends HttpRequestBase {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
