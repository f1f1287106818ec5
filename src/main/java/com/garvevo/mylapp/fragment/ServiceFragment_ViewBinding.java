/*
 * Binds a ServiceFragment's swipe-refresh layout and linear layout from its inflated view tree and
 * clears them again on unbind. The constructor needs the layout to exist already, and each binding
 * may be unbound only once.
 */
package com.garvevo.mylapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.serviceFragmentSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.serviceFragment_swipeRefreshLayout, "field 'serviceFragmentSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.serviceFragmentLinearLayout = Utils.findRequiredViewAsType(source, R.id.serviceFragment_linearLayout, "field 'serviceFragmentLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serviceFragmentSwipeRefreshLayout = null;
    target.serviceFragmentLinearLayout = null;

    this.target = null;
  }
}
