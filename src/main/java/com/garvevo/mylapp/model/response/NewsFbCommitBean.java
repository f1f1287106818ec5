package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 发布 信息 bean
 */
public class NewsFbCommitBean extends BaseBean {


    // "RESULT_TEXT":"调用成功","RESULT_CODE_STRING":"-1","RESULT_CODE_LONG":-1
}
