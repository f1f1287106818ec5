/*
 * Lets the user confirm and pay for a packaged product passed in the intent as a ComboproductBean.
 * The product is either fixed-price or "ZD", where the user types the amount. initView builds the
 * date picker and registers two broadcast receivers for WX payment results, and initData fills the
 * form and fetches the MTB balance. The pay button validates the form and sets payWayCode, then
 * starts a chain where each response starts the next step: regUser, order, addOrder, payUrl. The
 * last response is dispatched by payWayCode to WXPayTask, an Alipay PayTask on a worker thread, a
 * web page, or the success screen. Coupon choices come back through onActivityResult and change
 * only the displayed total, which is later parsed into totlePrice.
 */
package com.garvevo.mylapp.ui.product;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpReqeustAddOrder;
import com.garvevo.mylapp.model.request.HttpRequestCheckUserMTB;
import com.garvevo.mylapp.model.request.HttpRequestOrder;
import com.garvevo.mylapp.model.request.HttpRequestPayUrl;
import com.garvevo.mylapp.model.request.HttpRequestRegUser;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.CouponBean;
import com.garvevo.mylapp.model.response.CouponItem;
import com.garvevo.mylapp.model.response.OrderItem;
import com.garvevo.mylapp.model.response.PayResult;
import com.garvevo.mylapp.model.response.PayUrlResponse;
import com.garvevo.mylapp.model.response.ProductAddOrderBean;
import com.garvevo.mylapp.model.response.ProductOrderBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.model.response.UserMTBBean;
import com.garvevo.mylapp.model.response.YZMRegistBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.tools.pay.WXPayTask;
import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.TimePickerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 套餐产品支付
 */
public class ProductOrderActivity extends BaseActivity implements HttpCallBack {


