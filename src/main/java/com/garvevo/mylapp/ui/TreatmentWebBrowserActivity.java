package com.garvevo.mylapp.ui;

/**
 * 医生详情中预约挂号（就诊人信息）的网页，与 WebBrowserActivity 相同
 */
public class TreatmentWebBrowserActivity extends WebBrowserActivity {
}
