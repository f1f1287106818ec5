/*
 * Serializable entry of one change to a user's points: the user id, the changed amount as text, a
 * remark describing it and the time as text, with plain getters and setters.
 */
package com.garvevo.mylapp.footgold.db.model;

import java.io.Serializable;

public class MoneyRecord implements Serializable {
    private int userId;        //用户id
    private String money;      //变动积分
    private String remark;     //说明
    private String createTime; //时间

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
