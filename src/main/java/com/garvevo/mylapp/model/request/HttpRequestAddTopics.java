/*
 * Request for creating a topic, carrying type, title, content, user, attribute and target-object
 * fields, with STATUS fixed at "2" for every instance.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestAddTopics extends HttpRequestBase {
    /**
     * Every field except STATUS starts null and is set one at a time through setters; none is
     * checked here for presence or format.
     */
    private String TOPICS_TYPE_ID;
    private String TOPICS_TITLE;
    private String TOPICS_CONTENT;
    private String USER_ID;
    /**
     * STATUS has no getter or setter, so callers cannot change the "2" it is created with.
     */
    private String STATUS = "2";
    private String TOPICS_ATTR;
    private String OBJECT_TYPE;
    private String OBJECT_ID;

    public String getTOPICS_TYPE_ID() {
        return TOPICS_TYPE_ID;
    }

    public void setTOPICS_TYPE_ID(String TOPICS_TYPE_ID) {
        this.TOPICS_TYPE_ID = TOPICS_TYPE_ID;
    }

    public String getTOPICS_TITLE() {
        return TOPICS_TITLE;
    }

    public void setTOPICS_TITLE(String TOPICS_TITLE) {
        this.TOPICS_TITLE = TOPICS_TITLE;
    }

    public String getTOPICS_CONTENT() {
        return TOPICS_CONTENT;
    }

    public void setTOPICS_CONTENT(String TOPICS_CONTENT) {
        this.TOPICS_CONTENT = TOPICS_CONTENT;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getTOPICS_ATTR() {
        return TOPICS_ATTR;
    }

    public void setTOPICS_ATTR(String TOPICS_ATTR) {
        this.TOPICS_ATTR = TOPICS_ATTR;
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
