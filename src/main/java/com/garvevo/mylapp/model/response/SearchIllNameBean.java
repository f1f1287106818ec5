/*
 * Holds one list of strings, RESULT_MAP_LIST, exposed through a plain getter and setter. The list
 * is stored as passed, not copied.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

/**
 * 搜索疾病名称提示
 */
public class SearchIllNameBean extends BaseBean {

    private List<String> RESULT_MAP_LIST;

    public List<String> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<String> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }
}
