/*
 * Connects a PayActivity's payment widgets to its fields and routes taps on the pay button to its
 * onClick, then undoes all of that in unbind. The constructor looks up each view by id under the
 * given root, casts it to the field's widget type and assigns it to the target. A missing view or
 * one of another type makes the lookup throw, and the message names the field through the quoted
 * description. unbind may run once per binding: it clears every field and the listener, then nulls
 * target, so a second call throws.
 */
package com.garvevo.mylapp.ui.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on the pay button.
   */
  private View goPayView;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = Utils.castView(view, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.recharge_app_free, "field 'mRechargeAppFree'");
    target.mRechargeAppFree = Utils.castView(view, R.id.recharge_app_free, "field 'mRechargeAppFree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.recharge_app_ali, "field 'mRechargeAppAli'");
    target.mRechargeAppAli = Utils.castView(view, R.id.recharge_app_ali, "field 'mRechargeAppAli'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.recharge_app_wx, "field 'mRechargeAppWx'");
    target.mRechargeAppWx = Utils.castView(view, R.id.recharge_app_wx, "field 'mRechargeAppWx'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.recharge_app_yl, "field 'rechargeAppYl'");
    target.rechargeAppYl = Utils.castView(view, R.id.recharge_app_yl, "field 'rechargeAppYl'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.recharge_app_MTB, "field 'mRechargeAppMTB'");
    target.mRechargeAppMTB = Utils.castView(view, R.id.recharge_app_MTB, "field 'mRechargeAppMTB'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_sum_price, "field 'mTvSumPrice'");
    target.mTvSumPrice = Utils.castView(view, R.id.tv_sum_price, "field 'mTvSumPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "method 'onClick'");
    goPayView = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick; the
    // anonymous class keeps a reference to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target at the end of unbind is what makes this guard reject a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRadioGroup = null;
    target.mRechargeAppFree = null;
    target.mRechargeAppAli = null;
    target.mRechargeAppWx = null;
    target.rechargeAppYl = null;
    target.mRechargeAppMTB = null;
    target.mTvSumPrice = null;

    // Removing the listener drops its captured reference to the activity along with the view
    // reference below.
    goPayView.setOnClickListener(null);
    goPayView = null;

    this.target = null;
  }
}
