/*
 * Describes one image attachment by sort position, type and URL; unlike the request classes, it
 * does not extend HttpRequestBase.
 */
package com.garvevo.mylapp.model.request;

/**
 * 话题/回复的图片附件（以 JSON 列表存于 TOPICS_ATTR）
 */
public class HttpRequestUploadImageBean {

    /**
     * SORT is text, so comparing two values as strings puts "10" before "2"; parse them before
     * ordering numerically.
     */
    private String SORT;
    private String TYPE;
    private String URL;

    public String getSORT() {
        return SORT;
    }

    public void setSORT(String SORT) {
        this.SORT = SORT;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
