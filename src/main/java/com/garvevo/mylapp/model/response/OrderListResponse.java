/*
 * Holds a list of OrderBean records under RESULT_MAP_LIST and an int RESULT_COUNT, as a BaseBean
 * typed with this class.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

/**
 * Desc : 订单列表响应bean
 */

public class OrderListResponse extends BaseBean<OrderListResponse> {
    private static final long serialVersionUID = -6894284654605982886L;

    /**
     * Unlike the String RESULT_COUNT in Number, this is an int that reads 0 when absent; it is set
     * separately from the list's size.
     */
    private int RESULT_COUNT;
    private List<OrderBean> RESULT_MAP_LIST;

    public List<OrderBean> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<OrderBean> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }

    public int getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(int RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }
}
