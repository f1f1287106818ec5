package com.garvevo.mylapp.model.response;

/**
 * 搜索详情-商品
 */
public class SearchDetailsProductBean extends BaseListBean<ComboproductBean> {
}
