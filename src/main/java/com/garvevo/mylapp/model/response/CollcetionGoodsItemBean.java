/*
 * Flat Serializable record of product fields, used as the single RESULT_MAP of
 * CollectionGoodsDoctorResponse. All fields are Strings, including amounts and PERCENT, and read
 * null when never set. Every field here also exists in ComboproductBean. The two classes share no
 * code, though, so a field added to one is not added to the other.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

public class CollcetionGoodsItemBean implements Serializable {
    /**
     * Same number as CollcetionBean's. Java serialization also checks the class name, so the two
     * do not clash, but each must stay fixed for its own saved copies to load.
     */
    private static final long serialVersionUID = 4322856863865947977L;
    /**
     * PRIME_AMOUNT and PRICE_AMOUNT are separate texts. Nothing here relates them or computes one
     * from the other, so any difference shown must be worked out by the caller after parsing both.
     */
    private String PRIME_AMOUNT;
    private String PRODUCT_NAME;
    private String DESCRIPTION;
    private String ORG_NAME;
    /**
     * Stored as given, with no check on its range or on a percent sign.
     */
    private String PERCENT;
    private String PRODUCT_CODE;
    private String HLINK_TO;
    private String STATUS;
    private String CONTACT_WAY;
    private String ORG_ADDR;
    private String ORG_ID;
    private String CONNUM;
    private String MC_PRODUCT_ID;
    private String PRICE_AMOUNT;
    private String CODE;

    public String getPRIME_AMOUNT() {
        return PRIME_AMOUNT;
    }

    public void setPRIME_AMOUNT(String PRIME_AMOUNT) {
        this.PRIME_AMOUNT = PRIME_AMOUNT;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public String getPERCENT() {
        return PERCENT;
    }

    public void setPERCENT(String PERCENT) {
        this.PERCENT = PERCENT;
    }

    public String getPRODUCT_CODE() {
        return PRODUCT_CODE;
    }

    public void setPRODUCT_CODE(String PRODUCT_CODE) {
        this.PRODUCT_CODE = PRODUCT_CODE;
    }

    public String getHLINK_TO() {
        return HLINK_TO;
    }

    public void setHLINK_TO(String HLINK_TO) {
        this.HLINK_TO = HLINK_TO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCONTACT_WAY() {
        return CONTACT_WAY;
    }

    public void setCONTACT_WAY(String CONTACT_WAY) {
        this.CONTACT_WAY = CONTACT_WAY;
    }

    public String getORG_ADDR() {
        return ORG_ADDR;
    }

    public void setORG_ADDR(String ORG_ADDR) {
        this.ORG_ADDR = ORG_ADDR;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getCONNUM() {
        return CONNUM;
    }

    public void setCONNUM(String CONNUM) {
        this.CONNUM = CONNUM;
    }

    public String getMC_PRODUCT_ID() {
        return MC_PRODUCT_ID;
    }

    public void setMC_PRODUCT_ID(String MC_PRODUCT_ID) {
        this.MC_PRODUCT_ID = MC_PRODUCT_ID;
    }

    public String getPRICE_AMOUNT() {
        return PRICE_AMOUNT;
    }

    public void setPRICE_AMOUNT(String PRICE_AMOUNT) {
        this.PRICE_AMOUNT = PRICE_AMOUNT;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
