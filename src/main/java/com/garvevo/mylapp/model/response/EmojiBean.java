/*
 * Holds emoji keys grouped as a list of lists: each inner list is one group, and each entry
 * carries only a key string.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 表情（按组）
 */
public class EmojiBean extends BaseBean<EmojiBean> {

    /**
     * This stays null until set, so check it before iterating either level.
     */
    private List<List<ResultMapListBean>> resultMapList;

    public List<List<ResultMapListBean>> getResultMapList() {
        return resultMapList;
    }

    public void setResultMapList(List<List<ResultMapListBean>> resultMapList) {
        this.resultMapList = resultMapList;
    }

    public static class ResultMapListBean implements Serializable {

        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
