/*
 * Wraps a list of CallPeriodBean in a BaseBean. Because CallPeriodBean.equals compares WEEKLY
 * only, lookups in this list match entries by their WEEKLY value.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class CallPeriodResponse extends BaseBean{

    /**
     * This is null until setCallPeriodList is called, and the getter returns the same list object,
     * not a copy.
     */
    private List<CallPeriodBean> callPeriodList;

    public List<CallPeriodBean> getCallPeriodList() {
        return callPeriodList;
    }

    public void setCallPeriodList(List<CallPeriodBean> callPeriodList) {
        this.callPeriodList = callPeriodList;
    }
}
