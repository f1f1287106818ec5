/*
 * Request naming one order by its orderUniqueId, which stays null until setOrderUniqueId is
 * called.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestDeleteOrder extends HttpRequestBase {
    private String orderUniqueId;

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }
}
