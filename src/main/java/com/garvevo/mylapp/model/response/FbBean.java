/*
 * Holds one record as private fields, each with a getter and setter that only read or write that
 * field, so values come back exactly as they were put in. Identifiers and counters are primitive
 * int and read as 0 until set, while text fields stay null. SEX starts at 3 and isDZ at false.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class FbBean extends BaseBean {

    /**
     * Because this is an int, an unset FB_ID reads as 0, not null, so 0 cannot be told apart from
     * a record that never received an id; the same holds for every int field below.
     */
    private int FB_ID;
    private String NICK_NAME;
    private int USER_ID;
    private int PRODUCT_ID;
    private String STATUS;
    private String CREATE_TIME;
    private int RN;
    private int FB_TYPE_ID;
    private int FB_BACK_COUNT;
    /**
     * CREATE_TIME_STRING is separate from CREATE_TIME, and neither setter touches the other, so
     * callers must set each one they read.
     */
    private String CREATE_TIME_STRING;
    private String NAME_CN;
    private String LOGON_ACCT;
    private String MOBILE;
    private String FB_CONTENT;
    private String IMG_ICON;
    /**
     * Starts at 3 rather than the int default 0, so getSEX returns 3 for any record whose setSEX
     * is never called.
     */
    private int SEX=3;
    private int FB_UPS;
    /**
     * The flag is exposed through isDZ and setDZ, so under JavaBeans naming the property is called
     * DZ while the field is called isDZ; anything that matches accessors to field names sees two
     * different spellings.
     */
    private boolean isDZ=false;

    public boolean isDZ() {
        return isDZ;
    }

    /**
     * The parameter is named DZ, which differs from the field name, so the assignment needs no
     * this prefix.
     */
    public void setDZ(boolean DZ) {
        isDZ = DZ;
    }

    public String getIMG_ICON() {
        return IMG_ICON;
    }

    public void setIMG_ICON(String IMG_ICON) {
        this.IMG_ICON = IMG_ICON;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public int getPRODUCT_ID() {
        return PRODUCT_ID;
    }

    public void setPRODUCT_ID(int PRODUCT_ID) {
        this.PRODUCT_ID = PRODUCT_ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public int getFB_TYPE_ID() {
        return FB_TYPE_ID;
    }

    public void setFB_TYPE_ID(int FB_TYPE_ID) {
        this.FB_TYPE_ID = FB_TYPE_ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getLOGON_ACCT() {
        return LOGON_ACCT;
    }

    public void setLOGON_ACCT(String LOGON_ACCT) {
        this.LOGON_ACCT = LOGON_ACCT;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getCREATE_TIME_STRING() {
        return CREATE_TIME_STRING;
    }

    public void setCREATE_TIME_STRING(String CREATE_TIME_STRING) {
        this.CREATE_TIME_STRING = CREATE_TIME_STRING;
    }

    public int getFB_BACK_COUNT() {
        return FB_BACK_COUNT;
    }

    public void setFB_BACK_COUNT(int FB_BACK_COUNT) {
        this.FB_BACK_COUNT = FB_BACK_COUNT;
    }

    public String getFB_CONTENT() {
        return FB_CONTENT;
    }

    public void setFB_CONTENT(String FB_CONTENT) {
        this.FB_CONTENT = FB_CONTENT;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public int getFB_UPS() {
        return FB_UPS;
    }

    public void setFB_UPS(int FB_UPS) {
        this.FB_UPS = FB_UPS;
    }

    public int getFB_ID() {
        return FB_ID;
    }

    public void setFB_ID(int FB_ID) {
        this.FB_ID = FB_ID;
    }

    public String getNAME_CN() {
        return NAME_CN;
    }

    public void setNAME_CN(String NAME_CN) {
        this.NAME_CN = NAME_CN;
    }
}
