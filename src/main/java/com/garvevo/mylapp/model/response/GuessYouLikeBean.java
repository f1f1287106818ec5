/*
 * The same class serves as both the response and its items: RESULT_MAP_LIST holds GuessYouLikeBean
 * entries, and each entry's typeCode and objectId say what it is.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

/**
 * 猜你喜欢（typeCode：drug、comboproduct、medicalinstruments）
 */
public class GuessYouLikeBean extends BaseBean<GuessYouLikeBean> {

    /**
     * The element type is this class itself, so every entry also has its own RESULT_MAP_LIST
     * field.
     */
    private List<GuessYouLikeBean> RESULT_MAP_LIST;
    private String typeCode;
    private String objectId;

    public List<GuessYouLikeBean> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<GuessYouLikeBean> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
