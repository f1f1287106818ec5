/*
 * Request for checking a logon account, with userTypeId defaulting to "1" but settable, while
 * logonAcct starts null and must be supplied by the caller.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestCheckUserOn extends HttpRequestBase {
    //    用户名
    private String logonAcct;
    //  用户性质
    private String userTypeId = "1";


    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getLogonAcct() {
        return logonAcct;
    }

    public void setLogonAcct(String logonAcct) {
        this.logonAcct = logonAcct;
    }
}
