package com.garvevo.mylapp.model.response;

/**
 * 搜索详细界面  搜索机构实体类
 */
public class searchDetailsOrgListBean extends BaseListBean<HospitalBean> {
}
