/*
 * Adds a user id and two ordering parameters to the inherited list-request fields, all as plain
 * strings.
 */
package com.garvevo.mylapp.model.request;

/**
 * 图文咨询列表
 */
public class HttpRequestConsultList extends HttpReqeustListBase {

    private String userId;
    /**
     * The upper-case names are kept as written, matching their accessors. Both ordering values are
     * free strings with no allowed values defined here.
     */
    private String ORDER_BY_MENU;
    private String ORDER_BY_DESC;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getORDER_BY_MENU() {
        return ORDER_BY_MENU;
    }

    public void setORDER_BY_MENU(String ORDER_BY_MENU) {
        this.ORDER_BY_MENU = ORDER_BY_MENU;
    }

    public String getORDER_BY_DESC() {
        return ORDER_BY_DESC;
    }

    public void setORDER_BY_DESC(String ORDER_BY_DESC) {
        this.ORDER_BY_DESC = ORDER_BY_DESC;
    }
}
