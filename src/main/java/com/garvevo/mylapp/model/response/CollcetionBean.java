/*
 * Flat Serializable record whose fields are all Strings, RN and CREATE_TIME included, so numbers
 * and times arrive unparsed and read null when absent. It is the element type of
 * CollectionGoodsDoctorResponse's RESULT_MAP_LIST.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

public class CollcetionBean implements Serializable {
    /**
     * Fixed, so copies serialized before a field is added can still be read back. Changing it
     * makes earlier serialized copies fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 4322856863865947977L;

    private String OID;
    private String FAVOR_ID;
    private String USER_ID;
    private String CREATE_TIME;
    private String FAVOR_VALUE;
    /**
     * Kept beside CREATE_TIME as a separate field. Nothing here derives one from the other, so
     * each must be set on its own.
     */
    private String CREATE_TIME_STRING;
    private String RN;
    private String FAVOR_TYPE;

    private String STATUS;//商品是否下架

    public String getOID() {
        return OID;
    }

    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getFAVOR_ID() {
        return FAVOR_ID;
    }

    public void setFAVOR_ID(String FAVOR_ID) {
        this.FAVOR_ID = FAVOR_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getFAVOR_VALUE() {
        return FAVOR_VALUE;
    }

    public void setFAVOR_VALUE(String FAVOR_VALUE) {
        this.FAVOR_VALUE = FAVOR_VALUE;
    }

    public String getCREATE_TIME_STRING() {
        return CREATE_TIME_STRING;
    }

    public void setCREATE_TIME_STRING(String CREATE_TIME_STRING) {
        this.CREATE_TIME_STRING = CREATE_TIME_STRING;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getFAVOR_TYPE() {
        return FAVOR_TYPE;
    }

    public void setFAVOR_TYPE(String FAVOR_TYPE) {
        this.FAVOR_TYPE = FAVOR_TYPE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
