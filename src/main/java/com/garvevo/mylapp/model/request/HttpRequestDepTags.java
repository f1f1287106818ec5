/*
 * Carries a single organisation id as text for a department-tag lookup.
 */
package com.garvevo.mylapp.model.request;

/**
 * 医院科室标签
 */
public class HttpRequestDepTags extends HttpRequestBase {

    private String orgId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
