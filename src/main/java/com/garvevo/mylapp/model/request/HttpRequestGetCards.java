/*
 * Looks up a card by card number and card type id; both are text, so leading zeros in a card
 * number are kept as typed.
 */
package com.garvevo.mylapp.model.request;

/**
 * 按卡号查询绑定的卡
 */
public class HttpRequestGetCards extends HttpRequestBase {

    private String cardNo;
    private String cardTypeId;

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
}
