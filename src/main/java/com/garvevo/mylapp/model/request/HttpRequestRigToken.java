/*
 * Pairs a user id with a second string stored in cardNo; code that reads cardNo here must treat it
 * as this class defines it, not as a card number the way HttpRequestGetCards uses it.
 */
package com.garvevo.mylapp.model.request;

/**
 * 绑定友盟推送 token（cardNo 为 token）
 */
public class HttpRequestRigToken extends HttpRequestBase {

    private String userId;
    private String cardNo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
