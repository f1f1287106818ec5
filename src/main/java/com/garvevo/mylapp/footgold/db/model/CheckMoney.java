/*
 * Serializable holder that pairs one StepNumber (in paramMap) with one FootOrMoney (in list);
 * despite its name, list holds a single object rather than a collection.
 */
package com.garvevo.mylapp.footgold.db.model;

import java.io.Serializable;

public class CheckMoney implements Serializable {
    private StepNumber paramMap; //步数
    private FootOrMoney list; //足点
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
