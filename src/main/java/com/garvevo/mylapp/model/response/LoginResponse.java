/*
 * Login response whose only own field is the UserInfoBean in userInfo, which stays null unless
 * set.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 登录返回
 */
public class LoginResponse extends BaseBean<LoginResponse> {

    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
