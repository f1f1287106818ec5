/*
 * Holds an int code and a message, both set in the constructor and only read afterwards.
 */
package com.garvevo.mylapp.tools;

/**
 * 刷新消息事件（EventBus）
 */
public class MessageEvent {
    private int code;
    private String message;

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
