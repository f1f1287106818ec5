/*
 * Holds the service and method strings that every request subclass inherits. Neither has a
 * default, so both stay null until a caller sets them.
 */
package com.garvevo.mylapp.model.request;

/**
 * 请求参数基类：service 为后台服务名，method 为服务方法名，
 * 子类的字段与之一起作为请求参数发送
 */
public class HttpRequestBase<T> {

    private String service;
    private String method;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
