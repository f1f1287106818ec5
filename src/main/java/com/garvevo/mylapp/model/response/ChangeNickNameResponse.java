/*
 * Carries the response's RESULT_MAP as a single UserInfoBean, beside whatever BaseBean holds, with
 * BaseBean typed to this class.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class ChangeNickNameResponse extends BaseBean<ChangeNickNameResponse> {
    private static final long serialVersionUID = 8076683036731282680L;
    private UserInfoBean RESULT_MAP;

    public UserInfoBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(UserInfoBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }
}
