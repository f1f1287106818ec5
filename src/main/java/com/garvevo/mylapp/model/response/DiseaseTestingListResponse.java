/*
 * Holds one row of self-check question data as plain fields, plus a selection flag that exists
 * only on the client side. It extends BaseListBean, parameterized with its own type. Each getter
 * returns its own field and each setter stores its argument unchanged. No method reads another
 * field or another instance, so every object keeps its own copy of each value.
 */
package com.garvevo.mylapp.model.response;

public class DiseaseTestingListResponse extends BaseListBean<DiseaseTestingListResponse> {

    /**
     * Null until setSELFCHECK_ITEM_ID is called; the getter returns whatever was stored, including
     * null.
     */
    private String SELFCHECK_ITEM_ID;

    public String getSELFCHECK_ITEM_ID() {
        return SELFCHECK_ITEM_ID;
    }

    public void setSELFCHECK_ITEM_ID(String SELFCHECK_ITEM_ID) {
        this.SELFCHECK_ITEM_ID = SELFCHECK_ITEM_ID;
    }

    /**
     * Reports the selection flag, which changes only through setSelected; no other field affects
     * it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Initialised to false at construction even though it is declared below its accessors, so
     * every new row starts unselected until setSelected(true) is called.
     */
    private boolean isSelected = false;

    /**
     * Every field from here down is a String except SELFCHECK_NUMBER_NEXT_ID and SELFCHECK_NUMBER,
     * which are ints.
     */
    private String SELFCHECK_RESULT;
    private String SELFCHECK_RESULT_ID;
    private String SELFCHECK_SHOW;
    private String ORDER_BY_NUMBER;
    /**
     * As an int, an unset value reads as 0, and the getter cannot tell that apart from an explicit
     * 0 that was set.
     */
    private int SELFCHECK_NUMBER_NEXT_ID;
    private String SELFCHECK_ITEM_TITLE;
    private String SELFCHECK_QUESTION_ID;
    private String CHOOSE_WAY_STRING;
    private String SELFCHECK_TYPE_ID;
    private String OP_TIME;
    private String CHOOSE_WAY;
    /**
     * Also an int, so it defaults to 0 rather than null; the setter accepts any int, including
     * negatives.
     */
    private int SELFCHECK_NUMBER;
    private String SELFCHECK_CONTENT;
    private String OP_USER_NAME;
    private String RN;
    /**
     * RN is kept as a String here, while DoctorEvaluateResponse declares a field of the same name
     * as an int, so copying between them needs conversion.
     */
    private String SELFCHECK_TYPE_NAME;
    private String OP_USER_ID;

    public String getSELFCHECK_RESULT() {
        return SELFCHECK_RESULT;
    }

    public void setSELFCHECK_RESULT(String SELFCHECK_RESULT) {
        this.SELFCHECK_RESULT = SELFCHECK_RESULT;
    }

    public String getSELFCHECK_RESULT_ID() {
        return SELFCHECK_RESULT_ID;
    }

    public void setSELFCHECK_RESULT_ID(String SELFCHECK_RESULT_ID) {
        this.SELFCHECK_RESULT_ID = SELFCHECK_RESULT_ID;
    }

    public String getSELFCHECK_SHOW() {
        return SELFCHECK_SHOW;
    }

    public void setSELFCHECK_SHOW(String SELFCHECK_SHOW) {
        this.SELFCHECK_SHOW = SELFCHECK_SHOW;
    }

    public String getORDER_BY_NUMBER() {
        return ORDER_BY_NUMBER;
    }

    public void setORDER_BY_NUMBER(String ORDER_BY_NUMBER) {
        this.ORDER_BY_NUMBER = ORDER_BY_NUMBER;
    }

    public int getSELFCHECK_NUMBER_NEXT_ID() {
        return SELFCHECK_NUMBER_NEXT_ID;
    }

    public void setSELFCHECK_NUMBER_NEXT_ID(int SELFCHECK_NUMBER_NEXT_ID) {
        this.SELFCHECK_NUMBER_NEXT_ID = SELFCHECK_NUMBER_NEXT_ID;
    }

    public String getSELFCHECK_ITEM_TITLE() {
        return SELFCHECK_ITEM_TITLE;
    }

    public void setSELFCHECK_ITEM_TITLE(String SELFCHECK_ITEM_TITLE) {
        this.SELFCHECK_ITEM_TITLE = SELFCHECK_ITEM_TITLE;
    }

    public String getSELFCHECK_QUESTION_ID() {
        return SELFCHECK_QUESTION_ID;
    }

    public void setSELFCHECK_QUESTION_ID(String SELFCHECK_QUESTION_ID) {
        this.SELFCHECK_QUESTION_ID = SELFCHECK_QUESTION_ID;
    }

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

    public String getOP_TIME() {
        return OP_TIME;
    }

    public void setOP_TIME(String OP_TIME) {
        this.OP_TIME = OP_TIME;
    }

    public String getCHOOSE_WAY() {
        return CHOOSE_WAY;
    }

    public void setCHOOSE_WAY(String CHOOSE_WAY) {
        this.CHOOSE_WAY = CHOOSE_WAY;
    }

    public int getSELFCHECK_NUMBER() {
        return SELFCHECK_NUMBER;
    }

    public void setSELFCHECK_NUMBER(int SELFCHECK_NUMBER) {
        this.SELFCHECK_NUMBER = SELFCHECK_NUMBER;
    }

    public String getSELFCHECK_CONTENT() {
        return SELFCHECK_CONTENT;
    }

    public void setSELFCHECK_CONTENT(String SELFCHECK_CONTENT) {
        this.SELFCHECK_CONTENT = SELFCHECK_CONTENT;
    }

    public String getOP_USER_NAME() {
        return OP_USER_NAME;
    }

    public void setOP_USER_NAME(String OP_USER_NAME) {
        this.OP_USER_NAME = OP_USER_NAME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getSELFCHECK_TYPE_NAME() {
        return SELFCHECK_TYPE_NAME;
    }

    public void setSELFCHECK_TYPE_NAME(String SELFCHECK_TYPE_NAME) {
        this.SELFCHECK_TYPE_NAME = SELFCHECK_TYPE_NAME;
    }

    public String getOP_USER_ID() {
        return OP_USER_ID;
    }

    public void setOP_USER_ID(String OP_USER_ID) {
        this.OP_USER_ID = OP_USER_ID;
    }
}
