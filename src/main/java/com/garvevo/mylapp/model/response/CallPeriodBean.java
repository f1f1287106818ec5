/*
 * Describes one call period record as ten String fields with accessors. equals is overridden so
 * that collection lookups compare records by WEEKLY only.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * It is Serializable and every field is a String, so the whole record serializes without extra
 * handling.
 */
public class CallPeriodBean implements Serializable{
    private String STAFF_ID;
    private String BEGIN_TIME;
    private String USER_ID;
    private String WEEKLY;
    private String CREATE_TIME;
    private String RN;
    private String END_TIME;
    private String STATUS;
    private String IS_LOOP;
    private String CALL_PERIOD_ID;

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public String getBEGIN_TIME() {
        return BEGIN_TIME;
    }

    public void setBEGIN_TIME(String BEGIN_TIME) {
        this.BEGIN_TIME = BEGIN_TIME;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getWEEKLY() {
        return WEEKLY;
    }

    public void setWEEKLY(String WEEKLY) {
        this.WEEKLY = WEEKLY;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getIS_LOOP() {
        return IS_LOOP;
    }

    public void setIS_LOOP(String IS_LOOP) {
        this.IS_LOOP = IS_LOOP;
    }

    public String getCALL_PERIOD_ID() {
        return CALL_PERIOD_ID;
    }

    public void setCALL_PERIOD_ID(String CALL_PERIOD_ID) {
        this.CALL_PERIOD_ID = CALL_PERIOD_ID;
    }

    // Two periods count as equal when they fall on the same weekday
    @Override
    public boolean equals(Object obj) {
        // A null argument fails this instanceof test and falls through to Object.equals, which
        // returns false.
        if (obj instanceof CallPeriodBean) {
            CallPeriodBean date=(CallPeriodBean)obj;
            // Only WEEKLY is compared; begin and end times, ids and status are ignored. For
            // example, two beans with WEEKLY "3" but BEGIN_TIME "08:00" and "14:00" are equal, so
            // List.contains or List.remove given one also matches the other.
            return getWEEKLY().equals(date.getWEEKLY());
        }
        // This is reached only for arguments that are not CallPeriodBean, so Object's identity
        // check returns false here.
        return super.equals(obj);
    }
}
