package com.garvevo.mylapp.model.response;

/**
 * 发布中的 列表(分页) bean
 */
public class NewsFbListBean extends BaseListBean<FbBean> {
}
