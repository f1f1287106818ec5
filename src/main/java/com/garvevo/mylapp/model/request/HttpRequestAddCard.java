/*
 * Carries a card number, a card type id and the owning user id, all as strings, on top of the
 * inherited service and method. Nothing is checked or formatted here.
 */
package com.garvevo.mylapp.model.request;

/**
 * 绑定卡
 */
public class HttpRequestAddCard extends HttpRequestBase {

    private String cardNo;
    private String cardTypeId;
    private String userId;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
