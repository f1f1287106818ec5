/*
 * Request for a product's evaluations, paged by startRow and rowSize and optionally narrowed by
 * keyWords.
 */
package com.garvevo.mylapp.model.request;

public class HttpReqeustProductEvaluation extends HttpRequestBase{
    /**
     * productId, startRow and rowSize are public as well as having accessors, so they can be
     * assigned directly; keyWords is reachable only through its accessors, and all four start
     * null.
     */
    public String productId;
    public String startRow;
    public String rowSize;
    private String keyWords;

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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
