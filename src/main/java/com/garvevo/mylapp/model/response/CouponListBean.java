/*
 * Pairs a success flag with a list of CouponBean items.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CouponListBean extends BaseBean implements Serializable{

    private boolean SUCCESS;
    /**
     * Despite its name, RESULT_MAP holds a List, and the getter returns the stored list itself, so
     * edits to that list change this bean.
     */
    private List<CouponBean> RESULT_MAP;

    public boolean isSUCCESS() {
        return SUCCESS;
    }

    public void setSUCCESS(boolean SUCCESS) {
        this.SUCCESS = SUCCESS;
    }

    public List<CouponBean> getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(List<CouponBean> RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }
}
