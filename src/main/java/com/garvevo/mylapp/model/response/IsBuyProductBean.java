/*
 * Adds one int, RESULT_COUNT, to what BaseBean holds; it reads 0 until setRESULT_COUNT stores a
 * value.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 查询是否购买商品
 * 
 */
public class IsBuyProductBean extends BaseBean {

    private int RESULT_COUNT;

    public int getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(int RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }

}
