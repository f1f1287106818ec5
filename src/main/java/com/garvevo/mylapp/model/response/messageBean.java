/*
 * Serializable message payload of five uppercase string fields, TYPE, OBJECT, URL, IMG and TEXT,
 * each with a plain getter and setter and no checking of values.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * 消息内容（TYPE：order、consult、activity 等）
 */
public class messageBean implements Serializable {

    /**
     * A string, not an enum, so any value outside the listed kinds is accepted and must be handled
     * by the reader.
     */
    private String TYPE;
    private String OBJECT;
    private String URL;
    private String IMG;
    private String TEXT;

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(String OBJECT) {
        this.OBJECT = OBJECT;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }
}
