/*
 * Serializable record of one exchange of steps for points: the user, the step count as text, the
 * points received as a double and the exchange time as text, read and written through plain
 * accessors.
 */
package com.garvevo.mylapp.footgold.db.model;

import java.io.Serializable;

public class ExchangeBill implements Serializable {
    private int userId;        //用户id
    private String foot;       //兑换的步数
    private double money;      //兑换所得积分
    private String createTime; //兑换时间

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getFoot() {
        return foot;
    }
    public void setFoot(String foot) {
        this.foot = foot;
    }
    public double getMoney() {
        return money;
    }
    public void setMoney(double money) {
        this.money = money;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
