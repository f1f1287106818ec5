/*
 * Carries one organisation id as text for a hospital-detail request.
 */
package com.garvevo.mylapp.model.request;

/**
 * 医院详情
 */
public class HttpRequestHospitalDetail extends HttpRequestBase {

    private String orgId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
