/*
 * Request carrying fbId, newId and fbUps as plain strings, each null until its setter runs; no
 * defaults or checks are applied.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestAddCmsMcFb extends HttpRequestBase
{
    private String fbId;
    private String newId;
    private String fbUps;

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public String getFbUps() {
        return fbUps;
    }

    public void setFbUps(String fbUps) {
        this.fbUps = fbUps;
    }
}
