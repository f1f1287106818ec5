/*
 * Carries one item id as text for a drug or device detail request.
 */
package com.garvevo.mylapp.model.request;

/**
 * 猜你喜欢：药品/器械详情
 */
public class HttpRequestgetGuessYouLike extends HttpRequestBase {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
