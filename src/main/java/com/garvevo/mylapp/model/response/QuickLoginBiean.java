/*
 * Wraps a single UserInfoBean under RESULT_MAP, with only a getter and setter.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class QuickLoginBiean extends BaseBean {

    private UserInfoBean RESULT_MAP;

    public UserInfoBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(UserInfoBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }
}
