/*
 * Wraps a list of FindCommentResponse items with a separate count and the inherited RESULT string.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class PostListResponse extends BaseBean<PostListResponse> {
    private static final long serialVersionUID = -3696453057871148228L;

    private List<FindCommentResponse> RESULT_MAP_LIST;

    public List<FindCommentResponse> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<FindCommentResponse> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }

    /**
     * Not computed from the list, so it can differ from getRESULT_MAP_LIST().size(), and stays 0
     * if never set.
     */
    private int RESULT_COUNT;

    public int getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(int RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }

    /**
     * RESULT is not declared in this class; these accessors reach the field inherited from
     * BaseBean.
     */
    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }
}
