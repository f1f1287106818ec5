/*
 * Describes one surgery booking: the patient, the chosen organisation and product, a time and a
 * status. Unlike the other request classes, it does not extend HttpRequestBase, so it has no
 * service or method of its own and is meant to sit inside another request. It has no defaults or
 * checks, and each field stays null until set.
 */
package com.garvevo.mylapp.model.request;

import java.util.Date;

/**
 * 手术预约信息（作为 HttpRequestAddMcSurgery 的 mcSurgery 提交）
 */
public class HttpReqeustmcSurgery {

    private String userId;
    private String userName;
    private String sex;
    private String idCard;
    private String mobile;
    private String orgId;
    private String orgName;
    private String productId;
    private String productName;
    /**
     * The only Date-typed field among these request classes. How it appears when sent depends on
     * whatever encodes the enclosing request, not on this class.
     */
    private Date time;
    /**
     * Free text; no status values are defined or checked here.
     */
    private String status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The accessors for sex are spelled getsex and setsex, and callers must use that exact
     * spelling.
     */
    public String getsex() {
        return sex;
    }

    public void setsex(String sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
