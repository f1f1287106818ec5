/*
 * Carries the fields of a payment-order submission on top of the inherited service and method
 * pair. Every field, including price and totalPrice, is a String, so amounts and ids travel as
 * text and the caller does any numeric formatting or checking. The order items are not held as
 * objects: orderItemListJson takes text the caller has already encoded, so it is sent as a single
 * string value.
 */
package com.garvevo.mylapp.model.request;

/**
 * 下支付单（orderItemListJson 为订单明细 OrderItem 列表的 JSON）
 */
public class HttpReqeustAddOrder extends HttpRequestBase {

    /**
     * No field has a default; any field the caller leaves unset stays null.
     */
    private String orderUniqueId;
    private String orderName;
    private String orderType;
    private String tradeType;
    private String orderWay;
    private String transCode;
    private String bizType;
    private String bizDbid;
    private String productDbid;
    private String payWay;
    /**
     * price and totalPrice are independent strings; nothing here checks that the total agrees with
     * the unit price or the items.
     */
    private String price;
    private String totalPrice;
    /**
     * The two user ids are set separately and may hold different values; neither is derived from
     * the other.
     */
    private String activateUserDbid;
    private String consumeUserDbid;
    /**
     * Holds already-encoded JSON text, not a list. A caller must encode the items before setting
     * this, and a change to the item shape must be matched in that encoding step.
     */
    private String orderItemListJson;

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getOrderWay() {
        return orderWay;
    }

    public void setOrderWay(String orderWay) {
        this.orderWay = orderWay;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizDbid() {
        return bizDbid;
    }

    public void setBizDbid(String bizDbid) {
        this.bizDbid = bizDbid;
    }

    public String getProductDbid() {
        return productDbid;
    }

    public void setProductDbid(String productDbid) {
        this.productDbid = productDbid;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getActivateUserDbid() {
        return activateUserDbid;
    }

    public void setActivateUserDbid(String activateUserDbid) {
        this.activateUserDbid = activateUserDbid;
    }

    public String getConsumeUserDbid() {
        return consumeUserDbid;
    }

    public void setConsumeUserDbid(String consumeUserDbid) {
        this.consumeUserDbid = consumeUserDbid;
    }

    public String getOrderItemListJson() {
        return orderItemListJson;
    }

    public void setOrderItemListJson(String orderItemListJson) {
        this.orderItemListJson = orderItemListJson;
    }
}
