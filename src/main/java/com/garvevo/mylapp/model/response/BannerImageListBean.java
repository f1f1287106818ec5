/*
 * Fixes BaseListBean's element type to BannerBean, so getRESULT_MAP_LIST returns List<BannerBean>.
 */
package com.garvevo.mylapp.model.response;

public class BannerImageListBean extends BaseListBean<BannerBean>{
}
