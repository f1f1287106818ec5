package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * 评价
 */
public class EvaluateBean implements Serializable {

    private String staffName;
    private String orgName;
    private String productName;
    private String evaluationTime4View;
    private double evaluationNum;
    private String mark;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getEvaluationTime4View() {
        return evaluationTime4View;
    }

    public void setEvaluationTime4View(String evaluationTime4View) {
        this.evaluationTime4View = evaluationTime4View;
    }

    public double getEvaluationNum() {
        return evaluationNum;
    }

    public void setEvaluationNum(double evaluationNum) {
        this.evaluationNum = evaluationNum;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
