/*
 * Paged topic listing request that inherits MIN_ROWS and MAX_ROWS from HttpReqeustListBase and
 * adds filters by type, target object, status, essence, top flag and a NOT_IN_TOPICS_ID value,
 * plus ordering fields.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestCommentList extends HttpReqeustListBase {

    private String TOPICS_TYPE_ID;
    private String OBJECT_TYPE;
    private String OBJECT_ID;
    /**
     * STATUS defaults to "2", the same value HttpRequestAddTopics fixes for new topics, but unlike
     * there it has a setter here.
     */
    private String STATUS = "2";
    /**
     * ORDER_BY_DESC defaults to lowercase "desc", whereas HttpRequestCommentsDetail uses "DESC";
     * ORDER_BY_MENU has no default here.
     */
    private String ORDER_BY_DESC = "desc";
    private String ORDER_BY_MENU;
    /**
     * IS_ESSENCE, NOT_IN_TOPICS_ID and IS_TOP start null like the other unset filters, so a
     * request built without them carries only the defaults and whatever the caller sets.
     */
    private String IS_ESSENCE;
    private String NOT_IN_TOPICS_ID;
    private String IS_TOP;


    public String getTOPICS_TYPE_ID() {
        return TOPICS_TYPE_ID;
    }

    public void setTOPICS_TYPE_ID(String TOPICS_TYPE_ID) {
        this.TOPICS_TYPE_ID = TOPICS_TYPE_ID;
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

    public String getORDER_BY_MENU() {
        return ORDER_BY_MENU;
    }

    public void setORDER_BY_MENU(String ORDER_BY_MENU) {
        this.ORDER_BY_MENU = ORDER_BY_MENU;
    }

    public String getIS_ESSENCE() {
        return IS_ESSENCE;
    }

    public void setIS_ESSENCE(String IS_ESSENCE) {
        this.IS_ESSENCE = IS_ESSENCE;
    }

    public String getNOT_IN_TOPICS_ID() {
        return NOT_IN_TOPICS_ID;
    }

    public void setNOT_IN_TOPICS_ID(String NOT_IN_TOPICS_ID) {
        this.NOT_IN_TOPICS_ID = NOT_IN_TOPICS_ID;
    }

    public String getIS_TOP() {
        return IS_TOP;
    }

    public void setIS_TOP(String IS_TOP) {
        this.IS_TOP = IS_TOP;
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
}
