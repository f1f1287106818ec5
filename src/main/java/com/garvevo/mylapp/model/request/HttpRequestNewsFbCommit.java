/*
 * Posts a comment by naming the news item (newId), the commenting user and the comment text; all
 * three are stored as given, null included, with no length check.
 */
package com.garvevo.mylapp.model.request;

/**
 * 发表资讯评论
 */
public class HttpRequestNewsFbCommit extends HttpRequestBase {

    private String newId;
    private String userId;
    private String content;

    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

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
