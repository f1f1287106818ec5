/*
 * Holds the two strings of an image-upload reply. Because error is text, callers compare it with
 * "0" as a string, not as a number.
 */
package com.garvevo.mylapp.model;

/**
 * 上传图片的返回：error 为 0 表示成功，url 为图片地址
 */
public class ImageUrlBean {

    private String error;
    private String url;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
