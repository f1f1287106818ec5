/*
 * Adds only a user id to the fields inherited from HttpReqeustListBase.
 */
package com.garvevo.mylapp.model.request;

/**
 * 我的评价列表
 */
public class HttpRequestEvaluateList extends HttpReqeustListBase {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
