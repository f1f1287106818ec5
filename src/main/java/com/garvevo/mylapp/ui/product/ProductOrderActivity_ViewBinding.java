/*
 * Wires the order screen's views into a ProductOrderActivity and later releases them, implementing
 * ButterKnife's Unbinder. The constructor looks up each view by resource id under the given source
 * view, casts it and stores it in the target's fields. Five of those views also get a debouncing
 * click listener that forwards the clicked view to target.onClick, so that one method must tell
 * them apart by id. unbind may run once, after the constructor, and nulls both the target's fields
 * and this object's own view references.
 */
package com.garvevo.mylapp.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class ProductOrderActivity_ViewBinding<T extends ProductOrderActivity> implements Unbinder {
  /**
   * Held until unbind, which also uses it as its cleared flag: once it is null, a second unbind
   * call throws.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can detach the click listeners set in the constructor;
   * each anonymous listener captures target, so a listener left attached keeps the activity
   * reachable from its view.
   */
  private View choiceregTimeLayoutView;

  private View drugDeleteView;

  private View drugAddView;

  private View goPayView;

  private View chooseCouponView;

  @UiThread
  public ProductOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has a different type; the quoted field name goes into that message to identify the
    // failing binding.
    target.payProductRegTimeTextView = Utils.findRequiredViewAsType(source, R.id.payProduct_regTimeTextView, "field 'payProductRegTimeTextView'", TextView.class);
    // Clickable views are fetched untyped first so the same View object can be cast for the field,
    // receive the listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.payProduct_ChoiceregTimeLayout, "field 'payProductChoiceregTimeLayout' and method 'onClick'");
    target.payProductChoiceregTimeLayout = Utils.castView(view, R.id.payProduct_ChoiceregTimeLayout, "field 'payProductChoiceregTimeLayout'", LinearLayout.class);
    choiceregTimeLayoutView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap normally
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick with the clicked view; for example, a
        // tap on the add control passes the view whose id is payProduct_drugAdd_TextView.
        target.onClick(p0);
      }
    });
    target.payProductUserNameTV = Utils.findRequiredViewAsType(source, R.id.payProduct_userNameTV, "field 'payProductUserNameTV'", EditText.class);
    target.payProductUserPhoneTV = Utils.findRequiredViewAsType(source, R.id.payProduct_userPhoneTV, "field 'payProductUserPhoneTV'", EditText.class);
    target.payProductNetworkIV = Utils.findRequiredViewAsType(source, R.id.payProduct_networkIV, "field 'payProductNetworkIV'", ImageView.class);
    target.payProductProductNameTV = Utils.findRequiredViewAsType(source, R.id.payProduct_productNameTV, "field 'payProductProductNameTV'", TextView.class);
    target.payProductProductPriceTV = Utils.findRequiredViewAsType(source, R.id.payProduct_productPriceTV, "field 'payProductProductPriceTV'", TextView.class);
    target.payProductProductNumTextView = Utils.findRequiredViewAsType(source, R.id.payProduct_productNumTextView, "field 'payProductProductNumTextView'", TextView.class);
    // Only the delete and add views in this group get listeners; payProductDrugNumberTextView
    // between them is bound as a field only.
    view = Utils.findRequiredView(source, R.id.payProduct_drugDelete_TextView, "field 'payProductDrugDeleteTextView' and method 'onClick'");
    target.payProductDrugDeleteTextView = Utils.castView(view, R.id.payProduct_drugDelete_TextView, "field 'payProductDrugDeleteTextView'", TextView.class);
    drugDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payProductDrugNumberTextView = Utils.findRequiredViewAsType(source, R.id.payProduct_drugNumber_TextView, "field 'payProductDrugNumberTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payProduct_drugAdd_TextView, "field 'payProductDrugAddTextView' and method 'onClick'");
    target.payProductDrugAddTextView = Utils.castView(view, R.id.payProduct_drugAdd_TextView, "field 'payProductDrugAddTextView'", TextView.class);
    drugAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payProductZfbRadioButton = Utils.findRequiredViewAsType(source, R.id.payProduct_zfbRadioButton, "field 'payProductZfbRadioButton'", RadioButton.class);
    target.payProductYlRadioButton = Utils.findRequiredViewAsType(source, R.id.payProduct_ylRadioButton, "field 'payProductYlRadioButton'", RadioButton.class);
    target.payProductWXRadioButton = Utils.findRequiredViewAsType(source, R.id.payProduct_wxRadioButton, "field 'payProductWXRadioButton'", RadioButton.class);
    target.payRoductMTBRadioButton = Utils.findRequiredViewAsType(source, R.id.payProduct_mtbRadioButton, "field 'payRoductMTBRadioButton'", RadioButton.class);
    target.payProductTotalTV = Utils.findRequiredViewAsType(source, R.id.payProduct_TotalTV, "field 'payProductTotalTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payProduct_goPayButton, "field 'payProductGoPayButton' and method 'onClick'");
    // castView throws unless this view is a LinearLayout or a subclass of one.
    target.payProductGoPayButton = Utils.castView(view, R.id.payProduct_goPayButton, "field 'payProductGoPayButton'", LinearLayout.class);
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payProductTotalEV = Utils.findRequiredViewAsType(source, R.id.payProduct_TotalEV, "field 'payProductTotalEV'", EditText.class);
    target.payProductTCLayout = Utils.findRequiredViewAsType(source, R.id.payProduct_TCLayout, "field 'payProductTCLayout'", LinearLayout.class);
    target.payProductZDLayout = Utils.findRequiredViewAsType(source, R.id.payProduct_ZDLayout, "field 'payProductZDLayout'", LinearLayout.class);
    target.freeRadioButton = Utils.findRequiredViewAsType(source, R.id.payProduct_freeRadioButton, "field 'freeRadioButton'", RadioButton.class);
    // castView accepts any LinearLayout subclass, so a RadioGroup in the layout also satisfies
    // this binding.
    target.payRadioGroup = Utils.findRequiredViewAsType(source, R.id.payProduct_RadioGroup, "field 'payRadioGroup'", LinearLayout.class);
    // The target has a field named chooseCouponView and so does this class; the target's copy is
    // cleared with the other fields in unbind, while this one serves only for listener removal.
    view = Utils.findRequiredView(source, R.id.productOrder_chooseCoupon, "field 'chooseCouponView' and method 'onClick'");
    target.chooseCouponView = Utils.castView(view, R.id.productOrder_chooseCoupon, "field 'chooseCouponView'", TextView.class);
    chooseCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.couponCheckedLayout = Utils.findRequiredViewAsType(source, R.id.couponCheckedLayout, "field 'couponCheckedLayout'", LinearLayout.class);
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.product_NumberLayout, "field 'numberLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind before any field is touched, since the listener views below are
    // already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field lets the views be collected while the activity object lives on;
    // activity code that reads these fields afterwards gets null.
    target.payProductRegTimeTextView = null;
    target.payProductChoiceregTimeLayout = null;
    target.payProductUserNameTV = null;
    target.payProductUserPhoneTV = null;
    target.payProductNetworkIV = null;
    target.payProductProductNameTV = null;
    target.payProductProductPriceTV = null;
    target.payProductProductNumTextView = null;
    target.payProductDrugDeleteTextView = null;
    target.payProductDrugNumberTextView = null;
    target.payProductDrugAddTextView = null;
    target.payProductZfbRadioButton = null;
    target.payProductYlRadioButton = null;
    target.payProductWXRadioButton = null;
    target.payRoductMTBRadioButton = null;
    target.payProductTotalTV = null;
    target.payProductGoPayButton = null;
    target.payProductTotalEV = null;
    target.payProductTCLayout = null;
    target.payProductZDLayout = null;
    target.freeRadioButton = null;
    target.payRadioGroup = null;
    target.chooseCouponView = null;
    target.couponCheckedLayout = null;
    target.numberLayout = null;

    // Each listener is removed before its reference is dropped, because once the field is null
    // there is no handle left to detach it.
    choiceregTimeLayoutView.setOnClickListener(null);
    choiceregTimeLayoutView = null;
    drugDeleteView.setOnClickListener(null);
    drugDeleteView = null;
    drugAddView.setOnClickListener(null);
    drugAddView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    chooseCouponView.setOnClickListener(null);
    chooseCouponView = null;

    // Clearing target marks this binder as spent, so the guard at the top rejects later calls.
    this.target = null;
  }
}
