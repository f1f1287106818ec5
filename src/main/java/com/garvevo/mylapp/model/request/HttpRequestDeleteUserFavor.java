/*
 * Identifies one favourite to remove by user, favourite type and favourite id, all held as
 * strings.
 */
package com.garvevo.mylapp.model.request;

/**
 * 取消收藏
 */
public class HttpRequestDeleteUserFavor extends HttpRequestBase {

    private String userId;
    /**
     * Any type value is accepted; nothing in this class restricts it to a fixed set.
     */
    private String favorType;
    private String favorId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFavorType() {
        return favorType;
    }

    public void setFavorType(String favorType) {
        this.favorType = favorType;
    }

    public String getFavorId() {
        return favorId;
    }

    public void setFavorId(String favorId) {
        this.favorId = favorId;
    }
}
