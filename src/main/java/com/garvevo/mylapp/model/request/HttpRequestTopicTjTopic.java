/*
 * Holds the parameters for a recommended-topics request on top of HttpRequestBase. They are a type
 * id, a set of topic ids to leave out and a row limit, each a String with its own getter and
 * setter.
 */
package com.garvevo.mylapp.model.request;

/**
 * 推荐话题
 */
public class HttpRequestTopicTjTopic extends HttpRequestBase {
//    "TOPICS_TYPE_ID":"request",//话题类型
//    "NOT_TOPICS_ID":"",//话题id集合,多个用、分隔开
//    "MAX_ROWS":"request",//最大查询多少条记录
//    "STATUS":"request",

    private String TOPICS_TYPE_ID;
    private String NOT_TOPICS_ID;
    /**
     * The row limit is a String, so a caller passes a count such as "10" as text.
     */
    private String MAX_ROWS;
    private String STATUS = "2";

    public String getTOPICS_TYPE_ID() {
        return TOPICS_TYPE_ID;
    }

    public void setTOPICS_TYPE_ID(String TOPICS_TYPE_ID) {
        this.TOPICS_TYPE_ID = TOPICS_TYPE_ID;
    }

    public String getNOT_TOPICS_ID() {
        return NOT_TOPICS_ID;
    }

    public void setNOT_TOPICS_ID(String NOT_TOPICS_ID) {
        this.NOT_TOPICS_ID = NOT_TOPICS_ID;
    }

    public String getMAX_ROWS() {
        return MAX_ROWS;
    }

    public void setMAX_ROWS(String MAX_ROWS) {
        this.MAX_ROWS = MAX_ROWS;
    }

}
