/*
 * Paged request filtered by user and tag id; unlike its sibling requests, which extend
 * HttpRequestBase as a raw type, it passes itself as the type argument.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestGetJbApparatusList extends HttpRequestBase<HttpRequestGetJbApparatusList> {
    //    开始行
    private String startRow;
    private String userId;
    private String tagId;

    public String getRowSize() {
        return rowSize;
    }

    public void setRowSize(String rowSize) {
        this.rowSize = rowSize;
    }

    private String rowSize;

    public String getStartRow() {
        return startRow;
    }

    public void setStartRow(String startRow) {
        this.startRow = startRow;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The tag accessors are named getTAGS_ID and setTAGS_ID but read and write the tagId field.
     */
    public String getTAGS_ID() {
        return tagId;
    }

    public void setTAGS_ID(String TAGS_ID) {
        this.tagId = TAGS_ID;
    }
}
