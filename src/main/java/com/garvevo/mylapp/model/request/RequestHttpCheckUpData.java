/*
 * Adds one String field to HttpRequestBase. It is preset, so a bare instance already carries a
 * value, and setVerType can change it.
 */
package com.garvevo.mylapp.model.request;

public class RequestHttpCheckUpData extends HttpRequestBase {


    /**
     * verType : myluser
     */

    private String verType = "myluser";

    public String getVerType() {
        return verType;
    }

    public void setVerType(String verType) {
        this.verType = verType;
    }
}
