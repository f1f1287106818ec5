/*
 * Shows the payment choices for a phone consultation with a doctor and runs a chain of three
 * requests when the pay button is pressed. The chain goes create order (1048), then add order
 * (1049), whose response is kept in mPayUrl, then fetch payment info (1050). The activity is the
 * HttpCallBack for all three, so onSuccess and onFailed tell the steps apart by reqCode.
 * payWayCode, set by initData or the radio group, and mMoney choose the channel string sent with
 * each request. Results arrive through mHandler for Alipay, a broadcast for WeChat pay, a web
 * page, or directly for the MTB and free cases.
 */
package com.garvevo.mylapp.ui.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.AppManager;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpReqeustAddOrder;
import com.garvevo.mylapp.model.request.HttpReqeustCreateOrder;
import com.garvevo.mylapp.model.request.HttpRequestCheckUserMTB;
import com.garvevo.mylapp.model.request.HttpRequestPayUrl;
import com.garvevo.mylapp.model.response.AddOrderResponse;
import com.garvevo.mylapp.model.response.CreateOrderBean;
import com.garvevo.mylapp.model.response.CreateOrderResponse;
import com.garvevo.mylapp.model.response.OrderItem;
import com.garvevo.mylapp.model.response.PayResult;
import com.garvevo.mylapp.model.response.PayUrlResponse;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.model.response.UserMTBBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.ButtonUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.tools.pay.WXPayTask;
import com.alipay.sdk.app.PayTask;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description:支付方式列表
 */
