/*
 * Holds a request to delete a topic reply or a comment, keeping the two ids as Strings with
 * accessors over HttpRequestBase.
 */
package com.garvevo.mylapp.model.request;

/**
 * 删除话题或回复
 */
public class HttpRquestDeleteComments extends HttpRequestBase {
//    "TOPICS_ANSWER_ID":"回复ID"
//    "ANSWER_COMMENT_ID":"评论ID"

    private String ANSWER_COMMENT_ID;
    /**
     * Neither id has a default, so an id the caller never sets stays null.
     */
    private String TOPICS_ANSWER_ID;

    public String getANSWER_COMMENT_ID() {
        return ANSWER_COMMENT_ID;
    }

    public void setANSWER_COMMENT_ID(String ANSWER_COMMENT_ID) {
        this.ANSWER_COMMENT_ID = ANSWER_COMMENT_ID;
    }

    public String getTOPICS_ANSWER_ID() {
        return TOPICS_ANSWER_ID;
    }

    public void setTOPICS_ANSWER_ID(String TOPICS_ANSWER_ID) {
        this.TOPICS_ANSWER_ID = TOPICS_ANSWER_ID;
    }
}
