/*
 * Holds a total count and a list of EvaluateBean items on BaseBean parameterized with its own
 * type.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class EvaluateListResponse extends BaseBean<EvaluateListResponse> {

    private static final long serialVersionUID = -8313524743970576351L;

    /**
     * Set independently of the list, so it need not equal RESULT_MAP_LIST.size(); for example, it
     * can read 40 while the list holds 10 entries.
     */
    private int RESULT_COUNT;
    /**
     * Null until set; the getter returns the same List instance, so callers share and can change
     * it.
     */
    private List<EvaluateBean> RESULT_MAP_LIST;

    public int getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(int RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }

    public List<EvaluateBean> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<EvaluateBean> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }

}
