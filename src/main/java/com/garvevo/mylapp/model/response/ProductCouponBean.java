/*
 * Holds a success flag and a list of coupon entries, and declares a nested Serializable record
 * type, RESULTMAPBean, whose fields mix Strings, ints and untyped Object values. RESULT_MAP is
 * typed as a list of CouponBean. All methods are plain field reads and writes with no checks.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so the identifier is computed from the class structure
 * and changes when members are added, removed or renamed, which breaks reads of instances
 * serialized earlier.
 */
public class ProductCouponBean extends BaseBean implements Serializable {

    /**
     * A primitive boolean, so an absent value reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean SUCCESS;
    /**
     * Named RESULT_MAP but holding a list; null until set, and getRESULT_MAP hands back this same
     * list rather than a copy.
     */
    private List<CouponBean> RESULT_MAP;

    public boolean isSUCCESS() {
        return SUCCESS;
    }

    public void setSUCCESS(boolean SUCCESS) {
        this.SUCCESS = SUCCESS;
    }

    public List<CouponBean> getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(List<CouponBean> RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * Static, so an instance exists without an enclosing ProductCouponBean; it implements
     * Serializable on its own and, like the outer class, declares no serialVersionUID.
     */
    public static class RESULTMAPBean implements Serializable {

        /**
         * Fields typed Object (GOODS_TYPE_NAME, IMG_URL, ORG_NAME, USER_COUPON_COUNT, GOODS_NAME,
         * ORG_ID, RECEIVE_COUNT) accept any value, so callers must check the runtime type with
         * instanceof before casting, and serialization succeeds only if whatever is stored in them
         * is itself serializable.
         */
        private Object GOODS_TYPE_NAME;
        private int JUDGE_ID;
        private Object IMG_URL;
        private Object ORG_NAME;
        private String COUPON_NAME;
        private int COUPON_ID;
        private Object USER_COUPON_COUNT;
        private int RN;
        /**
         * START_TIME and END_TIME are unparsed strings; this class does not check that one comes
         * before the other.
         */
        private String START_TIME;
        private Object GOODS_NAME;
        private Object ORG_ID;
        private String COUPON_EXPLAIN;
        /**
         * MIN_USE_AMOUNT, GRANT_COUNT, COUNT_PER_USER and REDUCTION_AMOUNT are ints defaulting to
         * 0, and nothing here relates them; for instance REDUCTION_AMOUNT is never checked against
         * MIN_USE_AMOUNT.
         */
        private int MIN_USE_AMOUNT;
        private int GRANT_COUNT;
        private int COUNT_PER_USER;
        private int REDUCTION_AMOUNT;
        private Object RECEIVE_COUNT;
        private String END_TIME;

        public Object getGOODS_TYPE_NAME() {
            return GOODS_TYPE_NAME;
        }

        public void setGOODS_TYPE_NAME(Object GOODS_TYPE_NAME) {
            this.GOODS_TYPE_NAME = GOODS_TYPE_NAME;
        }

        public int getJUDGE_ID() {
            return JUDGE_ID;
        }

        public void setJUDGE_ID(int JUDGE_ID) {
            this.JUDGE_ID = JUDGE_ID;
        }

        public Object getIMG_URL() {
            return IMG_URL;
        }

        public void setIMG_URL(Object IMG_URL) {
            this.IMG_URL = IMG_URL;
        }

        public Object getORG_NAME() {
            return ORG_NAME;
        }

        public void setORG_NAME(Object ORG_NAME) {
            this.ORG_NAME = ORG_NAME;
        }

        public String getCOUPON_NAME() {
            return COUPON_NAME;
        }

        public void setCOUPON_NAME(String COUPON_NAME) {
            this.COUPON_NAME = COUPON_NAME;
        }

        public int getCOUPON_ID() {
            return COUPON_ID;
        }

        public void setCOUPON_ID(int COUPON_ID) {
            this.COUPON_ID = COUPON_ID;
        }

        public Object getUSER_COUPON_COUNT() {
            return USER_COUPON_COUNT;
        }

        public void setUSER_COUPON_COUNT(Object USER_COUPON_COUNT) {
            this.USER_COUPON_COUNT = USER_COUPON_COUNT;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public String getSTART_TIME() {
            return START_TIME;
        }

        public void setSTART_TIME(String START_TIME) {
            this.START_TIME = START_TIME;
        }

        public Object getGOODS_NAME() {
            return GOODS_NAME;
        }

        public void setGOODS_NAME(Object GOODS_NAME) {
            this.GOODS_NAME = GOODS_NAME;
        }

        public Object getORG_ID() {
            return ORG_ID;
        }

        public void setORG_ID(Object ORG_ID) {
            this.ORG_ID = ORG_ID;
        }

        public String getCOUPON_EXPLAIN() {
            return COUPON_EXPLAIN;
        }

        public void setCOUPON_EXPLAIN(String COUPON_EXPLAIN) {
            this.COUPON_EXPLAIN = COUPON_EXPLAIN;
        }

        public int getMIN_USE_AMOUNT() {
            return MIN_USE_AMOUNT;
        }

        public void setMIN_USE_AMOUNT(int MIN_USE_AMOUNT) {
            this.MIN_USE_AMOUNT = MIN_USE_AMOUNT;
        }

        public int getGRANT_COUNT() {
            return GRANT_COUNT;
        }

        public void setGRANT_COUNT(int GRANT_COUNT) {
            this.GRANT_COUNT = GRANT_COUNT;
        }

        public int getCOUNT_PER_USER() {
            return COUNT_PER_USER;
        }

        public void setCOUNT_PER_USER(int COUNT_PER_USER) {
            this.COUNT_PER_USER = COUNT_PER_USER;
        }

        public int getREDUCTION_AMOUNT() {
            return REDUCTION_AMOUNT;
        }

        public void setREDUCTION_AMOUNT(int REDUCTION_AMOUNT) {
            this.REDUCTION_AMOUNT = REDUCTION_AMOUNT;
        }

        public Object getRECEIVE_COUNT() {
            return RECEIVE_COUNT;
        }

        public void setRECEIVE_COUNT(Object RECEIVE_COUNT) {
            this.RECEIVE_COUNT = RECEIVE_COUNT;
        }

        public String getEND_TIME() {
            return END_TIME;
        }

        public void setEND_TIME(String END_TIME) {
            this.END_TIME = END_TIME;
        }
    }
}
