/*
 * Adds a user id and a favor type to the inherited list-request fields. The type is text, so the
 * codes listed above are set as "1" or "4".
 */
package com.garvevo.mylapp.model.request;

/**
 * 收藏列表（favorType 1：医生 4：商品）
 */
public class HttpRequestCollectionGoodsDoctorList extends HttpReqeustListBase {

    private String userId;
    private String favorType;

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
}
