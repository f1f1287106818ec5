package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 提交话题或回复
 */
public class AddTopicResponse extends BaseBean<AddTopicResponse> {
}
