/*
 * Serializable profile record with the user id, ID-card number, height, weight and birthday. Every
 * field is a String, so any numeric or date handling falls to the caller, and no setter checks
 * what it stores.
 */
package com.garvevo.mylapp.footgold.db.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String id;     //用户id
    private String idNo;   //身份证号
    private String height; //身高
    private String weight; //体重
    private String birth;  //生日

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getIdNo() {
        return idNo;
    }
    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
    public String getHeight() {
        return height;
    }
    public void setHeight(String height) {
        this.height = height;
    }
    public String getWeight() {
        return weight;
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }
    public String getBirth() {
        return birth;
    }
    public void setBirth(String birth) {
        this.birth = birth;
    }
}
