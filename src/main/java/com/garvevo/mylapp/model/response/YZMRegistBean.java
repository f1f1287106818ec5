/*
 * Registration response whose only own field, user, carries the returned UserInfoBean.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 注册返回
 */
public class YZMRegistBean extends BaseBean<YZMRegistBean> {

    private UserInfoBean user;

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
