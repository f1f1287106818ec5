/*
 * One line of an order, stored as received: product id, quantity, prices, discount, status and
 * item type, all as strings with plain getters and setters.
 */
package com.garvevo.mylapp.model.response;

/**
 * 订单明细项
 */
public class OrderItem {

    private String productDbid;
    /**
     * Quantity and all money fields are strings, so totals need parsing, and a null or non-numeric
     * value only fails at that point.
     */
    private String quantity;
    private String unitPrice;
    private String discount;
    /**
     * Stored as given; nothing here derives realPrice from unitPrice, quantity or discount.
     */
    private String realPrice;
    private String status;
    private String orderItemType;

    public String getProductDbid() {
        return productDbid;
    }

    public void setProductDbid(String productDbid) {
        this.productDbid = productDbid;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderItemType() {
        return orderItemType;
    }

    public void setOrderItemType(String orderItemType) {
        this.orderItemType = orderItemType;
    }
}
