/*
 * Names the order by ORDER_UNIQUE_ID and carries the memo as a string; the caller must turn a Memo
 * into that string.
 */
package com.garvevo.mylapp.model.request;

/**
 * 申请退款（memo 为 Memo 的 JSON）
 */
public class HttpRequestPayOrderReturned extends HttpRequestBase {

    private String ORDER_UNIQUE_ID;
    private String memo;

    public String getORDER_UNIQUE_ID() {
        return ORDER_UNIQUE_ID;
    }

    public void setORDER_UNIQUE_ID(String ORDER_UNIQUE_ID) {
        this.ORDER_UNIQUE_ID = ORDER_UNIQUE_ID;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
