/*
 * Serializable holder that pairs one FootOrMoney, under the field name list, with one StepNumber
 * under paramMap; both start null and are only set through the setters.
 */
package com.taldatec.StepGold.db.model;

import java.io.Serializable;

public class CheckMoney implements Serializable{

    private FootOrMoney list;
    private StepNumber paramMap;

    public StepNumber getParamMap() {
        return paramMap;
    }

    public void setParamMap(StepNumber paramMap) {
        this.paramMap = paramMap;
    }

    public FootOrMoney getList() {
        return list;
    }

    public void setList(FootOrMoney list) {
        this.list = list;
    }

}
