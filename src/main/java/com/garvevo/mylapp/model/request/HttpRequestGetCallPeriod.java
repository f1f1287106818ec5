/*
 * Request carrying a staff id and a status read through the lowercase-named getstatus, which keeps
 * returning "C" whatever setstatus receives.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestGetCallPeriod extends HttpRequestBase {
    private String staffId;
    private String status = "C";

    public String getstatus() {
        return status;
    }

    // 状态固定为 "C"，不接受修改
    public void setstatus(String status) {
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
