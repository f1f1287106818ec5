/*
 * Holds the parameters for creating a phone-consultation order, sent together with the inherited
 * service and method. Duration, price and ids are all strings and are never checked here.
 */
package com.garvevo.mylapp.model.request;

/**
 * 创建电话咨询订单
 */
public class HttpReqeustCreateOrder extends HttpRequestBase {

    private String userId;
    private String userName;
    private String callPhone;
    /**
     * Text rather than a number, so a caller holding the duration as an int must convert it, for
     * example 30 to "30".
     */
    private String minutes;
    /**
     * staffId and staffUserId are separate values; each is sent exactly as the caller sets it.
     */
    private String staffId;
    private String staffUserId;
    private String price;
    /**
     * A code held as a string; no allowed values are defined in this class.
     */
    private String payWayCode;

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

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffUserId() {
        return staffUserId;
    }

    public void setStaffUserId(String staffUserId) {
        this.staffUserId = staffUserId;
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
}
