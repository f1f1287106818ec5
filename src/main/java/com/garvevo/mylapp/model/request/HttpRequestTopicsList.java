/*
 * Builds a topic-list request on the list base class, with seven String fields for filtering and
 * sorting. STATUS starts at "2" and the others start at null. The setService override fixes the
 * service name, so the caller only fills in filters and sort fields before the request is sent.
 */
package com.garvevo.mylapp.model.request;

/**
 * 获取话题列表
 */
public class HttpRequestTopicsList extends HttpReqeustListBase {
//    service  topicsService
//    TOPICS_ID   N    话题Id
//    STATUS   2   话题状态（2：有效）（缺省取有效记录）
//    ORDER_BY_DESC  ACTIVE_TIME 排序字段（按照活跃时间查询）
//    TOPICS_TYPE_ID  10号为赞作者，9号为赞话题
//    OBJECT_TYPE      A：文章    B：话题
//    OBJECT_ID       文章ID或话题ID
//
//    "ORDER_BY_MENU":"QUERY_TIME"按热度
//    "ORDER_BY_MENU":"ACTIVE_TIME"按时间

    private String TOPICS_ID;
    /**
     * A new request carries "2" unless setSTATUS replaces it. Every other field here stays null
     * until its setter is called.
     */
    private String STATUS = "2";
    private String ORDER_BY_DESC;
    private String TOPICS_TYPE_ID;
    private String OBJECT_TYPE;
    private String OBJECT_ID;
    /**
     * ORDER_BY_MENU and ORDER_BY_DESC are separate fields, so a caller can set either one without
     * the other.
     */
    private String ORDER_BY_MENU;


    public String getTOPICS_ID() {
        return TOPICS_ID;
    }

    public void setTOPICS_ID(String TOPICS_ID) {
        this.TOPICS_ID = TOPICS_ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getORDER_BY_DESC() {
        return ORDER_BY_DESC;
    }

    public void setORDER_BY_DESC(String ORDER_BY_DESC) {
        this.ORDER_BY_DESC = ORDER_BY_DESC;
    }

    public String getTOPICS_TYPE_ID() {
        return TOPICS_TYPE_ID;
    }

    public void setTOPICS_TYPE_ID(String TOPICS_TYPE_ID) {
        this.TOPICS_TYPE_ID = TOPICS_TYPE_ID;
    }

    public String getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setOBJECT_TYPE(String OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public String getOBJECT_ID() {
        return OBJECT_ID;
    }

    public void setOBJECT_ID(String OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public String getORDER_BY_MENU() {
        return ORDER_BY_MENU;
    }

    public void setORDER_BY_MENU(String ORDER_BY_MENU) {
        this.ORDER_BY_MENU = ORDER_BY_MENU;
    }

    /**
     * The parameter is ignored. Any call, for example setService("other"), passes topicsService to
     * the parent instead, so every instance of this class reports that same service.
     */
    @Override
    public void setService(String service) {
        super.setService("topicsService");
    }
}
