/*
 * Carries a single staffId string, sent alongside the inherited service and method fields.
 */
package com.garvevo.mylapp.model.request;

/**
 * 医生详情
 */
public class HttpReqeustDoctorInfo extends HttpRequestBase {

    private String staffId;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
