/*
 * Holds a generic list result that extends BaseBean and adds a typed list plus two int counts.
 * Subclasses such as BannerImageListBean fix the element type T.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class BaseListBean<T> extends BaseBean<BaseListBean> {
    /**
     * Both int counts read 0 when unset, and nothing here ties either one to the list's size.
     */
    private int RESULT_COUNT;
    private List<T> RESULT_MAP_LIST;
    private int RESULT_MAP_COUNT;

    public int getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(int RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this bean. It is null
     * until set.
     */
    public List<T> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<T> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }

    public int getRESULT_MAP_COUNT() {
        return RESULT_MAP_COUNT;
    }

    public void setRESULT_MAP_COUNT(int RESULT_MAP_COUNT) {
        this.RESULT_MAP_COUNT = RESULT_MAP_COUNT;
    }
}
