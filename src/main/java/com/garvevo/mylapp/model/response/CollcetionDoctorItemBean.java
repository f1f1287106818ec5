/*
 * Flat Serializable record of staff, organisation, department and rate data, used as the
 * RESULT_MAP of CollectionDoctorResponse. Every field is a String, even score, price, discount and
 * count values. Callers must parse these themselves and will meet null for any value never set.
 * Getters and setters pass references straight through with no checks.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

public class CollcetionDoctorItemBean implements Serializable {
    /**
     * Fixed serial version. Keep it when adding fields, so earlier serialized copies still load,
     * with the new fields left null.
     */
    private static final long serialVersionUID = -2201614041161896384L;
    private String RATES_ID;
    private String USER_ID;
    private String SCORE;//分数
    private String ORG_NAME;
    private String USER_UNIQUE_ID;
    private String DEFAULT_GRADE;//是否专家
    private String STATUS;
    private String GOOT_AT;//简述
    private String ORG_ADDR;//地址
    private String ORG_ID;
    private String CONNUM;//在线问诊量
    private String DEP_ID;
    private String STAFF_ICON;//图片
    private String STAFF_ID;
    private String DEP_NAME;//专科
    private String TELCOUNT;
    private String STAFF_DESC;//简介
    private String SEX;//性别
    private String REGNUM;//科室
    private String STAFF_NAME;//姓名
    private String RATES_PRICE;//价格
    private String STAFF_TYPE_NAME;//医生等级名称
    private String DISCOUNT;//会员折扣
    private String STAFF_REMARK;//职称

    public String getRATES_ID() {
        return RATES_ID;
    }

    public void setRATES_ID(String RATES_ID) {
        this.RATES_ID = RATES_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    /**
     * Returns the raw string. Parse it before comparing or sorting, because string order puts "10"
     * before "9".
     */
    public String getSCORE() {
        return SCORE;
    }

    public void setSCORE(String SCORE) {
        this.SCORE = SCORE;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    /**
     * Stored apart from USER_ID; the two are never checked against each other here.
     */
    public String getUSER_UNIQUE_ID() {
        return USER_UNIQUE_ID;
    }

    public void setUSER_UNIQUE_ID(String USER_UNIQUE_ID) {
        this.USER_UNIQUE_ID = USER_UNIQUE_ID;
    }

    /**
     * Returned as a String rather than a boolean, so callers must compare it against whatever
     * marker values the data uses.
     */
    public String getDEFAULT_GRADE() {
        return DEFAULT_GRADE;
    }

    public void setDEFAULT_GRADE(String DEFAULT_GRADE) {
        this.DEFAULT_GRADE = DEFAULT_GRADE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getGOOT_AT() {
        return GOOT_AT;
    }

    public void setGOOT_AT(String GOOT_AT) {
        this.GOOT_AT = GOOT_AT;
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

    /**
     * Count held as text. A null or non-numeric value makes Integer.parseInt throw, so check it
     * before parsing.
     */
    public String getCONNUM() {
        return CONNUM;
    }

    public void setCONNUM(String CONNUM) {
        this.CONNUM = CONNUM;
    }

    public String getDEP_ID() {
        return DEP_ID;
    }

    public void setDEP_ID(String DEP_ID) {
        this.DEP_ID = DEP_ID;
    }

    public String getSTAFF_ICON() {
        return STAFF_ICON;
    }

    public void setSTAFF_ICON(String STAFF_ICON) {
        this.STAFF_ICON = STAFF_ICON;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    /**
     * STAFF_ID is a String here but an int in CallPhoneTimeBean.CallPeriodListBean, so comparing
     * ids across the two needs a conversion.
     */
    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public String getDEP_NAME() {
        return DEP_NAME;
    }

    public void setDEP_NAME(String DEP_NAME) {
        this.DEP_NAME = DEP_NAME;
    }

    /**
     * Held as text like CONNUM, with the same parsing caveats.
     */
    public String getTELCOUNT() {
        return TELCOUNT;
    }

    public void setTELCOUNT(String TELCOUNT) {
        this.TELCOUNT = TELCOUNT;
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

    public String getREGNUM() {
        return REGNUM;
    }

    public void setREGNUM(String REGNUM) {
        this.REGNUM = REGNUM;
    }

    public String getSTAFF_NAME() {
        return STAFF_NAME;
    }

    public void setSTAFF_NAME(String STAFF_NAME) {
        this.STAFF_NAME = STAFF_NAME;
    }

    /**
     * Kept as the text received. No rounding, scale or currency handling is applied here.
     */
    public String getRATES_PRICE() {
        return RATES_PRICE;
    }

    public void setRATES_PRICE(String RATES_PRICE) {
        this.RATES_PRICE = RATES_PRICE;
    }

    public String getSTAFF_TYPE_NAME() {
        return STAFF_TYPE_NAME;
    }

    public void setSTAFF_TYPE_NAME(String STAFF_TYPE_NAME) {
        this.STAFF_TYPE_NAME = STAFF_TYPE_NAME;
    }

    /**
     * Returned as given, with no range or format check.
     */
    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getSTAFF_REMARK() {
        return STAFF_REMARK;
    }

    public void setSTAFF_REMARK(String STAFF_REMARK) {
        this.STAFF_REMARK = STAFF_REMARK;
    }
}
