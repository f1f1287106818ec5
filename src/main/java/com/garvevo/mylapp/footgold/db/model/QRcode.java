/*
 * Serializable holder that pairs a user id with that user's invitation code and the link to its QR
 * code, through plain accessors.
 */
package com.garvevo.mylapp.footgold.db.model;

import java.io.Serializable;

public class QRcode implements Serializable {
    private int userId;  //用户id
    private String code; //邀请码
    private String url;  //二维码链接

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
