package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 检查账号是否已注册（RESULT 为 SUCCESS 表示已注册）
 */
public class CheckUserOnBean extends BaseBean<CheckUserOnBean> {
}
