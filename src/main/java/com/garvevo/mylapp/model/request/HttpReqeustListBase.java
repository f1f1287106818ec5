/*
 * Base request for paged lists that adds MIN_ROWS and MAX_ROWS as strings, both null until set;
 * the comment list, comment detail and organisation list requests inherit them.
 */
package com.garvevo.mylapp.model.request;

public class HttpReqeustListBase extends HttpRequestBase {

    private String MIN_ROWS;
    private String MAX_ROWS;

    public String getMIN_ROWS() {
        return MIN_ROWS;
    }

    public void setMIN_ROWS(String MIN_ROWS) {
        this.MIN_ROWS = MIN_ROWS;
    }

    public String getMAX_ROWS() {
        return MAX_ROWS;
    }

    public void setMAX_ROWS(String MAX_ROWS) {
        this.MAX_ROWS = MAX_ROWS;
    }

}
