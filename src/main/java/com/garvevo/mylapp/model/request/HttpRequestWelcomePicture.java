/*
 * Carries three String parameters over HttpRequestBase, each preset, so a new instance can be used
 * without calling any setter.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestWelcomePicture extends HttpRequestBase {
    private String adspaceId="162";
    /**
     * The defaults are text, not numbers, and any setter replaces its default outright.
     */
    private String startRow="0";
    private String rowSize="1";

    public String getAdspaceId() {
        return adspaceId;
    }

    public void setAdspaceId(String adspaceId) {
        this.adspaceId = adspaceId;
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
