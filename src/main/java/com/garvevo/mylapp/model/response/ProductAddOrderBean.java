/*
 * Holds five text values for an order, all plain String fields with direct accessors and no
 * conversion or checks.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class ProductAddOrderBean extends BaseBean {
    /**
     * amount is kept as a String, so any arithmetic on it needs parsing by the caller, and each
     * field here stays null until set.
     */
    private String amount;
    private String payNum;
    private String orderUniqueId;
    private String userId;
    private String transSrc;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransSrc() {
        return transSrc;
    }

    public void setTransSrc(String transSrc) {
        this.transSrc = transSrc;
    }
}
