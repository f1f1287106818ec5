/*
 * Starts a WeChat payment from the prepay parameters held in a WxBean. The app is registered with
 * the SDK under the bean's app id, and a PayReq filled from the bean is then sent.
 */
package com.garvevo.mylapp.tools.pay;

import android.app.Activity;
import android.content.Intent;

import com.garvevo.mylapp.model.response.WxBean;
import com.garvevo.mylapp.tools.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付。支付结果由 wxapi.WXPayEntryActivity 以广播告诉支付页面：
 * 成功 "com.garvevo.mylapp.wxapi.WXPayEntryActivity.success"，未支付 "com.garvevo.mylapp.wxapi.WXPayEntryActivity"。
 * 没有安装微信客户端时调不起支付，订单不会被支付，直接以“未支付”广播返回。
 */
public class WXPayTask {
    private static final String ACTION_UNPAID = "com.garvevo.mylapp.wxapi.WXPayEntryActivity";
    private Activity mActivity;

    public WXPayTask(Activity activity) {
        mActivity = activity;
    }

    /**
     * 用服务端返回的预支付参数调起微信支付
     */
    public void wxPay(WxBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, data.getAppid());
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        // If the client is missing or sendReq returns false, no payment has started, so the unpaid
        // broadcast is sent at once.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            ToastUtils.showToast("未安装微信客户端，无法使用微信支付");
            mActivity.sendBroadcast(new Intent(ACTION_UNPAID));
        }
    }
}
