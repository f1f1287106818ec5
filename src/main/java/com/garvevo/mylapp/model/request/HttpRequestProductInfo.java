/*
 * Wraps one user id string for a personalised product recommendation request.
 */
package com.garvevo.mylapp.model.request;

/**
 * 猜你喜欢
 */
public class HttpRequestProductInfo extends HttpRequestBase {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
