/*
 * Request for updating a user's account that holds the user id, the old and new logon passwords,
 * nickname, sex, logon account and a modAcct value.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestChangePWBean extends HttpRequestBase {
    /**
     * Every field starts null and none is validated here, so the request carries whatever the
     * setters were given, passwords included, as plain strings.
     */
    private String userId;

    /**
     * oldLogonPwd sits beside logonPwd so that the current and the replacement password go out in
     * one request.
     */
    private String oldLogonPwd;

    private String logonPwd;

    private String nickName;

    private String sex;

    private String logonAcct;

    private String modAcct;

    public String getModAcct() {
        return modAcct;
    }

    public void setModAcct(String modAcct) {
        this.modAcct = modAcct;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLogonAcct() {
        return logonAcct;
    }

    public void setLogonAcct(String logonAcct) {
        this.logonAcct = logonAcct;
    }

    public String getOldLogonPwd() {
        return oldLogonPwd;
    }

    public void setOldLogonPwd(String oldLogonPwd) {
        this.oldLogonPwd = oldLogonPwd;
    }

    public String getLogonPwd() {
        return logonPwd;
    }

    public void setLogonPwd(String logonPwd) {
        this.logonPwd = logonPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
