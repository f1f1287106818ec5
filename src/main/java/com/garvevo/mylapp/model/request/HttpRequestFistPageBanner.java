/*
 * Banner request with adspaceId defaulting to "161" and paging defaults of startRow "0" and
 * rowSize "5".
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestFistPageBanner extends HttpRequestBase {
    /**
     * Setters can override all three defaults; left unchanged, start 0 with five rows covers rows
     * 0 through 4.
     */
    private String adspaceId = "161";
    //  从第几个数开始取
    private String startRow = "0";
    //  一页取几个
    private String rowSize = "5";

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
