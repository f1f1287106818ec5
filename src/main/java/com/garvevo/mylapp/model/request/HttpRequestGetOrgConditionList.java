/*
 * Paged request for organisations filtered by area, name, grade and tag with a sort value,
 * inheriting MIN_ROWS and MAX_ROWS from HttpReqeustListBase.
 */
package com.garvevo.mylapp.model.request;

/**
 * Every filter starts null, sort included, so nothing here imposes an order or a default area.
 */
public class HttpRequestGetOrgConditionList extends HttpReqeustListBase {

    // 地区ID
    private String area_id;
    // 医院名称
    private String orgName;
    // 机构等级ID
    private String orgGradeId;
    // 标签ID
    private String tagId;
    // 排序
    private String sort;

    public String getArea_id() {
        return area_id;
    }

    /**
     * area_id keeps its underscore spelling while the other fields are camel-case, and its
     * accessors follow that spelling.
     */
    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getOrgGradeId() {
        return orgGradeId;
    }

    public void setOrgGradeId(String orgGradeId) {
        this.orgGradeId = orgGradeId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
