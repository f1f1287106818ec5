/*
 * Paged drug-list request filtered by tagId, with orderItem "DRUG_PRICE" and sort "ASC" as its
 * defaults.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestDrugList extends HttpRequestBase {
    private String startRow;
    private String rowSize;
    private String tagId;
    /**
     * orderItem and sort have no accessors, so every instance keeps these two values.
     */
    private String orderItem = "DRUG_PRICE";
    private String sort = "ASC";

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

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

}
