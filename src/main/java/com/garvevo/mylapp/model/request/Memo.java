/*
 * Holds one note's type, message and date, all as strings.
 */
package com.garvevo.mylapp.model.request;

/**
 * 订单备注：type 1 为用户提交的退款原因，2 为拒绝退款的原因
 */
public class Memo {

    /**
     * Defaults to "1", so a Memo built without setType reports a user-submitted refund reason;
     * call setType("2") to record a refusal instead.
     */
    private String type = "1";
    private String message;
    private String date;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
