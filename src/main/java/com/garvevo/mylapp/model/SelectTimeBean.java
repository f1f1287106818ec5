/*
 * Pairs a minute count with its display text. Each is set separately, so nothing here keeps the
 * label matching the number.
 */
package com.garvevo.mylapp.model;

/**
 * 电话咨询时长选项（分钟）
 */
public class SelectTimeBean {

    private int time;
    private String timeStr;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
