/*
 * Holds a phone number and message content under the uppercase names TELEPHONE and CONTENT, with
 * matching uppercase accessors; neither value is validated.
 */
package com.garvevo.mylapp.model.request;

/**
 * 发送短信验证码
 */
public class HttpRequestGetCodeBean extends HttpRequestBase {

    private String TELEPHONE;
    private String CONTENT;

    public String getTELEPHONE() {
        return TELEPHONE;
    }

    public void setTELEPHONE(String TELEPHONE) {
        this.TELEPHONE = TELEPHONE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }
}
