/*
 * Carries the user id plus the profile values to update (nickname, icon, birth date and sex), each
 * as a string.
 */
package com.garvevo.mylapp.model.request;

/**
 * 修改用户资料
 */
public class HttpRequestUserInfoBean extends HttpRequestBase {

    private String userId;
    private String nickName;
    private String imgIcon;
    /**
     * birth and sex are free text; this class enforces no date format and no set of allowed
     * values.
     */
    private String birth;
    private String sex;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImgIcon() {
        return imgIcon;
    }

    public void setImgIcon(String imgIcon) {
        this.imgIcon = imgIcon;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
