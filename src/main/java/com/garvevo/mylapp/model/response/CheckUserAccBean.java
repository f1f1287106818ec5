/*
 * Wraps the account-check reply's RESULT_MAP, whose only field is the account's numeric id.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 用户账户
 */
public class CheckUserAccBean extends BaseBean<CheckUserAccBean> {

    private RESULTMAPBean RESULT_MAP;

    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    public static class RESULTMAPBean {

        /**
         * This is an int, so a reply that lacks the field leaves 0, which cannot be told apart
         * from a real id of 0; getRESULT_MAP itself returns null if RESULT_MAP was never set.
         */
        private int accountDbid;

        public int getAccountDbid() {
            return accountDbid;
        }

        public void setAccountDbid(int accountDbid) {
            this.accountDbid = accountDbid;
        }
    }
}
