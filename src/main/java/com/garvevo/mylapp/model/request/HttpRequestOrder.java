/*
 * Gathers everything needed to place one package order: the buyer's identity and phone, the
 * organisation, the package and quantity, the price, the payment, registration and delivery
 * choices, and the order time. All twelve fields are independent strings with plain accessors, so
 * nothing is computed or checked when they are set.
 */
package com.garvevo.mylapp.model.request;

/**
 * 预约套餐下单
 */
public class HttpRequestOrder extends HttpRequestBase {

    private String userId;
    private String userName;
    private String callPhone;
    private String orgId;
    private String orgName;
    /**
     * tcId names the package; nothing here checks it against orgId or orgName.
     */
    private String tcId;
    /**
     * Quantity and price are text, not numbers, so no total is derived here; a caller that wants
     * price times productNum must parse both first.
     */
    private String productNum;
    private String price;
    /**
     * This field uses the same name as payWayCode in HttpRequestPayUrl.
     */
    private String payWayCode;
    private String regWayCode;
    private String sendWay;
    /**
     * No format is enforced on orderTime; it holds whatever string the caller sets.
     */
    private String orderTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTcId() {
        return tcId;
    }

    public void setTcId(String tcId) {
        this.tcId = tcId;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getRegWayCode() {
        return regWayCode;
    }

    public void setRegWayCode(String regWayCode) {
        this.regWayCode = regWayCode;
    }

    public String getSendWay() {
        return sendWay;
    }

    public void setSendWay(String sendWay) {
        this.sendWay = sendWay;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
}