public class PayActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.recharge_app_yl)
    RadioButton rechargeAppYl;
    @BindView(R.id.recharge_app_wx)
    RadioButton mRechargeAppWx;
    @BindView(R.id.recharge_app_ali)
    RadioButton mRechargeAppAli;
    @BindView(R.id.recharge_app_MTB)
    RadioButton mRechargeAppMTB;
    @BindView(R.id.recharge_app_free)
    RadioButton mRechargeAppFree;
    @BindView(R.id.tv_sum_price)
    TextView mTvSumPrice;

    /**
     * Registered in initView and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    private WXPayReceiverSuccess receiverSussess;
    /**
     * -1 means none chosen; 0 is the ali button, 1 yl, 2 wx and 3 MTB, and getPayWayCode turns
     * these into the strings the server receives.
     */
    private int payWayCode = -1;//支付方式
    private int minutes;//通话时长分钟
    private String staffId;//医生id
    private String staffUserId;
    /**
     * Parsed from the "money" extra; a value of zero or less switches the whole screen and every
     * request to the free path.
     */
    private float mMoney;//支付金额
    private String price;//通话单价
    /**
     * Set by the add-order response and read later by mHandler, the WeChat receiver and the 1050
     * branch to get the order's unique id.
     */
    private AddOrderResponse mPayUrl;//下支付单结果
    private String doctorName;//医生名字

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("支付");
        // Only broadcasts with this action reach the receiver, and onReceive checks the action
        // again.
        IntentFilter counterActionFiltersuccess = new IntentFilter("com.garvevo.mylapp.wxapi.WXPayEntryActivity.success");
        receiverSussess = new WXPayReceiverSuccess();
        registerReceiver(receiverSussess, counterActionFiltersuccess);
        // The free button has no case here, so checking it leaves payWayCode unchanged.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.recharge_app_MTB:
                        payWayCode = 3;
                        break;
                    case R.id.recharge_app_ali:
                        payWayCode = 0;
                        break;
                    case R.id.recharge_app_wx:
                        payWayCode = 2;
                        break;
                    case R.id.recharge_app_yl:
                        payWayCode = 1;
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Sent before the extras are read; its own callback fills in the MTB balance label
        // whenever it returns.
        checkUserMTB();
        if (getIntent() != null) {
            minutes = getIntent().getIntExtra("minute", 0);
            staffId = getIntent().getStringExtra("staffId");
            staffUserId = getIntent().getStringExtra("staffUserId");
            mMoney = Float.valueOf(getIntent().getStringExtra("money"));
            doctorName = getIntent().getStringExtra("doctorName");
            price = getIntent().getStringExtra("price");
            // Free consultation: only the free button stays visible, and getPayWayCode returns
            // "free" whatever payWayCode holds.
            if (mMoney <= 0) {
                payWayCode = -1;
                mRechargeAppFree.setChecked(true);
                mRechargeAppAli.setVisibility(View.GONE);
                mRechargeAppWx.setVisibility(View.GONE);
                rechargeAppYl.setVisibility(View.GONE);
                mRechargeAppMTB.setVisibility(View.GONE);
            } else {
                // Paid consultation defaults to MTB; setChecked also fires the listener, which
                // sets the same code 3.
                mRechargeAppMTB.setChecked(true);
                payWayCode = 3;
                mRechargeAppFree.setVisibility(View.GONE);
            }
            // mMoney + "" turns 30f into "30.0" before replacePrice formats it for the red total.
            mTvSumPrice.setText(StringUtils.fromHtml("总金额：<font color='#ff0000'>¥" + StringUtils.replacePrice(mMoney+"") + "</font>"));
        }
    }

    /**
     * 接收支付结果
     */

    private static final int SDK_PAY_FLAG = 1001;

    /**
     * Built as a field, so it is bound to the main thread's looper; the Alipay worker thread posts
     * its result here so toasts and navigation run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Logger.d("resultInfo===" + resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                        // Waits one second after the toast before closing PhoneConsultActivity and
                        // this screen and opening the success page for the stored order.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppManager.getAppManager().finishActivity(PhoneConsultActivity.class);
                                AppManager.getAppManager().finishActivity(PayActivity.class);
                                UIHelper.toPaySuccessActivity(mActivity, mPayUrl.getOrderUniqueId());
                            }
                        },1000);
                    } else {
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                        // Any status other than "9000" sends the user to the order list, opened
                        // with the argument 2.
                        UIHelper.toUserOrderActivity(mActivity,
                                2);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private String getPayWayCode() {
        // With mMoney 30 and payWayCode 2 this gives "wxnewappzf"; with mMoney 0 it gives "free";
        // with a positive amount and payWayCode -1 it gives "".
        return mMoney > 0 ? payWayCode == 0 ? "zfb" : payWayCode == 1 ? "ylzf" : payWayCode == 2 ? "wxnewappzf" : payWayCode == 3 ? "vczhzf" : "" : "free";
    }

    private void createOrder() {
        HttpReqeustCreateOrder mCreateOrder = new HttpReqeustCreateOrder();
        UserInfoBean mUser = AppCache.getUser();
        mCreateOrder.setUserId(mUser.getUSER_ID());
        mCreateOrder.setUserName(mUser.getNAME_CN());
        // The call phone falls back to the logon account when the cached user has no mobile
        // number.
        if (TextUtils.isEmpty(mUser.getMOBILE())) {
            mCreateOrder.setCallPhone(mUser.getLOGON_ACCT());
        } else {
            mCreateOrder.setCallPhone(mUser.getMOBILE());
        }
        mCreateOrder.setMinutes(minutes + "");
        mCreateOrder.setStaffId(staffId);
        mCreateOrder.setStaffUserId(staffUserId);
        mCreateOrder.setPrice(mMoney + "");
        mCreateOrder.setPayWayCode(getPayWayCode());
        // Passing this as the callback sends the reply to onSuccess or onFailed under reqCode
        // 1048.
        mHttpRequest.requestCreateOrder(mActivity, CreateOrderResponse.class, mCreateOrder, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode) {
            case 1048://创建订单
                CreateOrderResponse mbean = (CreateOrderResponse) bean;
                CreateOrderBean mCreateOrder = mbean.getRESULT_MAP();
                // With a null RESULT_MAP no further request is sent.
                if (mCreateOrder != null) {
                    addOrder(mCreateOrder);
                }
                break;
            case 1049://下支付单
                // Kept in the field because the later payment steps need its order unique id.
                mPayUrl = (AddOrderResponse) bean;
                if (mPayUrl != null) {
                    payUrl(mPayUrl);
                }
                break;
            case 1050://获取支付信息
                // The free case never reads the 1050 body and goes straight to the success page
                // with the order id from step 1049.
                progressDialog.dismiss();
                if(mMoney <= 0){
                    AppManager.getAppManager().finishActivity(PhoneConsultActivity.class);
                    UIHelper.toPaySuccessActivity(mActivity, mPayUrl.getOrderUniqueId());
                    finish();
                    break;
                }
                PayUrlResponse mUrlBean = (PayUrlResponse) bean;
                switch (payWayCode) {
                    case 0://支付宝
                        final String orderInfo = mUrlBean.getOrderStr();
                        // payV2 blocks, so it runs on a new thread and hands the result map to
                        // mHandler with SDK_PAY_FLAG.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mActivity);
                                Logger.d("orderInfo==" + orderInfo);
                                Map<String, String> result = alipay.payV2(orderInfo, false);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    case 1://银联
                        UIHelper.toWebActivity(this, mUrlBean.getUrl(), true, "支付");
                        break;
                    case 2://微信
                        WXPayTask mWxTask = new WXPayTask(mActivity);
                        // For WeChat pay the success comes back through the broadcast that
                        // WXPayReceiverSuccess handles, not through this callback.
                        mWxTask.wxPay(mUrlBean.getData());
                        break;
                    case 3://马蹄币
                        // For MTB a successful 1050 reply counts as paid; a short balance comes
                        // back through onFailed instead.
                        UIHelper.toPaySuccessActivity(mActivity, mPayUrl.getOrderUniqueId());
                        AppManager.getAppManager().finishActivity(PhoneConsultActivity.class);
                        finish();
                        break;
                }
                break;

        }
    }

    /**
     * The parameter shadows the field of the same name; onSuccess passes the field's own value, so
     * both refer to the same response.
     */
    private void payUrl(AddOrderResponse mPayUrl) {
        HttpRequestPayUrl mHttpRequestPay = new HttpRequestPayUrl();
        mHttpRequestPay.setPayNum(mPayUrl.getPayNum());
        mHttpRequestPay.setTransSrc(mPayUrl.getTransSrc());
        mHttpRequestPay.setPayWayCode(getPayWayCode());
        mHttpRequestPay.setUserId(mPayUrl.getUserId());
        mHttpRequestPay.setAmount(mPayUrl.getAmount());
        // The return URL carries the order's unique id as a query parameter.
        mHttpRequestPay.setReturnUrl("http://www.clinic-portal.example/mylm/pages/product/payResult.jsp?orderUniqueId=" + mPayUrl.getOrderUniqueId());
        mHttpRequestPay.setSubject("电话咨询");
        mHttpRequestPay.setBody("电话咨询");
        mHttpRequest.requestPayUrl(mActivity, PayUrlResponse.class, mHttpRequestPay, this);
    }

    /**
     * Builds the add-order request from the create-order result, giving its telId as the business
     * id and its order unique id.
     */
    private void addOrder(CreateOrderBean mCreateOrder) {
        HttpReqeustAddOrder mAddOrder = new HttpReqeustAddOrder();
        mAddOrder.setPayWay(getPayWayCode());
        mAddOrder.setOrderName("电话咨询-----医生 " + doctorName);
        mAddOrder.setPrice(mMoney + "");
        mAddOrder.setTotalPrice(mMoney + "");
        UserInfoBean mUser = AppCache.getUser();
        mAddOrder.setActivateUserDbid(mUser.getUSER_ID());
        mAddOrder.setConsumeUserDbid(mUser.getUSER_ID());
        mAddOrder.setBizDbid(mCreateOrder.getTelId());
        mAddOrder.setOrderUniqueId(mCreateOrder.getOrderUniqueId());
        List<OrderItem> mOrderItem = new ArrayList<>();
        OrderItem mItem = new OrderItem();
        // For 10 minutes at price "3" with money "30" the single item holds quantity "10", unit
        // price "3", discount "100" and real price "30.0".
        mItem.setQuantity(minutes + "");
        mItem.setUnitPrice(price + "");
        mItem.setDiscount("100");
        mItem.setRealPrice(mMoney + "");
        mOrderItem.add(mItem);
        // The item list is sent as one JSON string built with the app's Gson instance.
        String orderJson = AppContext.createGson().toJson(mOrderItem);
        mAddOrder.setOrderItemListJson(orderJson);
        mHttpRequest.requestAddOrder(mActivity, AddOrderResponse.class, mAddOrder, this);
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Shared by all three steps of the chain, so any failure closes the loading dialog.
        progressDialog.dismiss();
        if (!TextUtils.isEmpty(bean.MESSAGE)) {
            toast(bean.MESSAGE);
            if(payWayCode == 3){
                // 马蹄币余额不足时跳转充值页面
                if(bean.MESSAGE.equals("账户余额不足")){
                    // Only when paying with MTB and the message is exactly this text does it open
                    // the recharge page for the user's unique id.
                    UIHelper.toWebActivity(mActivity, "https://www.clinic-portal.example/mylm/card/virtual_coin.do?appUserUniqueId=" + AppCache.getUser().getUSER_UNIQUE_ID()+"&wayCode=MYLADR", true, "我要充值");
                }
            }
        } else {
            // Shown for any step that fails without a message, not only order creation.
            toast("创建订单失败，请重试");
        }
    }

    @OnClick(R.id.tv_go_pay)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_pay:
                // The fast-double-click check keyed on the button id keeps a quick second tap from
                // starting a second order.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_go_pay)) {
                    progressDialog = AppContext.initLoadingDialog(mActivity,"正在创建订单...");
                    progressDialog.show();
                    createOrder();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiverSussess);
    }

    /**
     * Reacts to the WeChat pay success broadcast by opening the success page for the current order
     * and closing this screen.
     */
    private class WXPayReceiverSuccess extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.garvevo.mylapp.wxapi.WXPayEntryActivity.success")) {
                UIHelper.toPaySuccessActivity(mActivity, mPayUrl.getOrderUniqueId());
                finish();
            }
        }
    }

    /**
     * 检查用户马蹄币余额
     */
    private void checkUserMTB() {
        HttpRequestCheckUserMTB mRequest = new HttpRequestCheckUserMTB();
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        // Uses its own anonymous callback, so this reply never enters the activity's reqCode
        // switch.
        mHttpRequest.requestCheckUserMTB(this, UserMTBBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                UserMTBBean MTBBean = (UserMTBBean) bean;
                Logger.i("" + MTBBean.getRESULT_MAP().getCurrentMoney());
                // Rounds the balance half up to two places, so a balance of 12.345 is shown as
                // 12.35.
                mRechargeAppMTB.setText("马蹄币支付（余额：" + BigDecimal.valueOf(MTBBean.getRESULT_MAP().getCurrentMoney()).setScale(2, BigDecimal.ROUND_HALF_UP) + "）");
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }
}
