/*
 * Butter Knife binding for PaySuccessActivity. The constructor looks up each of the five ids in
 * source and assigns the matching TextView field. unbind clears those fields and the stored
 * target. Each binding can be unbound once; a second call finds target null and throws.
 */
package com.garvevo.mylapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PaySuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used in Butter Knife's error message when the id is absent
    // or the view is not a TextView.
    target.paysuccessOrdierPrice = Utils.findRequiredViewAsType(source, R.id.paysuccess_ordierPrice, "field 'paysuccessOrdierPrice'", TextView.class);
    target.paysuccessTime = Utils.findRequiredViewAsType(source, R.id.paysuccess_time, "field 'paysuccessTime'", TextView.class);
    target.paysuccessPayWay = Utils.findRequiredViewAsType(source, R.id.paysuccess_payWay, "field 'paysuccessPayWay'", TextView.class);
    target.paysuccessOrdierUniqunumber = Utils.findRequiredViewAsType(source, R.id.paysuccess_ordierUniqunumber, "field 'paysuccessOrdierUniqunumber'", TextView.class);
    target.paysuccessOrdiernumber = Utils.findRequiredViewAsType(source, R.id.paysuccess_ordiernumber, "field 'paysuccessOrdiernumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paysuccessOrdierPrice = null;
    target.paysuccessTime = null;
    target.paysuccessPayWay = null;
    target.paysuccessOrdierUniqunumber = null;
    target.paysuccessOrdiernumber = null;

    // Clearing target is what makes a repeated unbind throw instead of silently clearing again.
    this.target = null;
  }
}
