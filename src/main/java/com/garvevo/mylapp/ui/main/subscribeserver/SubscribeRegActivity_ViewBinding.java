/*
 * Connects SubscribeRegActivity's @BindView fields and its @OnClick method to the views of its
 * layout. The constructor finds each view id in source, casts it to the field's type and assigns
 * it. For the time row and the commit button it also installs a listener that forwards to
 * target.onClick. Those two views are kept in fields so unbind can detach their listeners. unbind
 * clears every assignment and can run only once.
 */
package com.garvevo.mylapp.ui.main.subscribeserver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

/**
 * Generic on the activity type, so the same code can bind any subclass of SubscribeRegActivity.
 */
public class SubscribeRegActivity_ViewBinding<T extends SubscribeRegActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The time-row view, kept only so unbind can remove its click listener.
   */
  private View view2131297438;

  /**
   * The commit button, kept for the same reason.
   */
  private View view2131297439;

  @UiThread
  public SubscribeRegActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredViewAsType throws an exception naming the
    // field instead of leaving it null.
    target.subscribeRegActivityUserNameEditText = Utils.findRequiredViewAsType(source, R.id.subscribeRegActivity_userNameEditText, "field 'subscribeRegActivityUserNameEditText'", EditText.class);
    target.subscribeRegActivitySexManRadioButton = Utils.findRequiredViewAsType(source, R.id.subscribeRegActivity_sexManRadioButton, "field 'subscribeRegActivitySexManRadioButton'", RadioButton.class);
    target.subscribeRegActivitySexWomenRadioButton = Utils.findRequiredViewAsType(source, R.id.subscribeRegActivity_sexWomenRadioButton, "field 'subscribeRegActivitySexWomenRadioButton'", RadioButton.class);
    target.subscribeRegActivityIDCardNumEditText = Utils.findRequiredViewAsType(source, R.id.subscribeRegActivity_IDCardNumEditText, "field 'subscribeRegActivityIDCardNumEditText'", EditText.class);
    target.subscribeRegActivityPhoneNumEditText = Utils.findRequiredViewAsType(source, R.id.subscribeRegActivity_phoneNumEditText, "field 'subscribeRegActivityPhoneNumEditText'", EditText.class);
    target.subscribeRegActivityOrgNameTextView = Utils.findRequiredViewAsType(source, R.id.subscribeRegActivity_orgNameTextView, "field 'subscribeRegActivityOrgNameTextView'", TextView.class);
    target.subscribeRegActivityRegTimeTextView = Utils.findRequiredViewAsType(source, R.id.subscribeRegActivity_regTimeTextView, "field 'subscribeRegActivityRegTimeTextView'", TextView.class);
    // The view is looked up once and used for both the field and the click listener, as its
    // description string names both.
    view = Utils.findRequiredView(source, R.id.subscribeRegActivity_chooiceTimeLayout, "field 'subscribeRegActivityChooiceTimeLayout' and method 'onClick'");
    target.subscribeRegActivityChooiceTimeLayout = Utils.castView(view, R.id.subscribeRegActivity_chooiceTimeLayout, "field 'subscribeRegActivityChooiceTimeLayout'", RelativeLayout.class);
    view2131297438 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
    // target.onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribeRegActivity_commitRegButton, "field 'subscribeRegActivityCommitRegButton' and method 'onClick'");
    target.subscribeRegActivityCommitRegButton = Utils.castView(view, R.id.subscribeRegActivity_commitRegButton, "field 'subscribeRegActivityCommitRegButton'", Button.class);
    view2131297439 = view;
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
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subscribeRegActivityUserNameEditText = null;
    target.subscribeRegActivitySexManRadioButton = null;
    target.subscribeRegActivitySexWomenRadioButton = null;
    target.subscribeRegActivityIDCardNumEditText = null;
    target.subscribeRegActivityPhoneNumEditText = null;
    target.subscribeRegActivityOrgNameTextView = null;
    target.subscribeRegActivityRegTimeTextView = null;
    target.subscribeRegActivityChooiceTimeLayout = null;
    target.subscribeRegActivityCommitRegButton = null;

    // Removing the listeners stops these views from keeping a reference back to the activity.
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;

    // Clearing target last marks this binding as finished for the check above.
    this.target = null;
  }
}