    /**
     * Hidden in initData when the fixed price is exactly zero; freeRadioButton is shown in its
     * place.
     */
    @BindView(R.id.payProduct_RadioGroup)
    LinearLayout payRadioGroup;
    @BindView(R.id.payProduct_freeRadioButton)
    RadioButton freeRadioButton;
    @BindView(R.id.product_NumberLayout)
    LinearLayout numberLayout;
    @BindView(R.id.payProduct_wxRadioButton)
    RadioButton payProductWXRadioButton;
    /**
     * Set in onClick before the request chain starts, then read by order, addOrder, payUrl,
     * onSuccess and onFailed to pick the payment path; the values assigned here are "zfb", "ylzf",
     * "wxnewappzf", "vczhzf" and "free".
     */
    private String payWayCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_order;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("确认订单");
        // Two separate filters: WXPayReceiver listens on the first action, which resets the coupon
        // and total, and WXPayReceiverSuccess on the second, which opens the success screen.
        IntentFilter counterActionFilter = new IntentFilter("com.garvevo.mylapp.wxapi.WXPayEntryActivity");
        IntentFilter counterActionFiltersuccess = new IntentFilter("com.garvevo.mylapp.wxapi.WXPayEntryActivity.success");
        // Shown instead of a toast when pay is pressed before a date has been picked.
        promptDialog = AppContext.getPromptDialog(mActivity, "请选择预约时间");
        receiver = new WXPayReceiver();
        receiverSussess = new WXPayReceiverSuccess();
        payProductUserPhoneTV.setInputType(InputType.TYPE_CLASS_PHONE);
        // Both registrations are paired with the unregisterReceiver calls in onDestroy; Android
        // throws IllegalArgumentException when unregistering a receiver that was never registered,
        // so the two places must change together.
        registerReceiver(receiver, counterActionFilter);
        registerReceiver(receiverSussess, counterActionFiltersuccess);
        // pvTime must exist before the date layout is tapped, because onClick calls pvTime.show()
        // directly.
        initPricker();
    }

    @Override
    protected void initData() {
        // Runs asynchronously on its own callback, so the MTB radio label may update after the
        // rest of the form is filled.
        checkUserMTB();

        orderItemList = new ArrayList<>();
        // Every later step dereferences comboproductBean, so the intent must carry it under this
        // key.
        comboproductBean = (ComboproductBean) getIntent().getSerializableExtra("comboproductBean");
        // An empty price gives 0.00 and leaves unitPrice null. Otherwise the string is scaled to
        // two places, e.g. "99.5" becomes 99.50. setScale(2) has no rounding mode, so a price with
        // more than two decimals throws ArithmeticException.
        if (TextUtils.isEmpty(comboproductBean.getPRICE_AMOUNT())) {
            amountPrice = new BigDecimal(0).setScale(2);
        } else {
            unitPrice = comboproductBean.getPRICE_AMOUNT();
            amountPrice = new BigDecimal(comboproductBean.getPRICE_AMOUNT()).setScale(2);
        }
        payProductUserNameTV.setText(AppCache.getUser().getNAME_CN());
        payProductUserPhoneTV.setText(AppCache.getUser().getMOBILE());
        GlideUtils.loadImage(this, AppContext.ImageUrl() + comboproductBean.getHLINK_TO(), R.drawable.taocan01, R.drawable.taocan01, payProductNetworkIV);
        payProductProductNameTV.setText(comboproductBean.getPRODUCT_NAME());

        // A ZD product shows no fixed price, no coupon row and no quantity stepper; the user
        // enters the amount in payProductTotalEV instead.
        if (comboproductBean.getPRODUCT_CODE().equals("ZD")) {
            payProductProductPriceTV.setText("¥自定义");
            couponCheckedLayout.setVisibility(View.GONE);
            payProductTCLayout.setVisibility(View.GONE);
            numberLayout.setVisibility(View.GONE);
        } else {
            payProductProductPriceTV.setText("¥" + amountPrice);
            payProductZDLayout.setVisibility(View.GONE);
            payProductTotalTV.setText("¥" + amountPrice);
            // Only an exact zero price switches to the free button; onClick later picks "free" for
            // any price <= 0.
            if (!TextUtils.isEmpty(comboproductBean.getPRICE_AMOUNT()) && Double.valueOf(comboproductBean.getPRICE_AMOUNT()) == 0) {
                payRadioGroup.setVisibility(View.GONE);
                freeRadioButton.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 时间选择器
     */
    private void initPricker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable day is tomorrow. The end is month index 11 (December, because
        // Calendar months start at zero), day 31 of next year, so the range runs from tomorrow to
        // the last day of the following year.
        startDate.add(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(endDate.get(Calendar.YEAR) + 1, 11, 31);
        // The chosen date is kept in regDate, which the pay validation requires and order()
        // formats as the booking date.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                regDate = date;
                payProductRegTimeTextView.setText(DateUtils.dateToStringYMD(date).toString());
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(R.color.textColor_373737)//标题文字颜色
                .setSubmitColor(0xFF10B8F2)//确定按钮文字颜色
                .setCancelColor(0xFF10B8F2)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", null, null, null)
                .isCenterLabel(false) //是否只显示中间选中项的lable文字，false则每项item全部都带有lable。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Builds the order request from the form, userId (set by regUser's callback), productNumber,
     * payWayCode, regDate and totlePrice. The response is handled in onSuccess, where case 1056
     * stores it as orderBean and calls addOrder.
     */
    private void order() {
        HttpRequestOrder mOrder = new HttpRequestOrder();
        mOrder.setUserId(userId);
        mOrder.setCallPhone(payProductUserPhoneTV.getText().toString().trim());
        mOrder.setUserName(payProductUserNameTV.getText().toString().trim());
        mOrder.setOrgId(comboproductBean.getORG_ID());
        mOrder.setOrgName(comboproductBean.getORG_NAME());
        mOrder.setProductNum("" + productNumber);
        mOrder.setTcId(comboproductBean.getMC_PRODUCT_ID());
        mOrder.setPayWayCode(payWayCode);
        mOrder.setRegWayCode("MYLADR");
        mOrder.setSendWay("1_2");
        // regDate is non-null here because both validation branches in onClick return when it is
        // missing.
        String regDateStr = DateUtils.dateToStringYMD(regDate);
        mOrder.setOrderTime(regDateStr);
        // totlePrice is either the typed ZD amount or the displayed total with its "¥" removed, so
        // it already includes quantity and coupon.
        mOrder.setPrice("" + totlePrice);
        mHttpRequest.requestOrder(this, ProductOrderBean.class, mOrder, this);

    }

    /**
     * Needs orderBean from the previous step, which supplies the unique id and business id. It
     * sends one product line plus an optional coupon line as a JSON list, and case 1049 in
     * onSuccess continues to payUrl.
     */
    private void addOrder() {
        HttpReqeustAddOrder mAddOrder = new HttpReqeustAddOrder();
        mAddOrder.setOrderUniqueId(orderBean.getTransSrc());
        mAddOrder.setBizDbid(orderBean.getOrderId());
        mAddOrder.setOrderName(comboproductBean.getPRODUCT_NAME());
        mAddOrder.setOrderType("PAY");
        mAddOrder.setTradeType("ONL");
        mAddOrder.setPayWay(payWayCode);
        mAddOrder.setOrderWay("MYLADR");
        mAddOrder.setTransCode("U");
        mAddOrder.setBizType("TJ");
        mAddOrder.setProductDbid(comboproductBean.getMC_PRODUCT_ID());
        mAddOrder.setActivateUserDbid(AppCache.getUser().getUSER_ID());
        mAddOrder.setConsumeUserDbid(userId);
        mAddOrder.setPrice("" + totlePrice);
        mAddOrder.setTotalPrice("" + totlePrice);

        List<Object> mOrderItem = new ArrayList<Object>();
        OrderItem mItem = new OrderItem();
        mItem.setProductDbid(comboproductBean.getMC_PRODUCT_ID());
        mItem.setQuantity("" + productNumber);
        mItem.setUnitPrice("" + comboproductBean.getPRICE_AMOUNT());
        mItem.setDiscount("100");
        // For ZD the real price is the typed total; otherwise it is the unit price, with quantity
        // carried separately. For example, price "50.00" with 3 items gives UnitPrice "50.00",
        // RealPrice "50.00" and Quantity "3".
        mItem.setRealPrice("" + (comboproductBean.getPRODUCT_CODE().equals("ZD") ? totlePrice : comboproductBean.getPRICE_AMOUNT()));
        mItem.setStatus("C");
        mItem.setOrderItemType("PT");
        mOrderItem.add(mItem);
        //已选择优惠券时加入优惠项
        if (chooseCoupon != null) {
            CouponItem couponItem = new CouponItem();
            couponItem.setProductDbid("" + chooseCoupon.getLIST_ID());
            // The coupon line is prefixed with "-" so it reduces the order; a reduction of "10"
            // becomes "-10" for both unit and real price.
            couponItem.setUnitPrice("-" + chooseCoupon.getREDUCTION_AMOUNT());
            couponItem.setRealPrice("-" + chooseCoupon.getREDUCTION_AMOUNT());
            mOrderItem.add(couponItem);
        }

        // The list is typed List<Object> so that the OrderItem and the CouponItem can be
        // serialised together into one JSON array by Gson.
        String orderJson = AppContext.createGson().toJson(mOrderItem);
        mAddOrder.setOrderItemListJson(orderJson);
        mHttpRequest.requestAddOrder(this, ProductAddOrderBean.class, mAddOrder, this);
    }

    /**
     * Uses AddorderBean from the add-order response for pay number, source, amount and order id;
     * onSuccess case 1050 handles the result.
     */
    private void payUrl() {
        HttpRequestPayUrl mPayUrl = new HttpRequestPayUrl();
        mPayUrl.setPayNum(AddorderBean.getPayNum());
        mPayUrl.setTransSrc(AddorderBean.getTransSrc());
        mPayUrl.setTransSrcType("TJ");
        mPayUrl.setPayWayCode(payWayCode);
        mPayUrl.setUserId(AppCache.getUser().getUSER_ID());
        mPayUrl.setAmount(AddorderBean.getAmount());
        // The return address ends with the order's unique id from the add-order response as its
        // query value.
        mPayUrl.setReturnUrl("http://www.payhost.example/mylm/pages/product/payResult.jsp?orderUniqueId=" + AddorderBean.getOrderUniqueId());
        mPayUrl.setSubject("订购套餐");
        mPayUrl.setBody("订购套餐");
        mHttpRequest.requestPayUrl(this, PayUrlResponse.class, mPayUrl, this);

    }


    /**
     * Has its own callback, so its response never reaches the activity's onSuccess switch. On
     * failure nothing changes: the label keeps its layout text and MTBPrice stays null.
     */
    private void checkUserMTB() {
        HttpRequestCheckUserMTB mRequest = new HttpRequestCheckUserMTB();
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        mHttpRequest.requestCheckUserMTB(this, UserMTBBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                UserMTBBean MTBBean = (UserMTBBean) bean;
                // The balance is rounded half-up to two places, e.g. 12.345 becomes 12.35, and the
                // same rounded value is shown in the radio label.
                MTBPrice = BigDecimal.valueOf(MTBBean.getRESULT_MAP().getCurrentMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
                payRoductMTBRadioButton.setText("马蹄币支付（余额：" + BigDecimal.valueOf(MTBBean.getRESULT_MAP().getCurrentMoney()).setScale(2, BigDecimal.ROUND_HALF_UP) + "）");

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    /**
     * The amount string sent in order, addOrder and payUrl, set in onClick right before regUser.
     */
    private String totlePrice;
    private String unitPrice;
    private ComboproductBean comboproductBean;
    private BigDecimal amountPrice;
    /**
     * amountPrice minus the chosen coupon, kept only for display; amountPrice itself never
     * includes the coupon, so picking another coupon does not stack reductions.
     */
    private BigDecimal amountPriceForCoupon;
    private Date regDate;
    private TimePickerView pvTime;
    private Dialog promptDialog;
    private ProductOrderBean orderBean;
    private ProductAddOrderBean AddorderBean;
    /**
     * Stays within 1 to 999 through the minus and plus buttons.
     */
    private int productNumber = 1;
    private WXPayReceiver receiver;
    private WXPayReceiverSuccess receiverSussess;
    /**
     * Null means no coupon. It is set or cleared in onActivityResult and cleared by WXPayReceiver,
     * and addOrder and the quantity buttons read it.
     */
    private CouponBean chooseCoupon;
    private List<Map<String, Object>> orderItemList;
    @BindView(R.id.couponCheckedLayout)
    LinearLayout couponCheckedLayout;
    @BindView(R.id.productOrder_chooseCoupon)
    TextView chooseCouponView;
    private BigDecimal MTBPrice;

    /**
     * Each validation failure shows one message and returns, so only the first failing check is
     * reported.
     */
    @OnClick({R.id.payProduct_ChoiceregTimeLayout, R.id.payProduct_drugAdd_TextView, R.id.payProduct_drugDelete_TextView, R.id.payProduct_goPayButton, R.id.productOrder_chooseCoupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payProduct_goPayButton:
                // ZD products use a typed amount and their own checks, then return before the
                // fixed-price path runs.
                if (comboproductBean.getPRODUCT_CODE().equals("ZD")) {
                    if (payProductZfbRadioButton.isChecked()) {
                        payWayCode = "zfb";
                    } else if (payProductYlRadioButton.isChecked()) {
                        payWayCode = "ylzf";
                    } else if (payProductWXRadioButton.isChecked()) {
                        payWayCode = "wxnewappzf";
                    } else if (payRoductMTBRadioButton.isChecked()) {
                        payWayCode = "vczhzf";
                    }
                    String zdPrice = payProductTotalEV.getText().toString().trim();
                    if (regDate == null) {
                        promptDialog.show();
                        return;
                    } else if (zdPrice.equals("")) {
                        toast("请输入价格");
                        return;
                    } else if (zdPrice.matches("0(\\.0*)?")) {
                        toast("自定义价格不能为0");
                        return;
                    } else if (!isNumber(zdPrice)) {
                        toast("请输入正确的金额");
                        return;
                    } else if (zdPrice.length() > 8) {
                        toast("您输入的金额过大");
                        return;
                    } else if (TextUtils.isEmpty(payProductUserNameTV.getText())) {
                        toast("请输入预约姓名");
                        return;
                    } else if (payProductUserNameTV.getText().toString().trim().length() > 20 || payProductUserNameTV.getText().toString().trim().length() < 2) {
                        toast("姓名长度为2-20个字符");
                        return;
                    } else if (StringUtils.isSpecialChar(payProductUserNameTV.getText().toString().trim())) {
                        toast("请输入正确格式的姓名");
                        return;
                    } else if (TextUtils.isEmpty(payProductUserPhoneTV.getText())) {
                        toast("请输入手机号码");
                        return;
                    } else if (!StringUtils.isMobile(payProductUserPhoneTV.getText().toString())) {
                        toast("请输入正确手机号");
                        return;
                    }
                    // zdPrice has passed isNumber, so it has at most two decimals and setScale(2)
                    // cannot throw; "12.5" becomes 12.50. A ZD coupon is not subtracted here.
                    amountPrice = new BigDecimal(zdPrice).setScale(2);
                    totlePrice = "" + amountPrice;
                    // The loading dialog is dismissed in onFailed, in regUser's failure callback,
                    // or in onSuccess case 1050.
                    progressDialog = AppContext.initLoadingDialog(mActivity, "正在创建订单...");
                    progressDialog.show();
                    regUser();
                    return;
                }
                // The free check comes first, so a price <= 0 always uses "free" whatever radio
                // button is checked.
                if (!TextUtils.isEmpty(comboproductBean.getPRICE_AMOUNT()) && Double.valueOf(comboproductBean.getPRICE_AMOUNT()) <= 0) {
                    payWayCode = "free";
                } else if (payProductZfbRadioButton.isChecked()) {
                    payWayCode = "zfb";
                } else if (payProductYlRadioButton.isChecked()) {
                    payWayCode = "ylzf";
                } else if (payProductWXRadioButton.isChecked()) {
                    payWayCode = "wxnewappzf";
                } else if (payRoductMTBRadioButton.isChecked()) {
                    payWayCode = "vczhzf";
                }
                if (regDate == null) {
                    promptDialog.show();
                    return;
                } else if (TextUtils.isEmpty(payProductUserNameTV.getText())) {
                    toast("请输入预约姓名");
                    return;
                } else if (payProductUserNameTV.getText().length() > 20 || payProductUserNameTV.getText().toString().trim().length() < 2) {
                    toast("姓名长度为2-20个字符");
                    return;
                } else if (StringUtils.isSpecialChar(payProductUserNameTV.getText().toString().trim())) {
                    toast("请输入正确格式的姓名");
                    return;
                } else if (TextUtils.isEmpty(payProductUserPhoneTV.getText())) {
                    toast("请输入手机号码");
                    return;
                } else if (!StringUtils.isMobile(payProductUserPhoneTV.getText().toString())) {
                    toast("请输入正确手机号");
                    return;
                }
                progressDialog = AppContext.initLoadingDialog(mActivity, "正在创建订单...");
                progressDialog.show();
                // Drops the first character, which is "¥" in every setText on this view, so
                // "¥90.00" gives "90.00" including quantity and coupon.
                totlePrice = payProductTotalTV.getText().toString().trim().substring(1);
                Logger.e(totlePrice);
                regUser();
                break;
            case R.id.payProduct_drugDelete_TextView:
                // The count never drops below 1.
                if (productNumber > 1) {
                    productNumber--;
                    // The pre-coupon total is recomputed from the unit price each time. With price
                    // "30" and count 2 it is 30.00 × 2 = 60.00, and with a 10 coupon the display
                    // shows 50.00.
                    amountPrice = new BigDecimal(TextUtils.isEmpty(comboproductBean.getPRICE_AMOUNT()) ? "0" : comboproductBean.getPRICE_AMOUNT()).setScale(2).multiply(new BigDecimal(productNumber));

                    if (chooseCoupon != null) {
                        BigDecimal couponPriced = new BigDecimal(chooseCoupon.getREDUCTION_AMOUNT()).setScale(2);
                        payProductTotalTV.setText("¥" + amountPrice.subtract(couponPriced).setScale(2));
                    } else {
                        payProductTotalTV.setText("¥" + amountPrice);
                    }
                    payProductDrugNumberTextView.setText("" + productNumber);
                }
                break;
            case R.id.payProduct_drugAdd_TextView:
                // The count is read back from the text view; it matches productNumber because
                // every change sets both.
                productNumber = Integer.valueOf(payProductDrugNumberTextView.getText().toString().trim());
                // The check runs before the increment, so the count can reach 999 but no more.
                if (productNumber < 999) {
                    productNumber++;
                    amountPrice = new BigDecimal(TextUtils.isEmpty(comboproductBean.getPRICE_AMOUNT()) ? "0" : comboproductBean.getPRICE_AMOUNT()).setScale(2).multiply(new BigDecimal(productNumber));
                    if (chooseCoupon != null) {
                        BigDecimal couponPricea = new BigDecimal(chooseCoupon.getREDUCTION_AMOUNT()).setScale(2);
                        payProductTotalTV.setText("¥" + amountPrice.subtract(couponPricea).setScale(2));
                    } else {
                        payProductTotalTV.setText("¥" + amountPrice);
                    }
                    payProductDrugNumberTextView.setText("" + productNumber);
                }
                break;
            case R.id.payProduct_ChoiceregTimeLayout:
                pvTime.show();
                break;
            case R.id.productOrder_chooseCoupon:
                // ZD passes the typed amount, or "0" when empty; other products pass amountPrice,
                // the pre-coupon total. The choice returns through onActivityResult.
                if (comboproductBean.getPRODUCT_CODE().equals("ZD")) {
                    String zdPrice = payProductTotalEV.getText().toString().trim();
                    if (TextUtils.isEmpty(zdPrice)) {
                        zdPrice = "0";
                    }
                    UIHelper.toChooseCouponActivity(mActivity, comboproductBean.getMC_PRODUCT_ID(), "" + zdPrice);
                    return;
                }
                UIHelper.toChooseCouponActivity(mActivity, comboproductBean.getMC_PRODUCT_ID(), "" + amountPrice);
                break;
        }
    }

    public static boolean isNumber(String str) {
        // The integer part is a single 0 or starts with 1-9, followed by an optional dot and up to
        // two digits, so "5." and "0.5" match but "00.5" does not.
        Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$"); // 最多两位小数的金额
        Matcher match = pattern.matcher(str);
        return match.matches();
    }

    /**
     * Sends the phone as logon account and the entered name. On success the returned user's
     * USER_ID becomes userId and order() starts the main chain; on failure it dismisses the dialog
     * and shows a generic error.
     */
    private void regUser() {
        HttpRequestRegUser mRegUser = new HttpRequestRegUser();
        mRegUser.setLogonAcct(payProductUserPhoneTV.getText().toString());
        mRegUser.setNameCn(payProductUserNameTV.getText().toString());
        mHttpRequest.requestRegUser(this, YZMRegistBean.class, mRegUser, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                YZMRegistBean mBean = (YZMRegistBean) bean;
                UserInfoBean mUser = mBean.getUser();
                userId = mUser.getUSER_ID();
                order();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("创建订单失败，请重试");
            }
        });

    }


    @Override
    public void onSuccess(BaseBean bean, int reqCode) {

        // Dispatches by request code; each case starts the next step, and codes not listed are
        // ignored.
        switch (reqCode) {
            case 1056:
                orderBean = (ProductOrderBean) bean;
                addOrder();
                break;
            case 1049:
                AddorderBean = (ProductAddOrderBean) bean;
                payUrl();
                break;
            case 1050:
                progressDialog.dismiss();
                // Free orders skip any payment UI once the pay-url step succeeds.
                if (payWayCode.equals("free")) {
                    UIHelper.toPaySuccessActivity(mActivity, AddorderBean.getOrderUniqueId());
                    finish();
                } else {
                    PayUrlResponse mpayUrlBean = (PayUrlResponse) bean;
                    // The WX task is handed the response data; the activity stays open and the
                    // outcome arrives later through the registered broadcasts.
                    if (payWayCode.equals("wxnewappzf")) {
                        WXPayTask mWxTask = new WXPayTask(mActivity);
                        mWxTask.wxPay(mpayUrlBean.getData());
                    } else if (payWayCode.equals("vczhzf")) {
                        UIHelper.toPaySuccessActivity(mActivity, AddorderBean.getOrderUniqueId());
                        finish();
                    } else if (payWayCode.equals("zfb")) {
                        // payV2 blocks until the payment finishes, so it runs on a new thread. The
                        // result map is posted to mHandler with what = 1001, bringing it back to
                        // the main thread.
                        final String orderInfo = mpayUrlBean.getOrderStr();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mActivity);
                                Logger.d("orderInfo==" + orderInfo);
                                Map<String, String> result = alipay.payV2(orderInfo, false);
                                Message msg = new Message();
                                msg.what = 1001;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        UIHelper.toWebActivity(this, mpayUrlBean.getUrl(), true, "支付");
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Created with the no-argument constructor during activity construction, so it binds to the
     * main thread's looper and handleMessage can touch views and finish().
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Logger.d("resultInfo===" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                        // Waits one second after the success toast before opening the success
                        // screen with the add-order id.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //进入支付成功页面
                                UIHelper.toPaySuccessActivity(mActivity, AddorderBean.getOrderUniqueId());
                                finish();
                            }
                        }, 1000);
                    } else {
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                        // Any status other than "9000" sends the user to their order list, passing
                        // 2, and closes this screen.
                        UIHelper.toUserOrderActivity(mActivity, 2);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shared failure handler for the order, add-order and pay-url requests. It shows the server
     * MESSAGE when present, and for MTB payment with exactly "账户余额不足" it also opens the top-up
     * page for the current user.
     */
    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        if (!TextUtils.isEmpty(bean.MESSAGE)) {
            toast(bean.MESSAGE);
            if (payWayCode.equals("vczhzf") && bean.MESSAGE.equals("账户余额不足")) {
                UIHelper.toWebActivity(mActivity, "https://www.payhost.example/mylm/card/virtual_coin.do?appUserUniqueId=" + AppCache.getUser().getUSER_UNIQUE_ID() + "&wayCode=MYLADR", true, "我要充值");
            }
        } else {
            toast("创建订单失败，请重试");
        }
    }

    /**
     * The coupon screen returns 100 with a chosen coupon or 101 to clear it; any other result also
     * clears it and resets AppCache.conponSelected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 100) {
            // For code 100, data must carry a CouponBean under "coupon".
            chooseCoupon = (CouponBean) data.getSerializableExtra("coupon");
            BigDecimal couponPrice = new BigDecimal(chooseCoupon.getREDUCTION_AMOUNT()).setScale(2);
            // The reduction is subtracted from the pre-coupon total, e.g. 60.00 − 10.00 shows
            // ¥50.00.
            amountPriceForCoupon = amountPrice.subtract(couponPrice).setScale(2);
            payProductTotalTV.setText("¥" + amountPriceForCoupon);
            chooseCouponView.setText(chooseCoupon.getCOUPON_NAME());
        } else if (resultCode == 101) {
            chooseCoupon = null;
            chooseCouponView.setText("请选择优惠券");
            payProductTotalTV.setText("¥" + amountPrice);

        } else {
            // Covers every other result code, including returning without a choice.
            AppCache.conponSelected = -1;
            chooseCoupon = null;
            chooseCouponView.setText("请选择优惠券");
            payProductTotalTV.setText("¥" + amountPrice);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppCache.conponSelected = -1;
        unregisterReceiver(receiver);
        unregisterReceiver(receiverSussess);
    }

    /**
     * For the first action it clears the coupon and shows the pre-coupon total again; for the
     * success action it opens the success screen.
     */
    private class WXPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.garvevo.mylapp.wxapi.WXPayEntryActivity")) {
                AppCache.conponSelected = -1;
                chooseCoupon = null;
                chooseCouponView.setText("请选择优惠券");
                payProductTotalTV.setText("¥" + String.valueOf(amountPrice));
            } else if (intent.getAction().equals("com.garvevo.mylapp.wxapi.WXPayEntryActivity.success")) {
                UIHelper.toPaySuccessActivity(mActivity, AddorderBean.getOrderUniqueId());
                finish();
            }
        }
    }


    /**
     * Opens the success screen for the success broadcast. AddorderBean is set by then because WX
     * payment only starts after the add-order response.
     */
    private class WXPayReceiverSuccess extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.garvevo.mylapp.wxapi.WXPayEntryActivity.success")) {
                UIHelper.toPaySuccessActivity(mActivity, AddorderBean.getOrderUniqueId());
                finish();
            }
        }
    }

    @BindView(R.id.payProduct_TCLayout)
    LinearLayout payProductTCLayout;
    @BindView(R.id.payProduct_ZDLayout)
    LinearLayout payProductZDLayout;
    @BindView(R.id.payProduct_networkIV)
    ImageView payProductNetworkIV;
    @BindView(R.id.payProduct_productPriceTV)
    TextView payProductProductPriceTV;
    @BindView(R.id.payProduct_productNameTV)
    TextView payProductProductNameTV;
    @BindView(R.id.payProduct_productNumTextView)
    TextView payProductProductNumTextView;
    @BindView(R.id.payProduct_drugAdd_TextView)
    TextView payProductDrugAddTextView;
    /**
     * Holds the quantity that the plus button reads back, so it must always mirror productNumber.
     */
    @BindView(R.id.payProduct_drugNumber_TextView)
    TextView payProductDrugNumberTextView;
    @BindView(R.id.payProduct_drugDelete_TextView)
    TextView payProductDrugDeleteTextView;
    @BindView(R.id.payProduct_regTimeTextView)
    TextView payProductRegTimeTextView;
    @BindView(R.id.payProduct_ChoiceregTimeLayout)
    LinearLayout payProductChoiceregTimeLayout;
    @BindView(R.id.payProduct_userNameTV)
    EditText payProductUserNameTV;
    @BindView(R.id.payProduct_userPhoneTV)
    EditText payProductUserPhoneTV;
    @BindView(R.id.payProduct_zfbRadioButton)
    RadioButton payProductZfbRadioButton;
    @BindView(R.id.payProduct_ylRadioButton)
    RadioButton payProductYlRadioButton;
    @BindView(R.id.payProduct_mtbRadioButton)
    RadioButton payRoductMTBRadioButton;
    /**
     * Always written as "¥" followed by an amount; the fixed-price pay path strips the first
     * character to get totlePrice.
     */
    @BindView(R.id.payProduct_TotalTV)
    TextView payProductTotalTV;
    /**
     * Typed amount for ZD products, read when paying and when opening coupon selection.
     */
    @BindView(R.id.payProduct_TotalEV)
    EditText payProductTotalEV;
    @BindView(R.id.payProduct_goPayButton)
    LinearLayout payProductGoPayButton;

}
