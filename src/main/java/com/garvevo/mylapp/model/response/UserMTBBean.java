/*
 * Account response whose RESULT_MAP holds a nested RESULTMAPBean with the current balance.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 马蹄币账户
 */
public class UserMTBBean extends BaseBean<UserMTBBean> {

    private RESULTMAPBean RESULT_MAP;

    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    public static class RESULTMAPBean {

        /**
         * A double, so fractional amounts can show binary rounding; an unset balance reads as 0.0.
         */
        private double currentMoney;

        public double getCurrentMoney() {
            return currentMoney;
        }

        public void setCurrentMoney(double currentMoney) {
            this.currentMoney = currentMoney;
        }
    }
}
