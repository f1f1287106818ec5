/*
 * Paged request keyed on one TOPICS_ANSWER_ID, which starts null, sorted by PUB_TIME in DESC order
 * by default, with paging inherited from HttpReqeustListBase.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestCommentsDetail extends HttpReqeustListBase {
    private String TOPICS_ANSWER_ID;
    /**
     * Both sort fields have setters, so the default order can be replaced for each request.
     */
    private String ORDER_BY_MENU = "PUB_TIME";
    private String ORDER_BY_DESC = "DESC";

    public String getORDER_BY_MENU() {
        return ORDER_BY_MENU;
    }

    public void setORDER_BY_MENU(String ORDER_BY_MENU) {
        this.ORDER_BY_MENU = ORDER_BY_MENU;
    }

    public String getTOPICS_ANSWER_ID() {
        return TOPICS_ANSWER_ID;
    }

    public void setTOPICS_ANSWER_ID(String TOPICS_ANSWER_ID) {
        this.TOPICS_ANSWER_ID = TOPICS_ANSWER_ID;
    }

    public String getORDER_BY_DESC() {
        return ORDER_BY_DESC;
    }

    public void setORDER_BY_DESC(String ORDER_BY_DESC) {
        this.ORDER_BY_DESC = ORDER_BY_DESC;
    }
}
