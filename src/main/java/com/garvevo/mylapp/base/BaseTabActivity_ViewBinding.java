package com.garvevo.mylapp.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

/**
 * Binds the TabLayout and ViewPager of a BaseTabActivity to its mTabLayout and mViewPager fields,
 * and unbind clears both again. Both views are required, so the layout must contain R.id.tabLayout
 * and R.id.viewPager.
 */
public class BaseTabActivity_ViewBinding<T extends BaseTabActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseTabActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if either view is missing or has another type, before any of the init methods can use
    // the fields.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
