/*
 * Request for posting an answer to a topic, carrying the topic id, the answer content, an
 * attribute string and the user id, with STATUS fixed at "2".
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestAddTopicsAnswer extends HttpRequestBase {
    private String TOPICS_ID;
    private String TOPICS_ANSWER_CONTENT;
    /**
     * STATUS has no accessors, so it stays "2" for every instance, the same value
     * HttpRequestAddTopics fixes.
     */
    private String STATUS = "2";
    private String TOPICS_ANSWER_ATTR;
    private String USER_ID;

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getTOPICS_ID() {
        return TOPICS_ID;
    }

    public void setTOPICS_ID(String TOPICS_ID) {
        this.TOPICS_ID = TOPICS_ID;
    }

    public String getTOPICS_ANSWER_CONTENT() {
        return TOPICS_ANSWER_CONTENT;
    }

    public void setTOPICS_ANSWER_CONTENT(String TOPICS_ANSWER_CONTENT) {
        this.TOPICS_ANSWER_CONTENT = TOPICS_ANSWER_CONTENT;
    }

    public String getTOPICS_ANSWER_ATTR() {
        return TOPICS_ANSWER_ATTR;
    }

    public void setTOPICS_ANSWER_ATTR(String TOPICS_ANSWER_ATTR) {
        this.TOPICS_ANSWER_ATTR = TOPICS_ANSWER_ATTR;
    }
}
