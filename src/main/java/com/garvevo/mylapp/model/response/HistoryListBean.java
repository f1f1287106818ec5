/*
 * Holds one history entry as a flat set of string fields. Each field is read and written through a
 * plain getter and setter with no checks, conversion or defaults, so a field left unset reads back
 * as null. HistoryResponse carries a list of these entries. The class implements Serializable, so
 * a whole entry with all its string fields can go through Java object serialization.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * Every field is a String, including those whose names end in ID or TIME, so any numeric or date
 * handling has to parse the text where it is used; nothing here checks the format.
 */
public class HistoryListBean implements Serializable {
    /**
     * Field names are upper case with underscores and the accessors use them as written; a mapper
     * that binds by field name would stop filling a field once it is renamed.
     */
    private String LOGON_ACCT;
    private String USER_ID;
    private String USER_RESULT_ID;
    private String SELFCHECK_TIME;
    private String SELFCHECK_RESULT;
    private String RN;
    private String SELFCHECK_RESULT_ID;
    private String SELFCHECK_TYPE_ID;
    private String SELFCHECK_TYPE_NAME;
    private String SELFCHECK_TYPE_CODE;
    private String MOBILE;
    private String CHOOSE_WAY;
    /**
     * CHOOSE_WAY and CHOOSE_WAY_STRING are stored separately; setting one does not derive or
     * update the other.
     */
    private String CHOOSE_WAY_STRING;
    private String SELFCHECK_RESULT_RECORD;
    private String NAME_CN;

    public String getCHOOSE_WAY_STRING() {
        return CHOOSE_WAY_STRING;
    }

    public void setCHOOSE_WAY_STRING(String CHOOSE_WAY_STRING) {
        this.CHOOSE_WAY_STRING = CHOOSE_WAY_STRING;
    }

    public String getSELFCHECK_TYPE_ID() {
        return SELFCHECK_TYPE_ID;
    }

    public void setSELFCHECK_TYPE_ID(String SELFCHECK_TYPE_ID) {
        this.SELFCHECK_TYPE_ID = SELFCHECK_TYPE_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getSELFCHECK_TIME() {
        return SELFCHECK_TIME;
    }

    public void setSELFCHECK_TIME(String SELFCHECK_TIME) {
        this.SELFCHECK_TIME = SELFCHECK_TIME;
    }

    public String getSELFCHECK_RESULT() {
        return SELFCHECK_RESULT;
    }

    public void setSELFCHECK_RESULT(String SELFCHECK_RESULT) {
        this.SELFCHECK_RESULT = SELFCHECK_RESULT;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getSELFCHECK_RESULT_ID() {
        return SELFCHECK_RESULT_ID;
    }

    public void setSELFCHECK_RESULT_ID(String SELFCHECK_RESULT_ID) {
        this.SELFCHECK_RESULT_ID = SELFCHECK_RESULT_ID;
    }

    public String getSELFCHECK_TYPE_NAME() {
        return SELFCHECK_TYPE_NAME;
    }

    public void setSELFCHECK_TYPE_NAME(String SELFCHECK_TYPE_NAME) {
        this.SELFCHECK_TYPE_NAME = SELFCHECK_TYPE_NAME;
    }

    public String getLOGON_ACCT() {
        return LOGON_ACCT;
    }

    public void setLOGON_ACCT(String LOGON_ACCT) {
        this.LOGON_ACCT = LOGON_ACCT;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getCHOOSE_WAY() {
        return CHOOSE_WAY;
    }

    public void setCHOOSE_WAY(String CHOOSE_WAY) {
        this.CHOOSE_WAY = CHOOSE_WAY;
    }

    public String getUSER_RESULT_ID() {
        return USER_RESULT_ID;
    }

    public void setUSER_RESULT_ID(String USER_RESULT_ID) {
        this.USER_RESULT_ID = USER_RESULT_ID;
    }

    public String getSELFCHECK_TYPE_CODE() {
        return SELFCHECK_TYPE_CODE;
    }

    public void setSELFCHECK_TYPE_CODE(String SELFCHECK_TYPE_CODE) {
        this.SELFCHECK_TYPE_CODE = SELFCHECK_TYPE_CODE;
    }

    public String getNAME_CN() {
        return NAME_CN;
    }

    public void setNAME_CN(String NAME_CN) {
        this.NAME_CN = NAME_CN;
    }

    public String getSELFCHECK_RESULT_RECORD() {
        return SELFCHECK_RESULT_RECORD;
    }

    public void setSELFCHECK_RESULT_RECORD(String SELFCHECK_RESULT_RECORD) {
        this.SELFCHECK_RESULT_RECORD = SELFCHECK_RESULT_RECORD;
    }
}
