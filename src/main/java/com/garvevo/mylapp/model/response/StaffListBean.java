package com.garvevo.mylapp.model.response;

/**
 * 获得用户列表对象
 * 
 */
public class StaffListBean extends BaseListBean<StaffBean> {
}
