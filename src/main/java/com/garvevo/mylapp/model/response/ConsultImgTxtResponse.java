/*
 * Wraps a result count and a list of ConsultImgTxtIBean items on top of BaseBean, typed with
 * itself.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

/**
 * 图文问诊
 */

public class ConsultImgTxtResponse extends BaseBean<ConsultImgTxtResponse> {
    /**
     * The count is stored apart from the list, and nothing here keeps it equal to the list's size.
     */
    private int RESULT_COUNT;
    private List<ConsultImgTxtIBean> RESULT_MAP_LIST;

    public int getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(int RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }

    public List<ConsultImgTxtIBean> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<ConsultImgTxtIBean> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }
}
