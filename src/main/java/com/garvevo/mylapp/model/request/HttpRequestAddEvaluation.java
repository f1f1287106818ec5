/*
 * Carries one evaluation: a type code, a numeric value held as text, free-text content, the
 * submitting user, and the staff, department, organisation or product being rated. Every field is
 * a String with no default. The class neither checks nor derives anything, so the caller decides
 * which subject fields to fill for a given type code.
 */
package com.garvevo.mylapp.model.request;

/**
 * 提交评价（医生或商品）
 */
public class HttpRequestAddEvaluation extends HttpRequestBase {

    /**
     * The subject fields are not tied to the type code here; a request can carry both staff and
     * product values whatever code is set.
     */
    private String evaluationTypeCode;
    /**
     * Held as a String, so the caller converts any number first, for example 4 to "4".
     */
    private String evaluationNum;
    private String evaluationContent;
    private String userId;
    private String userName;
    /**
     * Each id is paired with its display name and both are sent. Nothing keeps a pair consistent,
     * so callers set them together.
     */
    private String staffId;
    private String staffName;
    private String depId;
    private String depName;
    private String orgId;
    private String orgName;
    private String productId;
    private String productName;
    /**
     * A String here, unlike the Date used in HttpReqeustmcSurgery, so the caller chooses the text
     * format.
     */
    private String time;

    public String getEvaluationTypeCode() {
        return evaluationTypeCode;
    }

    public void setEvaluationTypeCode(String evaluationTypeCode) {
        this.evaluationTypeCode = evaluationTypeCode;
    }

    public String getEvaluationNum() {
        return evaluationNum;
    }

    public void setEvaluationNum(String evaluationNum) {
        this.evaluationNum = evaluationNum;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }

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

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
