/*
 * News item for a multi-type list. It implements MultiItemEntity, so the adapter calls getItemType
 * to pick a layout for each item. The other fields are strings for text, images, source, channel
 * and counts. Being Serializable, an item can be written out with standard Java serialization.
 */
package com.garvevo.mylapp.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 资讯（itemType 1：仅标题图片 2：无图或单张图 3：多图）
 */
public class NewsBean implements MultiItemEntity, Serializable {

    private String newsId;
    private String newsTopic;
    private String newsText;
    /**
     * newsImage, titleImg and contentImg are three separate image strings, and nothing here ties
     * them to itemType, which is set on its own.
     */
    private String newsImage;
    private String titleImg;
    private String contentImg;
    private String origin;
    private String publishDate;
    private String channelId;
    private String channelName;
    /**
     * fbCount and views are strings, not numbers, so any arithmetic or sorting on them needs
     * parsing first.
     */
    private String fbCount;
    private String views;
    /**
     * Primitive int, so an item whose type was never set reports 0, which is outside the listed
     * values 1 to 3.
     */
    private int itemType;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsTopic() {
        return newsTopic;
    }

    public void setNewsTopic(String newsTopic) {
        this.newsTopic = newsTopic;
    }

    public String getNewsText() {
        return newsText;
    }

    public void setNewsText(String newsText) {
        this.newsText = newsText;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getFbCount() {
        return fbCount;
    }

    public void setFbCount(String fbCount) {
        this.fbCount = fbCount;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * Required by MultiItemEntity; the returned value selects which layout the multi-item adapter
     * inflates for this item.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
