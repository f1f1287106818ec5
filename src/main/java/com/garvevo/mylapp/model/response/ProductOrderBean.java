/*
 * Carries three string values for an order: payNum, transSrc and orderId, each with a plain getter
 * and setter.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class ProductOrderBean extends BaseBean{
    /**
     * The fields are public, so they can be read or written directly as well as through the
     * accessors.
     */
    public String payNum;
    public String transSrc;
    public String orderId;

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getTransSrc() {
        return transSrc;
    }

    public void setTransSrc(String transSrc) {
        this.transSrc = transSrc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
