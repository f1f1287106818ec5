/*
 * Wraps a single result record under RESULT_MAP on top of the raw BaseBean; the record is the
 * inner DiseaseBean, whose accessors each store or return one field unchanged. Callers go through
 * the wrapper to reach the inner bean, so RESULT_MAP must be checked for null before any inner
 * getter is used.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.io.Serializable;

public class DiseaseTestingTransferBean extends BaseBean{

    /**
     * Null until setRESULT_MAP is called; the getter hands back the same reference that was set,
     * so changes made through it are visible to every holder of that bean.
     */
    private DiseaseBean RESULT_MAP;

    public DiseaseBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(DiseaseBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * A non-static inner class, so each DiseaseBean holds a hidden reference to an enclosing
     * DiseaseTestingTransferBean and can only be created through one, for example outer.new
     * DiseaseBean(). Because it implements Serializable, serializing it also serializes that
     * enclosing instance through the hidden reference.
     */
    public class DiseaseBean implements Serializable{

        /**
         * OP_USER_ID is an int in this bean, whereas DiseaseTestingListResponse keeps OP_USER_ID
         * as a String, so moving the value between them needs conversion; unset it reads as 0.
         */
        private int OP_USER_ID;
        private String SELFCHECK_TYPE_ID;
        private String OP_TIME;
        private String CHOOSE_WAY;
        /**
         * The begin and end scores are independent ints that both start at 0, and their setters
         * store any value, including a begin score greater than the end score.
         */
        private int SELFCHECK_RESULT_BEGIN_SCORE;
        private String CHOOSE_WAY_STRING;
        private String SELFCHECK_TYPE_CODE;
        private String SELFCHECK_RESULT;
        private String OP_USER_NAME;
        private String SELFCHECK_RESULT_ID;
        private String SELFCHECK_TYPE_NAME;
        private int SELFCHECK_RESULT_END_SCORE;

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

        public int getSELFCHECK_RESULT_BEGIN_SCORE() {
            return SELFCHECK_RESULT_BEGIN_SCORE;
        }

        public void setSELFCHECK_RESULT_BEGIN_SCORE(int SELFCHECK_RESULT_BEGIN_SCORE) {
            this.SELFCHECK_RESULT_BEGIN_SCORE = SELFCHECK_RESULT_BEGIN_SCORE;
        }

        public String getSELFCHECK_TYPE_CODE() {
            return SELFCHECK_TYPE_CODE;
        }

        public void setSELFCHECK_TYPE_CODE(String SELFCHECK_TYPE_CODE) {
            this.SELFCHECK_TYPE_CODE = SELFCHECK_TYPE_CODE;
        }

        public String getSELFCHECK_RESULT() {
            return SELFCHECK_RESULT;
        }

        public void setSELFCHECK_RESULT(String SELFCHECK_RESULT) {
            this.SELFCHECK_RESULT = SELFCHECK_RESULT;
        }

        public String getOP_USER_NAME() {
            return OP_USER_NAME;
        }

        public void setOP_USER_NAME(String OP_USER_NAME) {
            this.OP_USER_NAME = OP_USER_NAME;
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

        public int getSELFCHECK_RESULT_END_SCORE() {
            return SELFCHECK_RESULT_END_SCORE;
        }

        public void setSELFCHECK_RESULT_END_SCORE(int SELFCHECK_RESULT_END_SCORE) {
            this.SELFCHECK_RESULT_END_SCORE = SELFCHECK_RESULT_END_SCORE;
        }

        public int getOP_USER_ID() {
            return OP_USER_ID;
        }

        public void setOP_USER_ID(int OP_USER_ID) {
            this.OP_USER_ID = OP_USER_ID;
        }
    }
}
