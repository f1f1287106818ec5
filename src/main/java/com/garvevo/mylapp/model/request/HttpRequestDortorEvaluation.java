/*
 * Adds staff id, status and keyword filters to the fields from HttpReqeustListBase; each is free
 * text, and an unset filter stays null.
 */
package com.garvevo.mylapp.model.request;

/**
 * 医生评价列表
 */
public class HttpRequestDortorEvaluation extends HttpReqeustListBase {

    private String staffId;
    private String status;
    /**
     * The keyword is stored as given; no trimming or escaping happens here.
     */
    private String keyword;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
