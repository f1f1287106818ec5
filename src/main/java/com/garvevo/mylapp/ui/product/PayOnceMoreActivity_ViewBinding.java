/*
 * Binds PayOnceMoreActivity's eight view fields from its layout: four radio buttons, the order
 * name and total text, the product list and the go-pay layout. No listeners are attached, so no
 * views are kept apart from target. unbind nulls the same eight fields and then target, and throws
 * if called again.
 */
package com.garvevo.mylapp.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class PayOnceMoreActivity_ViewBinding<T extends PayOnceMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayOnceMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.payOnceMoreYlRadioButton = Utils.findRequiredViewAsType(source, R.id.payOnceMore_ylRadioButton, "field 'payOnceMoreYlRadioButton'", RadioButton.class);
    target.payOnceMoreZfbRadioButton = Utils.findRequiredViewAsType(source, R.id.payOnceMore_zfbRadioButton, "field 'payOnceMoreZfbRadioButton'", RadioButton.class);
    target.payOnceMoreWXRadioButton = Utils.findRequiredViewAsType(source, R.id.payOnceMore_WXRadioButton, "field 'payOnceMoreWXRadioButton'", RadioButton.class);
    target.payOnceMoreMtbRadioButton = Utils.findRequiredViewAsType(source, R.id.payOnceMore_MTBRadioButton, "field 'payOnceMoreMtbRadioButton'", RadioButton.class);
    target.payOnceMoreOrderName = Utils.findRequiredViewAsType(source, R.id.payOnceMore_orderName, "field 'payOnceMoreOrderName'", TextView.class);
    target.payOnceMoreProductListView = Utils.findRequiredViewAsType(source, R.id.payOnceMore_productList, "field 'payOnceMoreProductListView'", ListView.class);
    // payOnceMoreGoPayButton is bound as a LinearLayout, so the layout must use that class or a
    // subclass for this id.
    target.payOnceMoreGoPayButton = Utils.findRequiredViewAsType(source, R.id.payOnceMore_goPayButton, "field 'payOnceMoreGoPayButton'", LinearLayout.class);
    target.payOnceMoreTotalTV = Utils.findRequiredViewAsType(source, R.id.payOnceMore_TotalTV, "field 'payOnceMoreTotalTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payOnceMoreYlRadioButton = null;
    target.payOnceMoreZfbRadioButton = null;
    target.payOnceMoreWXRadioButton = null;
    target.payOnceMoreMtbRadioButton = null;
    target.payOnceMoreOrderName = null;
    target.payOnceMoreProductListView = null;
    target.payOnceMoreGoPayButton = null;
    target.payOnceMoreTotalTV = null;

    this.target = null;
  }
}
