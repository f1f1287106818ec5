/*
 * Holds one staff record as twenty-seven String fields, each reached only through a getter and
 * setter that store or return the reference with no checks. It extends no class, only
 * Serializable, so equals and hashCode are Object's identity versions, and two instances with the
 * same STAFF_ID are not equal.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialized id is computed from the class's fields, so
 * changing any field stops instances serialized earlier from reading back.
 */
public class ConsultStaffBean implements Serializable {
    /**
     * Every field starts as null, including the id-like and count-like ones, and its getter
     * returns null until the setter runs.
     */
    private String DUTY_DATE_NUM;
    private String ORG_NAME;
    private String STAFF_UNIQUE_ID;
    private String STAFF_TYPE_ID;
    private String OPERATOR;
    private String STAFF_CODE;
    private String STATUS;
    private String GOOT_AT;
    private String CONSULT_RATES_ID;
    private String HOME_TEL;
    private String STAFF_DESC;
    /**
     * SEX is a String here while CommentsBean stores SEX as an int, so values moving between the
     * two need a conversion.
     */
    private String SEX;
    private String STAFF_NAME;
    private String STAFF_TYPE_NAME;
    /**
     * AVGTIME is kept as text, so any arithmetic on it needs parsing, and Integer.parseInt throws
     * NumberFormatException on a null or non-numeric value.
     */
    private String AVGTIME;
    private String OPERATOR_SRC;
    /**
     * USER_ID is a String here but an int in CommentsBean, so matching a staff member to a comment
     * author means converting one side, for example String.valueOf on the int.
     */
    private String USER_ID;
    private String DEFAULT_GRADE;
    private String ORG_ID;
    private String OP_TIME;
    private String STAFF_ICON;
    private String DEP_ID;
    private String STAFF_ID;
    /**
     * SORT_RANK is a String, so ordering with String.compareTo is lexicographic: "10" sorts before
     * "9" because '1' comes before '9'. Parse it to a number first to get numeric order.
     */
    private String SORT_RANK;
    private String DEP_NAME;
    private String SPELLING;
    private String TEMPORARY;
    /**
     * Each getter and setter pair follows field order, and the bean property name comes from the
     * method names, so renaming a field alone does not rename its property.
     */
    public String getDUTY_DATE_NUM() {
        return DUTY_DATE_NUM;
    }

    public void setDUTY_DATE_NUM(String DUTY_DATE_NUM) {
        this.DUTY_DATE_NUM = DUTY_DATE_NUM;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public String getSTAFF_UNIQUE_ID() {
        return STAFF_UNIQUE_ID;
    }

    public void setSTAFF_UNIQUE_ID(String STAFF_UNIQUE_ID) {
        this.STAFF_UNIQUE_ID = STAFF_UNIQUE_ID;
    }

    public String getSTAFF_TYPE_ID() {
        return STAFF_TYPE_ID;
    }

    public void setSTAFF_TYPE_ID(String STAFF_TYPE_ID) {
        this.STAFF_TYPE_ID = STAFF_TYPE_ID;
    }

    public String getOPERATOR() {
        return OPERATOR;
    }

    public void setOPERATOR(String OPERATOR) {
        this.OPERATOR = OPERATOR;
    }

    public String getSTAFF_CODE() {
        return STAFF_CODE;
    }

    public void setSTAFF_CODE(String STAFF_CODE) {
        this.STAFF_CODE = STAFF_CODE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * The field and its getter and setter share the spelling GOOT_AT, so changing it in only one
     * place splits the property name.
     */
    public String getGOOT_AT() {
        return GOOT_AT;
    }

    public void setGOOT_AT(String GOOT_AT) {
        this.GOOT_AT = GOOT_AT;
    }

    public String getCONSULT_RATES_ID() {
        return CONSULT_RATES_ID;
    }

    public void setCONSULT_RATES_ID(String CONSULT_RATES_ID) {
        this.CONSULT_RATES_ID = CONSULT_RATES_ID;
    }

    public String getHOME_TEL() {
        return HOME_TEL;
    }

    public void setHOME_TEL(String HOME_TEL) {
        this.HOME_TEL = HOME_TEL;
    }

    public String getSTAFF_DESC() {
        return STAFF_DESC;
    }

    public void setSTAFF_DESC(String STAFF_DESC) {
        this.STAFF_DESC = STAFF_DESC;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getSTAFF_NAME() {
        return STAFF_NAME;
    }

    public void setSTAFF_NAME(String STAFF_NAME) {
        this.STAFF_NAME = STAFF_NAME;
    }

    public String getSTAFF_TYPE_NAME() {
        return STAFF_TYPE_NAME;
    }

    public void setSTAFF_TYPE_NAME(String STAFF_TYPE_NAME) {
        this.STAFF_TYPE_NAME = STAFF_TYPE_NAME;
    }

    public String getAVGTIME() {
        return AVGTIME;
    }

    public void setAVGTIME(String AVGTIME) {
        this.AVGTIME = AVGTIME;
    }

    public String getOPERATOR_SRC() {
        return OPERATOR_SRC;
    }

    public void setOPERATOR_SRC(String OPERATOR_SRC) {
        this.OPERATOR_SRC = OPERATOR_SRC;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getDEFAULT_GRADE() {
        return DEFAULT_GRADE;
    }

    public void setDEFAULT_GRADE(String DEFAULT_GRADE) {
        this.DEFAULT_GRADE = DEFAULT_GRADE;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getOP_TIME() {
        return OP_TIME;
    }

    public void setOP_TIME(String OP_TIME) {
        this.OP_TIME = OP_TIME;
    }

    public String getSTAFF_ICON() {
        return STAFF_ICON;
    }

    public void setSTAFF_ICON(String STAFF_ICON) {
        this.STAFF_ICON = STAFF_ICON;
    }

    public String getDEP_ID() {
        return DEP_ID;
    }

    public void setDEP_ID(String DEP_ID) {
        this.DEP_ID = DEP_ID;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public String getSORT_RANK() {
        return SORT_RANK;
    }

    public void setSORT_RANK(String SORT_RANK) {
        this.SORT_RANK = SORT_RANK;
    }

    public String getDEP_NAME() {
        return DEP_NAME;
    }

    public void setDEP_NAME(String DEP_NAME) {
        this.DEP_NAME = DEP_NAME;
    }

    public String getSPELLING() {
        return SPELLING;
    }

    public void setSPELLING(String SPELLING) {
        this.SPELLING = SPELLING;
    }

    public String getTEMPORARY() {
        return TEMPORARY;
    }

    public void setTEMPORARY(String TEMPORARY) {
        this.TEMPORARY = TEMPORARY;
    }
}
