/*
 * Pairs a date string with a weekday label; because the dates are zero-padded yyyy-MM-dd strings,
 * sorting them lexicographically puts them in calendar order.
 */
package com.garvevo.mylapp.model.response;

/**
 * 日期（yyyy-MM-dd）及星期
 */
public class DoctorDescBean {

    private String date;
    private String week;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
