/*
 * Carries an answer id and a user id under uppercase field names, with accessors that mirror that
 * spelling exactly; both are stored as given, null included.
 */
package com.garvevo.mylapp.model.request;

/**
 * 点赞/取消点赞（method 区分）
 */
public class HttpRequestDZ extends HttpRequestBase {

    private String TOPICS_ANSWER_ID;
    private String USER_ID;

    public String getTOPICS_ANSWER_ID() {
        return TOPICS_ANSWER_ID;
    }

    public void setTOPICS_ANSWER_ID(String TOPICS_ANSWER_ID) {
        this.TOPICS_ANSWER_ID = TOPICS_ANSWER_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
