/*
 * Carries a self-check reply. On top of what BaseListBean holds, it keeps one RESULTMAPBean whose
 * only field, selfCheckResultId, is text.
 */
package com.garvevo.mylapp.model.response;

public class IsUserSelfCheckBean extends BaseListBean {

    /**
     * RESULT_CODE_STRING : 1
     * RESULT_MAP : {"selfCheckResultId":""}
     * RESULT_TEXT : 调用成功
     */

    private RESULTMAPBean RESULT_MAP;


    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * Static nested, so it can be built on its own; getRESULT_MAP returns null until a map is set.
     */
    public static class RESULTMAPBean {

        private String selfCheckResultId;

        public String getSelfCheckResultId() {
            return selfCheckResultId;
        }

        public void setSelfCheckResultId(String selfCheckResultId) {
            this.selfCheckResultId = selfCheckResultId;
        }
    }
}
