/*
 * Request whose only field, SELFCHECK_TYPE_ID, starts as an empty string rather than null and can
 * be set.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestHealthNumBean extends HttpRequestBase {
    private String SELFCHECK_TYPE_ID = "";

    public String getSELFCHECK_TYPE_ID() {
        return SELFCHECK_TYPE_ID;
    }

    public void setSELFCHECK_TYPE_ID(String SELFCHECK_TYPE_ID) {
        this.SELFCHECK_TYPE_ID = SELFCHECK_TYPE_ID;
    }
}
