/*
 * Request that wraps a nested HttpReqeustmcSurgery object together with a REG_WAY_CODE string;
 * both start null, and the setter stores the nested object's reference.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestAddMcSurgery extends HttpRequestBase
{
    private String REG_WAY_CODE;
    private HttpReqeustmcSurgery mcSurgery;

    public HttpReqeustmcSurgery getMcSurgery() {
        return mcSurgery;
    }

    public void setMcSurgery(HttpReqeustmcSurgery mcSurgery) {
        this.mcSurgery = mcSurgery;
    }

    public String getREG_WAY_CODE() {
        return REG_WAY_CODE;
    }

    public void setREG_WAY_CODE(String REG_WAY_CODE) {
        this.REG_WAY_CODE = REG_WAY_CODE;
    }
}
