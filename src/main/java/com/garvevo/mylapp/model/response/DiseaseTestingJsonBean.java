/*
 * Holds three String fields behind plain getters and setters, Serializable but outside the
 * BaseBean hierarchy.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

public class DiseaseTestingJsonBean implements Serializable {

    /**
     * Both number fields are Strings, so sorting them as text puts "10" before "9"; parse them
     * first for numeric order.
     */
    private String SELFCHECK_NUMBER;
    private String ORDER_BY_NUMBER;
    private String CHOOSE_TIME;

    public String getSELFCHECK_NUMBER() {
        return SELFCHECK_NUMBER;
    }

    public void setSELFCHECK_NUMBER(String SELFCHECK_NUMBER) {
        this.SELFCHECK_NUMBER = SELFCHECK_NUMBER;
    }

    public String getORDER_BY_NUMBER() {
        return ORDER_BY_NUMBER;
    }

    public void setORDER_BY_NUMBER(String ORDER_BY_NUMBER) {
        this.ORDER_BY_NUMBER = ORDER_BY_NUMBER;
    }

    public String getCHOOSE_TIME() {
        return CHOOSE_TIME;
    }

    public void setCHOOSE_TIME(String CHOOSE_TIME) {
        this.CHOOSE_TIME = CHOOSE_TIME;
    }
}
