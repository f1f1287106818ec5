/*
 * Represents one row of the user's evaluation list, read with Gson; each field accepts either an
 * uppercase column-style key or a camelCase key, so both reply shapes fill the same object.
 */
package com.garvevo.mylapp.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 评价（我的评价列表的一行；后台 evaluationService 的评价列表以大写列名返回）
 */
public class EvaluateBean implements Serializable {

    /**
     * Gson writes the first name (STAFF_NAME) when serializing and accepts either name when
     * reading; if a reply holds both keys, the one processed last wins.
     */
    @SerializedName(value = "STAFF_NAME", alternate = "staffName")
    private String staffName;
    @SerializedName(value = "ORG_NAME", alternate = "orgName")
    private String orgName;
    @SerializedName(value = "PRODUCT_NAME", alternate = "productName")
    private String productName;
    /**
     * The uppercase key is EVALUATION_TIME, while the alternate keeps the 4View suffix, so a reply
     * carrying a plain evaluationTime key fills nothing.
     */
    @SerializedName(value = "EVALUATION_TIME", alternate = "evaluationTime4View")
    private String evaluationTime4View;
    /**
     * This is a double: 4.5 under either EVALUATION_NUM or evaluationNum reads as 4.5, and a
     * missing key leaves 0.0.
     */
    @SerializedName(value = "EVALUATION_NUM", alternate = "evaluationNum")
    private double evaluationNum;
    @SerializedName(value = "MARK", alternate = "mark")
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
