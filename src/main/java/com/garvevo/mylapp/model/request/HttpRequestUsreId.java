/*
 * Holds a user id and the details of one self-check over HttpRequestBase: type code and id, item
 * id, result id, score and result record. All are Strings with plain getters and setters and no
 * checks.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestUsreId extends HttpRequestBase {
    /**
     * This field starts as an empty String rather than null, unlike the other fields here, so an
     * unset user id reads as "".
     */
    private String USER_ID = "";        //用户id,client=myluser的时候传userid
    private String SELFCHECK_TYPE_CODE;//自检类型
    /**
     * These three ids have no initializer and stay null until their setters are called.
     */
    private String SELFCHECK_TYPE_ID;
    private String SELFCHECK_ITEM_ID;
    private String SELFCHECK_RESULT_ID;
    /**
     * The score is text, so a caller formats a number such as 85 as "85" before calling
     * setRESULT_SCORE.
     */
    private String RESULT_SCORE;       //        结果分数
    private String SELFCHECK_RESULT_RECORD;

    public String getSELFCHECK_TYPE_CODE() {
        return SELFCHECK_TYPE_CODE;
    }

    public void setSELFCHECK_TYPE_CODE(String SELFCHECK_TYPE_CODE) {
        this.SELFCHECK_TYPE_CODE = SELFCHECK_TYPE_CODE;
    }

    public String getSELFCHECK_TYPE_ID() {
        return SELFCHECK_TYPE_ID;
    }

    public void setSELFCHECK_TYPE_ID(String SELFCHECK_TYPE_ID) {
        this.SELFCHECK_TYPE_ID = SELFCHECK_TYPE_ID;
    }

    public String getSELFCHECK_ITEM_ID() {
        return SELFCHECK_ITEM_ID;
    }

    public void setSELFCHECK_ITEM_ID(String SELFCHECK_ITEM_ID) {
        this.SELFCHECK_ITEM_ID = SELFCHECK_ITEM_ID;
    }

    public String getSELFCHECK_RESULT_ID() {
        return SELFCHECK_RESULT_ID;
    }

    public void setSELFCHECK_RESULT_ID(String SELFCHECK_RESULT_ID) {
        this.SELFCHECK_RESULT_ID = SELFCHECK_RESULT_ID;
    }

    public String getRESULT_SCORE() {
        return RESULT_SCORE;
    }

    public void setRESULT_SCORE(String RESULT_SCORE) {
        this.RESULT_SCORE = RESULT_SCORE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getSELFCHECK_RESULT_RECORD() {
        return SELFCHECK_RESULT_RECORD;
    }

    public void setSELFCHECK_RESULT_RECORD(String SELFCHECK_RESULT_RECORD) {
        this.SELFCHECK_RESULT_RECORD = SELFCHECK_RESULT_RECORD;
    }
}
