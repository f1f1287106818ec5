/*
 * Request for a channel's news list, with fields naming a news id and a sub-channel to leave out;
 * by default startRow "0" and rowSize "3" ask for the first three rows.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestAboutNews extends HttpRequestBase {

    /**
     * channelId and NoNewId start null, while NoChannelId, startRow and rowSize carry defaults
     * that their setters can override.
     */
    private String channelId;

    //    非资讯ID
    private String NoNewId;
    //    非子栏目
    private String NoChannelId = "1701";
    //    起始行
    private String startRow = "0";
    //    获取多少行
    private String rowSize = "3";


    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getNoNewId() {
        return NoNewId;
    }

    /**
     * The parameter noNewId differs from the field NoNewId only in case, so the plain assignment
     * targets the field without needing this.
     */
    public void setNoNewId(String noNewId) {
        NoNewId = noNewId;
    }

    public String getNoChannelId() {
        return NoChannelId;
    }

    public void setNoChannelId(String noChannelId) {
        NoChannelId = noChannelId;
    }

    public String getStartRow() {
        return startRow;
    }

    public void setStartRow(String startRow) {
        this.startRow = startRow;
    }

    public String getRowSize() {
        return rowSize;
    }

    public void setRowSize(String rowSize) {
        this.rowSize = rowSize;
    }
}
