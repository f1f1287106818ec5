/*
 * Names a BaseListBean typed to ConsultationBean, adding no members.
 */
package com.garvevo.mylapp.model.response;

public class SearchDetailsConsultBean extends BaseListBean<ConsultationBean> {
}
