/*
 * Sends one user id, as a string, along with the inherited service and method.
 */
package com.garvevo.mylapp.model.request;

/**
 * 查询用户账户
 */
public class HttpRequestCheckUserAcc extends HttpRequestBase {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
