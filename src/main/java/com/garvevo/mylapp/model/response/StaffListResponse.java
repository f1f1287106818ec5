/*
 * Serializable pair of the consulting StaffBean and the remaining call time in seconds.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * 电话咨询的医生及剩余通话时长（秒）
 */
public class StaffListResponse implements Serializable {

    private StaffBean staff;
    /**
     * Primitive long, so an unset value reads as 0 seconds remaining.
     */
    private long callSecRemain;

    public StaffBean getStaff() {
        return staff;
    }

    public void setStaff(StaffBean staff) {
        this.staff = staff;
    }

    public long getCallSecRemain() {
        return callSecRemain;
    }

    public void setCallSecRemain(long callSecRemain) {
        this.callSecRemain = callSecRemain;
    }
}
