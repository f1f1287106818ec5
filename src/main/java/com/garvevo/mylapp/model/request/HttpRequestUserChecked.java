/*
 * Sends a single user id as text; the request needs no other input.
 */
package com.garvevo.mylapp.model.request;

/**
 * 用户是否做过自测
 */
public class HttpRequestUserChecked extends HttpRequestBase {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
