/*
 * Wraps a list of HistoryListBean entries and an integer count as plain properties on top of
 * BaseBean.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class HistoryResponse extends BaseBean<HistoryResponse> {

    private List<HistoryListBean> RESULT_MAP_LIST;
    /**
     * Stored apart from the list, so it need not equal the list size, and it reads 0 when never
     * set.
     */
    private int RESULT_COUNT;

    public List<HistoryListBean> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<HistoryListBean> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }

    public int getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(int RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }
}
