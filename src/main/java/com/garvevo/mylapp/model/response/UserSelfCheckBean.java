/*
 * Declares no members; its shape comes entirely from BaseListBean typed with itself.
 */
package com.garvevo.mylapp.model.response;

public class UserSelfCheckBean   extends BaseListBean<UserSelfCheckBean> {
}
