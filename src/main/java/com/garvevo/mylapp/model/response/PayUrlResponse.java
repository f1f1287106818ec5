/*
 * Payment info response: orderStr and url are its own string fields, while getData and setData
 * reach the data field inherited from BaseBean, typed as WxBean by the generic argument.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 获取支付信息的返回：orderStr 支付宝订单信息，url 银联支付页面，data 微信支付参数
 */
public class PayUrlResponse extends BaseBean<WxBean> {

    private String orderStr;
    private String url;

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public WxBean getData() {
        return data;
    }

    public void setData(WxBean data) {
        this.data = data;
    }
}
