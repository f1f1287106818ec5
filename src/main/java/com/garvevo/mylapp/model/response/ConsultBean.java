/*
 * Wraps the consultation-submit reply's RESULT_MAP, which carries the new consultation id as a
 * string.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 提交图文咨询的返回
 */
public class ConsultBean extends BaseBean<ConsultBean> {

    private RESULTMAPBean RESULT_MAP;

    /**
     * Returns null if no RESULT_MAP was set, so check the result before reading consult_id.
     */
    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    public static class RESULTMAPBean {

        private String consult_id;

        public String getConsult_id() {
            return consult_id;
        }

        public void setConsult_id(String consult_id) {
            this.consult_id = consult_id;
        }
    }
}
