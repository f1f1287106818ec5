/*
 * Stores one banner entry as five String fields with plain accessors. BannerImageListBean uses it
 * as the element type of its result list.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * It is Serializable and every field is a String, so an instance can go through Java object
 * serialization as is.
 */
public class BannerBean implements Serializable {

    private String ADVERTISING_ID;
    private String ROW_ID;
    private String IMAGE_URL;
    private String LINK_URL;
    private String AD_NAME;

    public String getLINK_URL() {
        return LINK_URL;
    }

    public void setLINK_URL(String LINK_URL) {
        this.LINK_URL = LINK_URL;
    }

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
