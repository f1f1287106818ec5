/*
 * Pairs a message id with a user id, both strings, to send with the inherited service and method;
 * nothing is validated here.
 */
package com.garvevo.mylapp.model.request;

/**
 * 标记活动消息为已读
 */
public class HttpRequestAddAmsMsgUserRef extends HttpRequestBase {

    private String msgId;
    private String userId;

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
}
