/*
 * Carries a single RESULT_COUNT value, held as text, in a BaseBean subclass.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class Number extends BaseBean {

    private String RESULT_COUNT;

    public String getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(String RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }
}
