/*
 * Collects the question text, an image link, the patient's contact details and the chosen doctor,
 * hospital and department for one image-and-text consultation. ConsultBean models the reply, which
 * returns a consult_id. Every field is a string set on its own, so a caller can fill them in any
 * order.
 */
package com.garvevo.mylapp.model.request;

/**
 * 图文（免费）咨询
 */
public class HttpRequestFreeConsult extends HttpRequestBase {

    /**
     * The underscore names consult_con and img_url differ from the camelCase fields below, and
     * their accessors keep that spelling.
     */
    private String consult_con;
    /**
     * This is a single string, so if more than one image is sent, the caller has to pack them into
     * it.
     */
    private String img_url;
    private String userId;
    private String userName;
    private String mobile;
    /**
     * Each id is paired with a display name (staff, org, dep); nothing ties the two together, so
     * the caller must set matching pairs.
     */
    private String staffId;
    private String staffName;
    private String orgId;
    private String orgName;
    private String depId;
    private String depName;

    public String getConsult_con() {
        return consult_con;
    }

    public void setConsult_con(String consult_con) {
        this.consult_con = consult_con;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
}
