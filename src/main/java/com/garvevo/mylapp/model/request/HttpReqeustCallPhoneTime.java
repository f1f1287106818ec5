/*
 * Request carrying a staff id plus a status fixed at "C"; status has no accessors, so every
 * instance keeps that value.
 */
package com.garvevo.mylapp.model.request;

public class HttpReqeustCallPhoneTime extends HttpRequestBase {
    private String status = "C";
    //    员工ID
    private String staffId;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
