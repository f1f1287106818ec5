/*
 * Can hold a RESULT_MAP_LIST of CollcetionBean with its RESULT_COUNT, a single
 * CollcetionGoodsItemBean in RESULT_MAP, or both. Each field is set and read independently.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class CollectionGoodsDoctorResponse extends BaseBean<CollectionGoodsDoctorResponse> {
    /**
     * Stored as given and not derived from RESULT_MAP_LIST, so it can differ from the list's size.
     * It reads 0 when never set.
     */
    private int RESULT_COUNT;
    private List<CollcetionBean> RESULT_MAP_LIST;

    public int getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(int RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }

    public List<CollcetionBean> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<CollcetionBean> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }

    private CollcetionGoodsItemBean RESULT_MAP;

    public CollcetionGoodsItemBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(CollcetionGoodsItemBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }
}
