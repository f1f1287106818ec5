/*
 * Lets the user pay again for an existing order, in two server steps followed by a
 * channel-specific payment. initData shows the order from the intent and either hides the MTB
 * option (BIZ_TYPE "ZHCZ") or fetches the MTB balance. The pay button sets payWay from the checked
 * radio button and sends the repay request. Its response (the 1068 branch) stores
 * mPayOrderOneMoreBean and calls payUrl, and that response (the 1050 branch) starts the chosen
 * channel. Completion comes back through the success broadcast for WX or through mHandler for
 * Alipay; both open the pay success screen.
 */
package com.garvevo.mylapp.ui.product;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.OderItemListAdapter;
import com.garvevo.mylapp.base.AppManager;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCheckUserMTB;
import com.garvevo.mylapp.model.request.HttpRequestPayOrderOneMore;
import com.garvevo.mylapp.model.request.HttpRequestPayUrl;
import com.garvevo.mylapp.model.response.OrderBean;
import com.garvevo.mylapp.model.response.PayOrderOneMoreBean;
import com.garvevo.mylapp.model.response.PayResult;
import com.garvevo.mylapp.model.response.PayUrlResponse;
import com.garvevo.mylapp.model.response.UserMTBBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.tools.pay.WXPayTask;
import com.garvevo.mylapp.ui.user.UserOrderActivity;
import com.alipay.sdk.app.PayTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class PayOnceMoreActivity extends BaseActivity implements HttpCallBack,View.OnClickListener{

    /**
     * Channel code set in onClick and read by payOrderOneMore, payUrl and the 1050 branch; it
     * keeps its previous value, initially null, when no radio button is checked.
     */
    private String payWay;
    private WXPayReceiverSuccess receiverSussess;
    /**
     * Response to the repay request; its order id, pay number, source and amount feed payUrl and
     * each success screen opened here.
     */
    private PayOrderOneMoreBean mPayOrderOneMoreBean;
    private OrderBean mOrder;
    private BigDecimal MTBPrice;
    @BindView(R.id.payOnceMore_ylRadioButton)
    RadioButton payOnceMoreYlRadioButton;
    @BindView(R.id.payOnceMore_zfbRadioButton)
    RadioButton payOnceMoreZfbRadioButton;
    @BindView(R.id.payOnceMore_WXRadioButton)
    RadioButton payOnceMoreWXRadioButton;
    @BindView(R.id.payOnceMore_MTBRadioButton)
    RadioButton payOnceMoreMtbRadioButton;
    @BindView(R.id.payOnceMore_orderName)
    TextView payOnceMoreOrderName;
    @BindView(R.id.payOnceMore_productList)
    ListView payOnceMoreProductListView;
    @BindView(R.id.payOnceMore_goPayButton)
    LinearLayout payOnceMoreGoPayButton;
    @BindView(R.id.payOnceMore_TotalTV)
    TextView payOnceMoreTotalTV;

    TextView payOnceMoreProductNumTextView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_once_more;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("支付订单");
        payOnceMoreGoPayButton.setOnClickListener(this);
        // Listens for the success action; this registration pairs with the unregistration in
        // onDestroy.
        IntentFilter counterActionFiltersuccess = new IntentFilter("com.garvevo.mylapp.wxapi.WXPayEntryActivity.success");
        receiverSussess = new WXPayReceiverSuccess();
        registerReceiver(receiverSussess,counterActionFiltersuccess);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset stop unregisterReceiver from running twice for one
        // receiver, which would throw IllegalArgumentException.
        if (receiverSussess != null) {
            unregisterReceiver(receiverSussess);
            receiverSussess = null;
        }
    }

    @Override
    protected void initData() {
        // The orderBean extra must be present; its name, item list and STD_GRAND total fill the
        // screen.
        mOrder = (OrderBean)getIntent().getSerializableExtra("orderBean");
        payOnceMoreOrderName.setText(mOrder.getORDER_NAME());
        OderItemListAdapter adapter=new OderItemListAdapter(mActivity,mOrder.getOrderItemList());
        payOnceMoreProductListView.setAdapter(adapter);
        // Sets the list height from its children so every order item is shown at full height.
        setListViewHeightBasedOnChildren(payOnceMoreProductListView);
        payOnceMoreTotalTV.setText("¥"+ StringUtils.replacePrice(mOrder.getSTD_GRAND()));
        // For "ZHCZ" orders the MTB option is hidden and WX is preselected; otherwise the balance
        // is fetched to label the MTB button.
        if(mOrder.getBIZ_TYPE().equals("ZHCZ")){
            payOnceMoreMtbRadioButton.setVisibility(View.GONE);
            payOnceMoreWXRadioButton.setChecked(true);
        }else{
            checkUserMTB();
        }
    }

    /**
     * Step one sends the order id and payWay; the 1068 branch of onSuccess takes the response and
     * calls payUrl.
     */
    public void payOrderOneMore(){
        HttpRequestPayOrderOneMore mPayOrderOneMore=new HttpRequestPayOrderOneMore();
        mPayOrderOneMore.setOrderUniqueId(mOrder.getORDER_UNIQUE_ID());
        mPayOrderOneMore.setPayWay(payWay);
        mHttpRequest.requestPayOrderOneMore(this, PayOrderOneMoreBean.class,mPayOrderOneMore,this);
    }

    /**
     * Step two needs mPayOrderOneMoreBean from step one and a logged-in user in AppCache; the
     * amount goes out in string form, and the return URL carries the order id.
     */
    private void payUrl() {
        HttpRequestPayUrl mPayUrl=new HttpRequestPayUrl();
        mPayUrl.setPayNum(mPayOrderOneMoreBean.getPayNum());
        mPayUrl.setTransSrc(mPayOrderOneMoreBean.getTransSrc());
        mPayUrl.setTransSrcType("TJ");
        mPayUrl.setPayWayCode(payWay);
        mPayUrl.setReturnUrl("http://www.payhost.example/mylm/pages/product/payResult.jsp?orderUniqueId=" + mPayOrderOneMoreBean.getOrderUniqueId());
        mPayUrl.setUserId(AppCache.getUser().getUSER_ID());
        mPayUrl.setAmount("" + mPayOrderOneMoreBean.getAmount());
        mPayUrl.setSubject("订购套餐");
        mPayUrl.setBody("订购套餐");
        mHttpRequest.requestPayUrl(this, PayUrlResponse.class,mPayUrl,this);
    }
    private void checkUserMTB() {
        HttpRequestCheckUserMTB mRequest=new HttpRequestCheckUserMTB();
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        // Uses its own callback, so the balance response never reaches the activity's reqCode
        // switch; on failure the button keeps its layout text.
        mHttpRequest.requestCheckUserMTB(this, UserMTBBean.class,mRequest,new HttpCallBack(){
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                UserMTBBean MTBBean= (UserMTBBean) bean;
                // valueOf and HALF_UP at two places turn a balance of 12.345 into 12.35.
                MTBPrice= BigDecimal.valueOf(MTBBean.getRESULT_MAP().getCurrentMoney()).setScale(2, RoundingMode.HALF_UP);
                payOnceMoreMtbRadioButton.setText("马蹄币支付（余额："+BigDecimal.valueOf(MTBBean.getRESULT_MAP().getCurrentMoney()).setScale(2, RoundingMode.HALF_UP)+"）");
            }
            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }
    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Only 1050 and 1068 are handled; any other success code is ignored and leaves the dialog
        // showing.
        switch (reqCode){
            case 1050:
                PayUrlResponse mPayUrlBean= (PayUrlResponse)bean;
                // The WX result isn't read here; this activity reacts only to the success
                // broadcast caught by WXPayReceiverSuccess.
                if(payWay.equals("wxnewappzf")){
                    WXPayTask mWxTask=new WXPayTask(mActivity);
                    mWxTask.wxPay(mPayUrlBean.getData());
                    AppCache.isPayOnceMore=true;
                }else if(payWay.equals("vczhzf")){

                    // For MTB the pay-URL response itself counts as completion: the stack is
                    // cleared back to the main activity and the success screen is opened.
                    AppManager.getAppManager().finishToMainActivity();
                    UIHelper.toPaySuccessActivity(mActivity,mPayOrderOneMoreBean.getOrderUniqueId());
                }else if(payWay.equals("zfb")){
                    final String orderInfo =mPayUrlBean.getOrderStr();   // 订单信息
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(mActivity);
                            Map<String, String> result;
                            // payV2 blocks until the Alipay flow returns, so it must not run on
                            // the main thread; its result map goes to mHandler as message 1001.
                            result = alipay.payV2(orderInfo, false);
                            Message msg = new Message();
                            msg.what = 1001;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 在子线程中调起支付宝支付，结果经 mHandler 返回
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }else{
                    // Any other channel, such as "ylzf", opens the returned URL in a web activity.
                    UIHelper.toWebActivity(this,mPayUrlBean.getUrl(),true,"再次支付");
                }
                // The dialog closes once the channel is started, not when the external payment
                // finishes.
                progressDialog.dismiss();
                break;
            case 1068:
                mPayOrderOneMoreBean= (PayOrderOneMoreBean)bean;
                payUrl();
                break;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Failures of either server step end here with the server's message.
        toast(bean.MESSAGE);
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The dialog stays up through both server steps, because the 1068 branch doesn't dismiss
        // it; the 1050 branch or onFailed closes it.
        progressDialog.show();
        if (payOnceMoreZfbRadioButton.isChecked()) {
            payWay = "zfb";
        } else if (payOnceMoreYlRadioButton.isChecked()) {
            payWay = "ylzf";
        } else if (payOnceMoreWXRadioButton.isChecked()) {
            payWay = "wxnewappzf";
        }else if(payOnceMoreMtbRadioButton.isChecked()){
            payWay = "vczhzf";
        }
        payOrderOneMore();
    }
    private class WXPayReceiverSuccess extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again before the success screen opens and this activity
            // finishes.
            if (intent.getAction().equals("com.garvevo.mylapp.wxapi.WXPayEntryActivity.success")) {
                UIHelper.toPaySuccessActivity(mActivity,mPayOrderOneMoreBean.getOrderUniqueId());
                finish();
            }
        }
    }

    /**
     * Built with the no-argument constructor on the activity's thread, so handleMessage runs on
     * the main looper and may show toasts and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                        // After 1000 ms it closes any open UserOrderActivity, opens the success
                        // screen and finishes this activity, so the toast shows first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppManager.getAppManager().finishActivity(UserOrderActivity.class);
                                UIHelper.toPaySuccessActivity(mActivity,mPayOrderOneMoreBean.getOrderUniqueId());
                                finish();
                            }
                        },1000);
                    } else {
                        // Any other status shows the failure toast and leaves the user on this
                        // screen to pick a channel again.
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
        };
    };
}
