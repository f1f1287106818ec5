/*
 * Carries one evaluation record as independently settable fields, each with a getter that returns
 * the stored value; no method reads more than one field. It implements Serializable directly and
 * fixes its serialVersionUID, so a stream written by one build is read by another that declares
 * the same value, as long as the fields still line up.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

public class DoctorEvaluate implements Serializable {
    /**
     * Declared explicitly so the runtime does not derive an id from the class shape; if this
     * number changes, earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3344853016118319039L;

    private String EVALUATION_ID;
    private String USER_ID;
    private String ORG_NAME;
    /**
     * MARK is free text stored as given, with no length or content check.
     */
    private String MARK;
    /**
     * A float score that reads 0.0 when unset; values such as 4.5 are stored exactly, but a
     * decimal such as 0.1 is kept as the nearest binary float.
     */
    private float EVALUATION_NUM;
    private String STATUS;
    private String ORG_ID;
    private String IMG_ICON;
    /**
     * The time is held as a String, so comparing two values compares characters, and that gives
     * time order only when every value uses the same fixed-width format.
     */
    private String EVALUATION_TIME;
    private String STAFF_ID;
    private String DEP_ID;
    private String DEP_NAME;
    private String USER_NAME;
    private String STAFF_NAME;
    private String TYPE_DETEALS_ID;
    private String EVALUATION_TYPE_ID;

    public String getIMG_ICON() {
        return IMG_ICON;
    }

    public void setIMG_ICON(String IMG_ICON) {
        this.IMG_ICON = IMG_ICON;
    }

    public String getEVALUATION_ID() {
        return EVALUATION_ID;
    }

    public void setEVALUATION_ID(String EVALUATION_ID) {
        this.EVALUATION_ID = EVALUATION_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public String getMARK() {
        return MARK;
    }

    public void setMARK(String MARK) {
        this.MARK = MARK;
    }


    public float getEVALUATION_NUM() {
        return EVALUATION_NUM;
    }

    public void setEVALUATION_NUM(float EVALUATION_NUM) {
        this.EVALUATION_NUM = EVALUATION_NUM;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getEVALUATION_TIME() {
        return EVALUATION_TIME;
    }

    public void setEVALUATION_TIME(String EVALUATION_TIME) {
        this.EVALUATION_TIME = EVALUATION_TIME;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public String getDEP_ID() {
        return DEP_ID;
    }

    public void setDEP_ID(String DEP_ID) {
        this.DEP_ID = DEP_ID;
    }

    public String getDEP_NAME() {
        return DEP_NAME;
    }

    public void setDEP_NAME(String DEP_NAME) {
        this.DEP_NAME = DEP_NAME;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getSTAFF_NAME() {
        return STAFF_NAME;
    }

    public void setSTAFF_NAME(String STAFF_NAME) {
        this.STAFF_NAME = STAFF_NAME;
    }

    public String getTYPE_DETEALS_ID() {
        return TYPE_DETEALS_ID;
    }

    public void setTYPE_DETEALS_ID(String TYPE_DETEALS_ID) {
        this.TYPE_DETEALS_ID = TYPE_DETEALS_ID;
    }

    public String getEVALUATION_TYPE_ID() {
        return EVALUATION_TYPE_ID;
    }

    public void setEVALUATION_TYPE_ID(String EVALUATION_TYPE_ID) {
        this.EVALUATION_TYPE_ID = EVALUATION_TYPE_ID;
    }

}
