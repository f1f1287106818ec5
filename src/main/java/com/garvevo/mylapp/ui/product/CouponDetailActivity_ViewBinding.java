/*
 * Connects CouponDetailActivity's six view fields to views found in a source layout, then clears
 * them on unbind. The constructor looks up each id with findRequiredViewAsType, which fails if a
 * view is missing or has the wrong type. unbind nulls every field and the target reference, so it
 * can succeed only once.
 */
package com.garvevo.mylapp.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class CouponDetailActivity_ViewBinding<T extends CouponDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CouponDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.couponBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.couponBackgroundImageView, "field 'couponBackgroundImageView'", ImageView.class);
    target.couponDetailPrice = Utils.findRequiredViewAsType(source, R.id.couponDetailPrice, "field 'couponDetailPrice'", TextView.class);
    target.couponDetailName = Utils.findRequiredViewAsType(source, R.id.couponDetailName, "field 'couponDetailName'", TextView.class);
    target.couponDetailEndTime = Utils.findRequiredViewAsType(source, R.id.couponDetailEndTime, "field 'couponDetailEndTime'", TextView.class);
    target.couponDetailDaysRemaining = Utils.findRequiredViewAsType(source, R.id.couponDetailDaysRemaining, "field 'couponDetailDaysRemaining'", TextView.class);
    target.couponDetailTextView = Utils.findRequiredViewAsType(source, R.id.couponDetailTextView, "field 'couponDetailTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.couponBackgroundImageView = null;
    target.couponDetailPrice = null;
    target.couponDetailName = null;
    target.couponDetailEndTime = null;
    target.couponDetailDaysRemaining = null;
    target.couponDetailTextView = null;

    // Clearing target last is what makes the guard above trip on a repeated call.
    this.target = null;
  }
}
