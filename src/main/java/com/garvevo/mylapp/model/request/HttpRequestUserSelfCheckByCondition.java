/*
 * Holds a request for a user's self-check results, adding a user id and two sort settings to the
 * list base class. All three are plain Strings with accessors and no defaults.
 */
package com.garvevo.mylapp.model.request;

/**
 * 查询用户所有个人自检结果 （List）
 */
public class HttpRequestUserSelfCheckByCondition extends HttpReqeustListBase {
    /**
     * This field has no initializer, so it stays null until setUSER_ID is called.
     */
    private String USER_ID;
    private String ORDER_BY_MENU;   //排序字段  check_time（默认）
    private String ORDER_BY_DESC;   //排序|升序（Y值）| 降序（N值）

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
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
