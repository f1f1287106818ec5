/*
 * Binds the layout views of HospitalServiceRegActivity to its fields with ButterKnife's lookup
 * helpers, and routes clicks on the date text and the commit button to its onViewClicked. The
 * constructor does all lookups and listener wiring once. unbind reverses this: it clears the
 * activity's view fields, detaches both click listeners and drops the target, after which a second
 * unbind throws.
 */
package com.garvevo.mylapp.ui.main.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class HospitalServiceRegActivity_ViewBinding<T extends HospitalServiceRegActivity> implements Unbinder {
  /**
   * Held until unbind; it becomes null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the date text view.
   */
  private View view2131296692;

  /**
   * Kept so unbind can remove the click listener from the commit button.
   */
  private View view2131296687;

  @UiThread
  public HospitalServiceRegActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type. A layout change therefore fails here rather than
    // later.
    target.hospitalServiceRegNameTextView = Utils.findRequiredViewAsType(source, R.id.hospitalServiceReg_nameTextView, "field 'hospitalServiceRegNameTextView'", TextView.class);
    target.hospitalServiceRegManRadioButton = Utils.findRequiredViewAsType(source, R.id.hospitalServiceReg_manRadioButton, "field 'hospitalServiceRegManRadioButton'", RadioButton.class);
    target.hospitalServiceRegWomenRadioButton = Utils.findRequiredViewAsType(source, R.id.hospitalServiceReg_womenRadioButton, "field 'hospitalServiceRegWomenRadioButton'", RadioButton.class);
    target.hospitalServiceRegIDCardEdittext = Utils.findRequiredViewAsType(source, R.id.hospitalServiceReg_IDCardEdittext, "field 'hospitalServiceRegIDCardEdittext'", EditText.class);
    target.hospitalServiceRegPhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.hospitalServiceReg_phoneNumberTextView, "field 'hospitalServiceRegPhoneNumberTextView'", TextView.class);
    target.hospitalServiceRegOrgNameTextView = Utils.findRequiredViewAsType(source, R.id.hospitalServiceReg_orgNameTextView, "field 'hospitalServiceRegOrgNameTextView'", TextView.class);
    // The date text needs both a field and a click listener, so it is found once as a plain View,
    // then cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.hospitalServiceReg_timeTextView, "field 'hospitalServiceRegTimeTextView' and method 'onViewClicked'");
    target.hospitalServiceRegTimeTextView = Utils.castView(view, R.id.hospitalServiceReg_timeTextView, "field 'hospitalServiceRegTimeTextView'", TextView.class);
    view2131296692 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens the picker
    // or runs the commit check only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hospitalServiceReg_commitButton, "field 'hospitalServiceRegCommitButton' and method 'onViewClicked'");
    target.hospitalServiceRegCommitButton = Utils.castView(view, R.id.hospitalServiceReg_commitButton, "field 'hospitalServiceRegCommitButton'", Button.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hospitalServiceRegNameTextView = null;
    target.hospitalServiceRegManRadioButton = null;
    target.hospitalServiceRegWomenRadioButton = null;
    target.hospitalServiceRegIDCardEdittext = null;
    target.hospitalServiceRegPhoneNumberTextView = null;
    target.hospitalServiceRegOrgNameTextView = null;
    target.hospitalServiceRegTimeTextView = null;
    target.hospitalServiceRegCommitButton = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;

    this.target = null;
  }
}
