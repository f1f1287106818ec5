/*
 * Connects the consult activity's layout to its fields and click handling. The constructor looks
 * up required views, throwing when one is missing. It wires the subscribe-time row and the submit
 * button to target.onClick through debouncing listeners. Those two views are kept in fields so
 * that unbind can detach their listeners before clearing every field and the target.
 */
package com.garvevo.mylapp.ui.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.MYLArrowRowView;

public class PhoneConsultActivity_ViewBinding<T extends PhoneConsultActivity> implements Unbinder {
  protected T target;

  private View view2131297215;

  private View view2131296371;

  @UiThread
  public PhoneConsultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_layout, "field 'mTimeLayout'", LinearLayout.class);
    target.mStaffLayout = Utils.findRequiredViewAsType(source, R.id.view_layout_doctor_name, "field 'mStaffLayout'", MYLArrowRowView.class);
    target.mOrgLayout = Utils.findRequiredViewAsType(source, R.id.view_layout_org_name, "field 'mOrgLayout'", MYLArrowRowView.class);
    // This view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.view_layout_subscribe_time, "field 'mSelectArrowRowView' and method 'onClick'");
    target.mSelectArrowRowView = Utils.castView(view, R.id.view_layout_subscribe_time, "field 'mSelectArrowRowView'", MYLArrowRowView.class);
    view2131297215 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submmit, "method 'onClick'");
    view2131296371 = view;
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
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMoney = null;
    target.mTimeLayout = null;
    target.mStaffLayout = null;
    target.mOrgLayout = null;
    target.mSelectArrowRowView = null;

    // Removing the listeners stops later clicks from reaching the cleared target.
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;

    this.target = null;
  }
}
