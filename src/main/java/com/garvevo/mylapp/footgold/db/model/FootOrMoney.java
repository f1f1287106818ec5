/*
 * Serializable record of one user's daily step entry as sent by the server: steps, distance,
 * calories, fat burned, date, accumulated points, invitation reward, same-day rank and the user's
 * display fields. Apart from userId, distance and rn, every value is stored as a String, so
 * callers parse numbers and dates themselves. No setter validates its input.
 */
package com.garvevo.mylapp.footgold.db.model;

import java.io.Serializable;

public class FootOrMoney implements Serializable {
    private int userId; //用户id
    private String foot; //步数
    private double distance; //距离(公里)
    private String calories; //卡路里
    private String weight; //燃烧脂肪(克)
    private String createTime; //日期
    private String money; //累计足点
    private String userMoney; //邀请好友奖励
    private int rn; //当日排名
    private String NICK_NAME; //昵称
    private String nameCn; //姓名(或手机号)
    private String idCardName; //身份证姓名
    private String imgIcon; //头像
    private String logo; //头像资源id
    private String sex; //性别

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    /**
     * Step count as text; StepStatisticsFragment parses it with Integer.parseInt, which throws on
     * anything that is not a plain integer.
     */
    public String getFoot() {
        return foot;
    }
    public void setFoot(String foot) {
        this.foot = foot;
    }
    public double getDistance() {
        return distance;
    }
    public void setDistance(double distance) {
        this.distance = distance;
    }
    public String getCalories() {
        return calories;
    }
    public void setCalories(String calories) {
        this.calories = calories;
    }
    public String getWeight() {
        return weight;
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }
    /**
     * StepStatisticsFragment takes substring(0, 10) of this value as the yyyy-MM-dd day, so it
     * must hold at least ten characters in that form.
     */
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public String getUserMoney() {
        return userMoney;
    }
    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }
    /**
     * Rank is a primitive int, so a missing value reads as 0 rather than null.
     */
    public int getRn() {
        return rn;
    }
    public void setRn(int rn) {
        this.rn = rn;
    }
    public String getNICK_NAME() {
        return NICK_NAME;
    }
    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }
    public String getNameCn() {
        return nameCn;
    }
    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }
    public String getIdCardName() {
        return idCardName;
    }
    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }
    public String getImgIcon() {
        return imgIcon;
    }
    public void setImgIcon(String imgIcon) {
        this.imgIcon = imgIcon;
    }
    public String getLogo() {
        return logo;
    }
    public void setLogo(String logo) {
        this.logo = logo;
    }
    public String getSex() {
        return sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
}
