/*
 * Adds user, status and two ordering fields to the inherited list fields; all four use uppercase
 * names, and their accessors keep that spelling.
 */
package com.garvevo.mylapp.model.request;

/**
 * 我的帖子
 */
public class HttpRequestPostList extends HttpReqeustListBase {

    private String USER_ID;
    private String STATUS;
    /**
     * The two ordering fields are set separately, so either can be left null while the other is
     * set.
     */
    private String ORDER_BY_MENU;
    private String ORDER_BY_DESC;

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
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
