/*
 * Binds the 24 view fields of an OrderDetailActivity to the views under a root view and releases
 * them again, as a ButterKnife Unbinder. The constructor looks up each @BindView id with
 * Utils.findRequiredViewAsType, which throws if the view is absent or not of the given type, and
 * stores it on the target. unbind nulls every field and then the target reference, so the two are
 * meant to run in that order, once each; a second unbind throws.
 */
package com.garvevo.mylapp.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

/**
 * The type bound lets the same binder fill a subclass of OrderDetailActivity, whose inherited
 * fields are set the same way.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public OrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each line pairs a layout id with the field carrying the same @BindView; ids, field names and
    // view types must stay in step with OrderDetailActivity, or the lookup fails at runtime.
    target.orderDetailGoods = Utils.findRequiredViewAsType(source, R.id.order_detail_goods, "field 'orderDetailGoods'", TextView.class);
    target.orderDetailImg = Utils.findRequiredViewAsType(source, R.id.order_detail_img, "field 'orderDetailImg'", ImageView.class);
    target.orderDetailProductName = Utils.findRequiredViewAsType(source, R.id.order_detail_productName, "field 'orderDetailProductName'", TextView.class);
    target.orderDetailPhoneNum = Utils.findRequiredViewAsType(source, R.id.order_detail_phone_num, "field 'orderDetailPhoneNum'", TextView.class);
    target.orderDetailSum = Utils.findRequiredViewAsType(source, R.id.order_detail_sum, "field 'orderDetailSum'", TextView.class);
    target.orderDetailId = Utils.findRequiredViewAsType(source, R.id.order_detail_id, "field 'orderDetailId'", TextView.class);
    target.orderDetailName = Utils.findRequiredViewAsType(source, R.id.order_detail_name, "field 'orderDetailName'", TextView.class);
    target.orderdetailTradingTime = Utils.findRequiredViewAsType(source, R.id.orderdetail_trading_time, "field 'orderdetailTradingTime'", TextView.class);
    target.orderdetailPayState = Utils.findRequiredViewAsType(source, R.id.orderdetail_pay_state, "field 'orderdetailPayState'", TextView.class);
    target.orderdetailPayMethod = Utils.findRequiredViewAsType(source, R.id.orderdetail_pay_method, "field 'orderdetailPayMethod'", TextView.class);
    target.orderdetailPayIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.orderdetail_pay_identifying_code, "field 'orderdetailPayIdentifyingCode'", TextView.class);
    target.orderdetailPayStateLinear = Utils.findRequiredViewAsType(source, R.id.orderdetail_pay_state_linear, "field 'orderdetailPayStateLinear'", LinearLayout.class);
    target.orderdetailJiantou = Utils.findRequiredViewAsType(source, R.id.orderdetail_jiantou, "field 'orderdetailJiantou'", ImageView.class);
    target.orderDetailProductNum = Utils.findRequiredViewAsType(source, R.id.order_detail_productNum, "field 'orderDetailProductNum'", TextView.class);
    target.orderdetailPAYUNIQUEIDLinearLayout = Utils.findRequiredViewAsType(source, R.id.orderdetail_PAY_UNIQUE_ID_LinearLayout, "field 'orderdetailPAYUNIQUEIDLinearLayout'", LinearLayout.class);
    target.orderdetailPAYUNIQUEID = Utils.findRequiredViewAsType(source, R.id.orderdetail_PAY_UNIQUE_ID, "field 'orderdetailPAYUNIQUEID'", TextView.class);
    target.orderdetailPAYUNIQUEIDjiantou = Utils.findRequiredViewAsType(source, R.id.orderdetail_PAY_UNIQUE_IDjiantou, "field 'orderdetailPAYUNIQUEIDjiantou'", ImageView.class);
    target.orderdetailOrgName = Utils.findRequiredViewAsType(source, R.id.order_detail_orgName, "field 'orderdetailOrgName'", TextView.class);
    target.orderdetailOrgAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_orgAddress, "field 'orderdetailOrgAddress'", TextView.class);
    target.orderdetailEndTime = Utils.findRequiredViewAsType(source, R.id.order_detail_endTime, "field 'orderdetailEndTime'", TextView.class);
    target.couponListView = Utils.findRequiredViewAsType(source, R.id.orderdetail_couponListView, "field 'couponListView'", ListView.class);
    target.couponDetailLayout = Utils.findRequiredViewAsType(source, R.id.couponDetailLayout, "field 'couponDetailLayout'", LinearLayout.class);
    target.couponDetailImageView = Utils.findRequiredViewAsType(source, R.id.orderdetail_couponjiantou, "field 'couponDetailImageView'", ImageView.class);
    target.callImage = Utils.findRequiredViewAsType(source, R.id.orderDetailCall, "field 'callImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local and checking null makes a second unbind throw
    // IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the activity's references to its views lets them be collected once the view tree is
    // gone; the activity must not use these fields afterwards.
    target.orderDetailGoods = null;
    target.orderDetailImg = null;
    target.orderDetailProductName = null;
    target.orderDetailPhoneNum = null;
    target.orderDetailSum = null;
    target.orderDetailId = null;
    target.orderDetailName = null;
    target.orderdetailTradingTime = null;
    target.orderdetailPayState = null;
    target.orderdetailPayMethod = null;
    target.orderdetailPayIdentifyingCode = null;
    target.orderdetailPayStateLinear = null;
    target.orderdetailJiantou = null;
    target.orderDetailProductNum = null;
    target.orderdetailPAYUNIQUEIDLinearLayout = null;
    target.orderdetailPAYUNIQUEID = null;
    target.orderdetailPAYUNIQUEIDjiantou = null;
    target.orderdetailOrgName = null;
    target.orderdetailOrgAddress = null;
    target.orderdetailEndTime = null;
    target.couponListView = null;
    target.couponDetailLayout = null;
    target.couponDetailImageView = null;
    target.callImage = null;

    // Clearing target arms the null check above for any later call.
    this.target = null;
  }
}
