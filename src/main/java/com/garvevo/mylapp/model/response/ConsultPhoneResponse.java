package com.garvevo.mylapp.model.response;

/**
 * 电话咨询列表：每项为医生及剩余通话时长
 */
public class ConsultPhoneResponse extends BaseListBean<StaffListResponse> {
}
