/*
 * Holds a list of call periods, each a flat record of ids, a WEEKLY number, begin, end and create
 * times, and STATUS and IS_LOOP strings. The outer bean adds only that list to whatever BaseBean
 * carries. Unlike the other classes here that extend BaseBean, it does so without a type argument.
 * Values move only through plain setters and getters, with no checks or conversion.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class CallPhoneTimeBean extends BaseBean {


    /**
     * Null until setCallPeriodList is called. The getter hands back this same list reference, so
     * changes made through it are seen by every holder of this bean.
     */
    private List<CallPeriodListBean> callPeriodList;

    public List<CallPeriodListBean> getCallPeriodList() {
        return callPeriodList;
    }

    public void setCallPeriodList(List<CallPeriodListBean> callPeriodList) {
        this.callPeriodList = callPeriodList;
    }

    /**
     * Static, so it can be built without an outer CallPhoneTimeBean instance. Its int fields read
     * 0 and its String fields read null when never set, so a 0 id cannot be told apart from an
     * absent one.
     */
    public static class CallPeriodListBean {
        private int STAFF_ID;
        private String BEGIN_TIME;
        private int USER_ID;
        private int WEEKLY;
        private String CREATE_TIME;
        private int RN;
        private String END_TIME;
        private String STATUS;
        private String IS_LOOP;
        private int CALL_PERIOD_ID;

        public int getSTAFF_ID() {
            return STAFF_ID;
        }

        public void setSTAFF_ID(int STAFF_ID) {
            this.STAFF_ID = STAFF_ID;
        }

        public String getBEGIN_TIME() {
            return BEGIN_TIME;
        }

        public void setBEGIN_TIME(String BEGIN_TIME) {
            this.BEGIN_TIME = BEGIN_TIME;
        }

        public int getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(int USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getWEEKLY() {
            return WEEKLY;
        }

        public void setWEEKLY(int WEEKLY) {
            this.WEEKLY = WEEKLY;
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

        public int getCALL_PERIOD_ID() {
            return CALL_PERIOD_ID;
        }

        public void setCALL_PERIOD_ID(int CALL_PERIOD_ID) {
            this.CALL_PERIOD_ID = CALL_PERIOD_ID;
        }
    }
}
