/*
 * Holds the two ids the server returns for a new phone-consultation order; unlike several other
 * response beans, it does not extend BaseBean.
 */
package com.garvevo.mylapp.model.response;

/**
 * 创建电话咨询订单的返回
 */
public class CreateOrderBean {

    private String telId;
    private String orderUniqueId;

    public String getTelId() {
        return telId;
    }

    public void setTelId(String telId) {
        this.telId = telId;
    }

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }
}
