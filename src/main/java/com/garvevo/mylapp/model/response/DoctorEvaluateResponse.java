/*
 * Holds one evaluation entry together with the reviewer's identity fields, extending BaseListBean
 * parameterized with its own type. Each accessor only stores or returns its own field.
 */
package com.garvevo.mylapp.model.response;

public class DoctorEvaluateResponse extends BaseListBean<DoctorEvaluateResponse>{
    /**
     * USER_ID is an int here but a String in DoctorEvaluate, so moving a value between the two
     * types needs conversion.
     */
    private int USER_ID;
    private String IMG_ICON;
    private String MARK;
    private String USER_NAME;
    private String EVALUATION_TIME;
    private float EVALUATION_NUM;
    private String NAME_CN;
    private String NICK_NAME;
    private String LOGON_ACCT;

    public String getEVALUATION_TIME() {
        return EVALUATION_TIME;
    }

    public void setEVALUATION_TIME(String EVALUATION_TIME) {
        this.EVALUATION_TIME = EVALUATION_TIME;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getIMG_ICON() {
        return IMG_ICON;
    }

    public void setIMG_ICON(String IMG_ICON) {
        this.IMG_ICON = IMG_ICON;
    }

    public String getMARK() {
        return MARK;
    }

    public void setMARK(String MARK) {
        this.MARK = MARK;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    /**
     * SEX starts at 3 rather than 0, so an instance whose value was never set reports 3; code that
     * treats 0 as meaning unset will not see 0 here.
     */
    private int SEX=3;

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public float getEVALUATION_NUM() {
        return EVALUATION_NUM;
    }

    public void setEVALUATION_NUM(float EVALUATION_NUM) {
        this.EVALUATION_NUM = EVALUATION_NUM;
    }

    /**
     * An int, so an unset row number reads as 0.
     */
    private int RN;

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getNAME_CN() {
        return NAME_CN;
    }

    public void setNAME_CN(String NAME_CN) {
        this.NAME_CN = NAME_CN;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }

    public String getLOGON_ACCT() {
        return LOGON_ACCT;
    }

    public void setLOGON_ACCT(String LOGON_ACCT) {
        this.LOGON_ACCT = LOGON_ACCT;
    }
}
