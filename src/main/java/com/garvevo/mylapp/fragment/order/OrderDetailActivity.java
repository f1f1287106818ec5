/*
 * Shows one order passed in through the launching Intent under the key "orderBean", then asks the
 * server for the organization tied to the order's product to fill in its name, address and phone
 * number. initView wires click listeners only; initData reads the order into mBean, fills the text
 * and image views from it and its first item, then starts requestOrgName. Three sections (payment
 * code, pay unique id, coupon list) expand and collapse by toggling a hidden view. The call icon
 * dials orgPhoneNumber, which stays null until the organization request succeeds.
 */
package com.garvevo.mylapp.fragment.order;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.OrderDetailCouponAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestOrgName;
import com.garvevo.mylapp.model.response.OrderBean;
import com.garvevo.mylapp.model.response.OrgNameBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.order_detail_goods)
    TextView orderDetailGoods;
    @BindView(R.id.order_detail_img)
    ImageView orderDetailImg;
    @BindView(R.id.order_detail_productName)
    TextView orderDetailProductName;
    @BindView(R.id.order_detail_phone_num)
    TextView orderDetailPhoneNum;
    @BindView(R.id.order_detail_sum)
    TextView orderDetailSum;
    @BindView(R.id.order_detail_id)
    TextView orderDetailId;
    @BindView(R.id.order_detail_name)
    TextView orderDetailName;
    @BindView(R.id.orderdetail_trading_time)
    TextView orderdetailTradingTime;
    @BindView(R.id.orderdetail_pay_state)
    TextView orderdetailPayState;
    @BindView(R.id.orderdetail_pay_method)
    TextView orderdetailPayMethod;
    @BindView(R.id.orderdetail_pay_identifying_code)
    TextView orderdetailPayIdentifyingCode;
    @BindView(R.id.orderdetail_pay_state_linear)
    LinearLayout orderdetailPayStateLinear;
    @BindView(R.id.orderdetail_jiantou)
    ImageView orderdetailJiantou;
    @BindView(R.id.order_detail_productNum)
    TextView orderDetailProductNum;
    @BindView(R.id.orderdetail_PAY_UNIQUE_ID_LinearLayout)
    LinearLayout orderdetailPAYUNIQUEIDLinearLayout;
    @BindView(R.id.orderdetail_PAY_UNIQUE_ID)
    TextView orderdetailPAYUNIQUEID;
    @BindView(R.id.orderdetail_PAY_UNIQUE_IDjiantou)
    ImageView orderdetailPAYUNIQUEIDjiantou;
    @BindView(R.id.order_detail_orgName)
    TextView orderdetailOrgName;
    @BindView(R.id.order_detail_orgAddress)
    TextView orderdetailOrgAddress;
    @BindView(R.id.order_detail_endTime)
    TextView orderdetailEndTime;
    @BindView(R.id.orderdetail_couponListView)
    ListView couponListView;
    @BindView(R.id.couponDetailLayout)
    LinearLayout couponDetailLayout;
    @BindView(R.id.orderdetail_couponjiantou)
    ImageView couponDetailImageView;
    @BindView(R.id.orderDetailCall)
    ImageView callImage;
    /**
     * Order read from the Intent in initData; the views and requestOrgName all read from it, so it
     * must be set before requestOrgName runs.
     */
    private OrderBean mBean;
    private OrderDetailCouponAdapter couponAdapter;
    /**
     * Contact number from the organization response; null until that request succeeds and
     * unchanged if it fails, in which case the call icon only shows a toast.
     */
    private String orgPhoneNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected void initView() {
        setToolbarTitle("订单详情");
        /**
         * 支付状态监听
         */
        orderdetailPayStateLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail view's own visibility is the only toggle state: GONE means collapsed,
                // so a click greys the header, turns the arrow up and shows the payment code, and
                // the next click restores white, arrow down and GONE. The layout's initial
                // visibility therefore decides what the first click does.
                if (orderdetailPayIdentifyingCode.getVisibility() == View.GONE) {
                    orderdetailPayStateLinear.setBackgroundColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.colorGrayBackground));
                    orderdetailJiantou.setBackgroundResource(R.mipmap.arrow_up);
                    orderdetailPayIdentifyingCode.setVisibility(View.VISIBLE);
                } else {
                    orderdetailPayStateLinear.setBackgroundColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.colorWhite));
                    orderdetailJiantou.setBackgroundResource(R.mipmap.arrow_down);
                    orderdetailPayIdentifyingCode.setVisibility(View.GONE);
                }
            }
        });
        /**
         * 支付唯一ID监听
         */
        orderdetailPAYUNIQUEIDLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same collapse/expand toggle as the payment section, driven by the visibility of
                // the pay unique id text.
                if (orderdetailPAYUNIQUEID.getVisibility() == View.GONE) {
                    orderdetailPAYUNIQUEIDLinearLayout.setBackgroundColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.colorGrayBackground));
                    orderdetailPAYUNIQUEIDjiantou.setBackgroundResource(R.mipmap.arrow_up);
                    orderdetailPAYUNIQUEID.setVisibility(View.VISIBLE);
                } else {
                    orderdetailPAYUNIQUEIDLinearLayout.setBackgroundColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.colorWhite));
                    orderdetailPAYUNIQUEIDjiantou.setBackgroundResource(R.mipmap.arrow_down);
                    orderdetailPAYUNIQUEID.setVisibility(View.GONE);
                }
            }
        });
        /**
         * 优惠券监听
         */
        couponDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle for the coupon list, which shows the first order item's extension
                // entries through couponAdapter.
                if (couponListView.getVisibility() == View.GONE) {
                    couponDetailLayout.setBackgroundColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.colorGrayBackground));
                    couponDetailImageView.setBackgroundResource(R.mipmap.arrow_up);
                    couponListView.setVisibility(View.VISIBLE);
                } else {
                    couponDetailLayout.setBackgroundColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.colorWhite));
                    couponDetailImageView.setBackgroundResource(R.mipmap.arrow_down);
                    couponListView.setVisibility(View.GONE);
                }
            }
        });
        callImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty covers both null (organization request not yet succeeded, or
                // failed) and an empty CONTACT_WAY.
                if (TextUtils.isEmpty(orgPhoneNumber)){
                    toast("暂无医院电话");
                }else {
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but
                    // does not place the call itself.
                    Intent intent=new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+orgPhoneNumber));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The caller must put an OrderBean under "orderBean"; otherwise the cast fails or mBean is
        // null and the next lines throw.
        mBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        // Image, prices, quantity and end time all come from the first order item, so the order
        // needs at least one item, and that item at least one extension entry for the expiry line.
        GlideUtils.loadImage(this, AppContext.ImageUrl() + mBean.getOrderItemList().get(0).getHLINK_TO(), orderDetailImg);
        orderDetailProductName.setText(mBean.getORDER_NAME());
        // The amount is built as HTML: the resource prefix, then a red font tag holding the yuan
        // sign and REAL_PRICE, e.g. a price of 25.0 gives prefix + <font
        // color='#ff0000'>¥25.0</font>, which StringUtils.fromHtml turns into styled text.
        String sumStr = getString(R.string.string_order_sum) + "<font color='#ff0000'>\u00a5" + mBean.getOrderItemList().get(0).getREAL_PRICE() + "</font>";
        orderDetailSum.setText(StringUtils.fromHtml(sumStr));
        orderDetailId.setText(StringUtils.getStringFormat(this, R.string.orderdetail_id, mBean.getORDER_DBID()));
        // The value formatted into the orderdetail_phone_num string is the first item's
        // UNIT_PRICE, made a String by appending "".
        orderDetailPhoneNum.setText(StringUtils.getStringFormat(this, R.string.orderdetail_phone_num, mBean.getOrderItemList().get(0).getUNIT_PRICE() + ""));
        orderDetailName.setText(StringUtils.getStringFormat(this, R.string.string_order_name, mBean.getORDER_NAME()));
        // Quantity is prefixed with "x", e.g. 2 shows as "x2".
        orderDetailProductNum.setText("x" + mBean.getOrderItemList().get(0).getQUANTITY());
        orderdetailTradingTime.setText(StringUtils.getStringFormat(this, R.string.orderdetail_trading_time, mBean.getCREATE_TIME()));
        // TRANS_CODE picks the status: "S" shows paid in blue and keeps the section clickable so
        // the payment code can be expanded; "U" shows unpaid and any other code shows refund
        // requested, both setting it unclickable. Because setOnClickListener makes a view
        // clickable again, this only blocks taps if initView's listener was set before this runs.
        if (mBean.getTRANS_CODE().equals("S")) {
            orderdetailPayState.setText("支付状态：已支付");
            orderdetailPayState.setTextColor(ContextCompat.getColor(this, R.color.commm_blue));
            orderdetailPayStateLinear.setClickable(true);
        } else if (mBean.getTRANS_CODE().equals("U")) {
            orderdetailPayState.setText("支付状态：未支付");
            orderdetailPayStateLinear.setClickable(false);

        } else {
            orderdetailPayState.setText("支付状态：已申请退单");
            orderdetailPayStateLinear.setClickable(false);
        }
        orderdetailPayMethod.setText(StringUtils.getStringFormat(this, R.string.orderdetail_pay_method, mBean.getPAY_WAY_NAME()));
        orderdetailPayIdentifyingCode.setText(StringUtils.getStringFormat(this, R.string.orderdetail_pay_identifying_code, mBean.getORDER_ID()));
        // Set as-is with no format resource, so the expanded row shows only the id.
        orderdetailPAYUNIQUEID.setText(mBean.getPAY_UNIQUE_ID());
        // Only the first extension entry's END_TIME is shown, though the coupon list below lists
        // every entry.
        orderdetailEndTime.setText("有效期至" + mBean.getOrderItemList().get(0).getOrderItemExtList().get(0).getEND_TIME());
        // The adapter gets the whole extension list of the first item, not a copy made here.
        couponAdapter = new OrderDetailCouponAdapter(mBean.getOrderItemList().get(0).getOrderItemExtList(), mActivity);
        couponListView.setAdapter(couponAdapter);
        // Runs last because it reads mBean; its answer arrives later and fills the organization
        // views.
        requestOrgName();
    }

    /**
     * Sends the product id to the organization lookup and, on success, copies ORG_NAME and
     * ORG_ADDR from RESULT_MAP into the two views and CONTACT_WAY into orgPhoneNumber. On failure
     * nothing changes, so those views keep their layout text and the call icon keeps showing the
     * toast.
     */
    private void requestOrgName() {
        HttpRequestOrgName mRequest = new HttpRequestOrgName();
        mRequest.setProductId(mBean.getPRODUCT_DBID());
        mHttpRequest.requestOderDetailOrgName(mActivity, OrgNameBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                OrgNameBean orgNameBean = (OrgNameBean) bean;
                orderdetailOrgName.setText(orgNameBean.getRESULT_MAP().getORG_NAME());
                orderdetailOrgAddress.setText(orgNameBean.getRESULT_MAP().getORG_ADDR());
                orgPhoneNumber=orgNameBean.getRESULT_MAP().getCONTACT_WAY();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }
}
