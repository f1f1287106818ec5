/*
 * Pairs a user id with free-text feedback content; this class checks neither the length nor the
 * emptiness of the content.
 */
package com.garvevo.mylapp.model.request;

/**
 * 意见反馈
 */
public class HttpRequestFeedBook extends HttpRequestBase {

    private String userId;
    private String content;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
