/*
 * Wraps a single CouponBean under RESULT_MAP on raw BaseBean; the getter returns null until set.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class CouponNumberBean extends BaseBean {
    private CouponBean RESULT_MAP;

    public CouponBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(CouponBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }
}
