/*
 * Serializable holder for a single hot news item that carries only its newsTopic string.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * 热门资讯
 */
public class InformationBean implements Serializable {

    private String newsTopic;

    public String getNewsTopic() {
        return newsTopic;
    }

    public void setNewsTopic(String newsTopic) {
        this.newsTopic = newsTopic;
    }
}
