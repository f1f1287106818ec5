/*
 * Adds a user id and an optional staff id to the inherited list-request fields. Both are strings
 * with no default, so an unset staffId stays null.
 */
package com.garvevo.mylapp.model.request;

/**
 * 电话咨询列表（staffId 为空时为全部医生）
 */
public class HttpRequestConsultPhoneList extends HttpReqeustListBase {

    private String userId;
    private String staffId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
