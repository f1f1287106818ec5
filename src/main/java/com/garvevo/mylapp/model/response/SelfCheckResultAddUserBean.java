/*
 * Wraps one RESULTMAPBean under RESULT_MAP. That nested record keeps eight string values: result,
 * record, type, user and user-result fields, plus method and service strings. Every value is
 * stored and returned unchanged through its getter and setter, with no validation or conversion.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class SelfCheckResultAddUserBean extends BaseBean {

    private RESULTMAPBean RESULT_MAP;

    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * A static nested class, so it can be created without an outer SelfCheckResultAddUserBean
     * instance.
     */
    public static class RESULTMAPBean {

        private String SELFCHECK_RESULT_ID;
        private String SELFCHECK_RESULT_RECORD;
        private String SELFCHECK_TYPE_ID;
        private String USER_ID;
        private String SC;
        /**
         * method and service are lower-case, unlike the other fields, and their accessors are
         * getMethod and getService, so any mapping by field name must match this case.
         */
        private String method;
        private String service;
        /**
         * USER_RESULT_ID is a separate value from SELFCHECK_RESULT_ID, and neither is derived from
         * the other.
         */
        private String USER_RESULT_ID;

        public String getSELFCHECK_RESULT_ID() {
            return SELFCHECK_RESULT_ID;
        }

        public void setSELFCHECK_RESULT_ID(String SELFCHECK_RESULT_ID) {
            this.SELFCHECK_RESULT_ID = SELFCHECK_RESULT_ID;
        }

        public String getSELFCHECK_RESULT_RECORD() {
            return SELFCHECK_RESULT_RECORD;
        }

        public void setSELFCHECK_RESULT_RECORD(String SELFCHECK_RESULT_RECORD) {
            this.SELFCHECK_RESULT_RECORD = SELFCHECK_RESULT_RECORD;
        }

        public String getSELFCHECK_TYPE_ID() {
            return SELFCHECK_TYPE_ID;
        }

        public void setSELFCHECK_TYPE_ID(String SELFCHECK_TYPE_ID) {
            this.SELFCHECK_TYPE_ID = SELFCHECK_TYPE_ID;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getSC() {
            return SC;
        }

        public void setSC(String SC) {
            this.SC = SC;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getUSER_RESULT_ID() {
            return USER_RESULT_ID;
        }

        public void setUSER_RESULT_ID(String USER_RESULT_ID) {
            this.USER_RESULT_ID = USER_RESULT_ID;
        }
    }
}
