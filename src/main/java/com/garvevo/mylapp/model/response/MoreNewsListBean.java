package com.garvevo.mylapp.model.response;

/**
 * 信息列表(分页) bean
 */
public class MoreNewsListBean extends BaseListBean<NewsBean> {

    // "RESULT_MAP_LIST":[]
}
