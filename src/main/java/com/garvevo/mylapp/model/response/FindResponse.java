/*
 * Response for the find page holding two lists, xmgg of BannerBean entries and topics of
 * TopicsBean entries, each exposed through a plain getter and setter.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

/**
 * 发现页：广告及话题分类
 */
public class FindResponse extends BaseBean<FindResponse> {

    private List<BannerBean> xmgg;
    private List<TopicsBean> topics;

    public List<BannerBean> getXmgg() {
        return xmgg;
    }

    public void setXmgg(List<BannerBean> xmgg) {
        this.xmgg = xmgg;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }
}
