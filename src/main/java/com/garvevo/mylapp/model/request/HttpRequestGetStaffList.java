/*
 * Builds a doctor-list query from eight optional string fields plus whatever HttpReqeustListBase
 * contributes; each field is set on its own, and any left unset stays null.
 */
package com.garvevo.mylapp.model.request;

/**
 * 医生列表
 */
public class HttpRequestGetStaffList extends HttpReqeustListBase {

    private String userId;
    /**
     * This field is spelled area_id with an underscore, unlike areaId in
     * HttpRequestGetProductList, and the accessors getArea_id and setArea_id follow that spelling.
     */
    private String area_id;
    private String orgId;
    private String depId;
    private String tagId;
    private String staffName;
    /**
     * staffTypeFlag and sort are opaque text here; this class defines no allowed values for them.
     */
    private String staffTypeFlag;
    private String sort;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffTypeFlag() {
        return staffTypeFlag;
    }

    public void setStaffTypeFlag(String staffTypeFlag) {
        this.staffTypeFlag = staffTypeFlag;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
