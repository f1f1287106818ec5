/*
 * Request holding an activeUserDbId and an orderUniqueId, both null until set, plus a delFlag that
 * defaults to "1" and can be changed.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestGetOrder extends HttpRequestBase {

    /**
     * delFlag is the only field that has a value before any setter runs.
     */
    private String delFlag = "1";
    private String activeUserDbId;
    private String orderUniqueId;

    public String getActiveUserDbId() {
        return activeUserDbId;
    }

    public void setActiveUserDbId(String activeUserDbId) {
        this.activeUserDbId = activeUserDbId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }
}
