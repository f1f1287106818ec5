/*
 * Targets one message by msgId for one user and carries the new status as text; any status string
 * is accepted, and unset fields stay null.
 */
package com.garvevo.mylapp.model.request;

/**
 * 更新消息状态
 */
public class HttpRequestUpdateAmsMsg extends HttpRequestBase {

    private String msgId;
    private String userId;
    private String status;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
