/*
 * Wraps a single nested record of organization and product values in RESULT_MAP, alongside
 * whatever BaseBean carries. Neither class computes anything: every accessor reads or writes its
 * field directly, with no checks or conversion. PackageListResponse stores many of the same keys
 * as strings, but most numeric values here are ints and PRODUCT_ATTR is untyped.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class OrgNameBean extends BaseBean {

    /**
     * Null until setRESULT_MAP is called, so getRESULT_MAP can return null and callers must check
     * it before reading nested values.
     */
    private RESULTMAPBean RESULT_MAP;

    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * Static nested, so instances need no enclosing OrgNameBean and can be created and passed
     * around on their own.
     */
    public static class RESULTMAPBean {

        private String DESCRIPTION;
        private String ORG_NAME;
        /**
         * PERCENT and the other int fields read 0 until set, so an unset value looks the same as a
         * real zero, and a value with a fraction such as 12.5 cannot be stored.
         */
        private int PERCENT;
        private int PRODUCT_TYPE_ID;
        /**
         * Typed as Object, so it can hold any value; callers must test the runtime type before
         * casting, while PackageListResponse stores the same key as a String.
         */
        private Object PRODUCT_ATTR;
        private int PRODUCT_NUM;
        private String PRODUCT_CODE;
        private String PRODUCTDETAIL;
        private String HLINK_TO;
        private String STATUS;
        /**
         * Returned as stored, with no placeholder, unlike OrgConditionResponse.getCONTACT_WAY,
         * which substitutes text for null or empty values.
         */
        private String CONTACT_WAY;
        private String ORG_ADDR;
        /**
         * ORG_ID and CONNUM are ints here but strings in OrgConditionResponse and
         * PackageListResponse, so moving an ID between these beans needs a conversion such as
         * String.valueOf or Integer.parseInt.
         */
        private int ORG_ID;
        private int CONNUM;
        private int MC_PRODUCT_ID;
        private int PRICE_AMOUNT;
        private String CODE;
        private String PRODUCT_NAME;
        /**
         * PRIME_AMOUNT sits beside PRICE_AMOUNT as a separate int; no code here ties the two
         * together, and this class states no unit for either.
         */
        private int PRIME_AMOUNT;

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public String getORG_NAME() {
            return ORG_NAME;
        }

        public void setORG_NAME(String ORG_NAME) {
            this.ORG_NAME = ORG_NAME;
        }

        public int getPERCENT() {
            return PERCENT;
        }

        public void setPERCENT(int PERCENT) {
            this.PERCENT = PERCENT;
        }

        public int getPRODUCT_TYPE_ID() {
            return PRODUCT_TYPE_ID;
        }

        public void setPRODUCT_TYPE_ID(int PRODUCT_TYPE_ID) {
            this.PRODUCT_TYPE_ID = PRODUCT_TYPE_ID;
        }

        public Object getPRODUCT_ATTR() {
            return PRODUCT_ATTR;
        }

        public void setPRODUCT_ATTR(Object PRODUCT_ATTR) {
            this.PRODUCT_ATTR = PRODUCT_ATTR;
        }

        public int getPRODUCT_NUM() {
            return PRODUCT_NUM;
        }

        public void setPRODUCT_NUM(int PRODUCT_NUM) {
            this.PRODUCT_NUM = PRODUCT_NUM;
        }

        public String getPRODUCT_CODE() {
            return PRODUCT_CODE;
        }

        public void setPRODUCT_CODE(String PRODUCT_CODE) {
            this.PRODUCT_CODE = PRODUCT_CODE;
        }

        public String getPRODUCTDETAIL() {
            return PRODUCTDETAIL;
        }

        public void setPRODUCTDETAIL(String PRODUCTDETAIL) {
            this.PRODUCTDETAIL = PRODUCTDETAIL;
        }

        public String getHLINK_TO() {
            return HLINK_TO;
        }

        public void setHLINK_TO(String HLINK_TO) {
            this.HLINK_TO = HLINK_TO;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getCONTACT_WAY() {
            return CONTACT_WAY;
        }

        public void setCONTACT_WAY(String CONTACT_WAY) {
            this.CONTACT_WAY = CONTACT_WAY;
        }

        public String getORG_ADDR() {
            return ORG_ADDR;
        }

        public void setORG_ADDR(String ORG_ADDR) {
            this.ORG_ADDR = ORG_ADDR;
        }

        public int getORG_ID() {
            return ORG_ID;
        }

        public void setORG_ID(int ORG_ID) {
            this.ORG_ID = ORG_ID;
        }

        public int getCONNUM() {
            return CONNUM;
        }

        public void setCONNUM(int CONNUM) {
            this.CONNUM = CONNUM;
        }

        public int getMC_PRODUCT_ID() {
            return MC_PRODUCT_ID;
        }

        public void setMC_PRODUCT_ID(int MC_PRODUCT_ID) {
            this.MC_PRODUCT_ID = MC_PRODUCT_ID;
        }

        public int getPRICE_AMOUNT() {
            return PRICE_AMOUNT;
        }

        public void setPRICE_AMOUNT(int PRICE_AMOUNT) {
            this.PRICE_AMOUNT = PRICE_AMOUNT;
        }

        public int getPRIME_AMOUNT() {
            return PRIME_AMOUNT;
        }

        public void setPRIME_AMOUNT(int PRIME_AMOUNT) {
            this.PRIME_AMOUNT = PRIME_AMOUNT;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }
    }
}
