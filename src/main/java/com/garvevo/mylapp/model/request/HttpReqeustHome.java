/*
 * Request whose only own field is an area id, which is public and also reachable through its
 * getter and setter.
 */
package com.garvevo.mylapp.model.request;

public class HttpReqeustHome extends HttpRequestBase {
    // 地区ID
    public String areaId;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

}
