/*
 * Holds one carousel image entry: an ad id, a row id, the image URL and a name. It is typed as a
 * BaseListBean of itself and has plain accessors only.
 */
package com.garvevo.mylapp.model.response;

/**
 * 轮播图实体类
 */

public class WelcomePictureBean extends BaseListBean<WelcomePictureBean> {
    /**
     * Every field is a String that stays null until its setter runs.
     */
    private String ADVERTISING_ID;
    private  String ROW_ID;
    private String IMAGE_URL;
    private String AD_NAME;

    public String getADVERTISING_ID() {
        return ADVERTISING_ID;
    }

    public void setADVERTISING_ID(String ADVERTISING_ID) {
        this.ADVERTISING_ID = ADVERTISING_ID;
    }

    public String getROW_ID() {
        return ROW_ID;
    }

    public void setROW_ID(String ROW_ID) {
        this.ROW_ID = ROW_ID;
    }

    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }

    public String getAD_NAME() {
        return AD_NAME;
    }

    public void setAD_NAME(String AD_NAME) {
        this.AD_NAME = AD_NAME;
    }
}
