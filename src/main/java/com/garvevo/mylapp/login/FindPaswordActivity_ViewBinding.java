/*
 * Connects the password-recovery screen's views to fields on the target activity and sends clicks
 * on three of them to target.onViewClicked. The constructor runs on the UI thread once the layout
 * exists. It looks up each id under source and fails at once if a required view is missing or is
 * not the expected type. unbind undoes this: it nulls the activity's fields, removes the three
 * listeners through the views kept here, and then clears target, so a second call throws.
 */
package com.garvevo.mylapp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class FindPaswordActivity_ViewBinding<T extends FindPaswordActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind; unbind reads a null here as a
   * repeated call.
   */
  protected T target;

  /**
   * The clickable views are kept in these fields only so that unbind can remove their listeners
   * after the activity's own fields are nulled.
   */
  private View view2131296611;

  private View view2131296607;

  private View view2131296613;

  @UiThread
  public FindPaswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found as a plain View so the same reference can be
    // cast into the activity field, stored for unbind, and given a listener.
    View view;
    target.findPasswordPhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.findPassword_phoneNumberEditText, "field 'findPasswordPhoneNumberEditText'", EditText.class);
    target.findPasswordYZMEditText = Utils.findRequiredViewAsType(source, R.id.findPassword_YZMEditText, "field 'findPasswordYZMEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.findPassword_getYZMTextView, "field 'findPasswordGetYZMTextView' and method 'onViewClicked'");
    target.findPasswordGetYZMTextView = Utils.castView(view, R.id.findPassword_getYZMTextView, "field 'findPasswordGetYZMTextView'", TextView.class);
    view2131296611 = view;
    // All three listeners call the same onViewClicked, so the activity must tell the views apart
    // by the View it receives, for example by its id. DebouncingOnClickListener drops a rapid
    // repeat click before it reaches the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findPasswordNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.findPassword_newPasswordEditText, "field 'findPasswordNewPasswordEditText'", EditText.class);
    target.findPasswordNewPasswordSureEditText = Utils.findRequiredViewAsType(source, R.id.findPassword_newPasswordSureEditText, "field 'findPasswordNewPasswordSureEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.findPassword_commitButton, "field 'findPasswordCommitButton' and method 'onViewClicked'");
    target.findPasswordCommitButton = Utils.castView(view, R.id.findPassword_commitButton, "field 'findPasswordCommitButton'", TextView.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findPassword_goLogin, "field 'findPasswordGoLogin' and method 'onViewClicked'");
    target.findPasswordGoLogin = Utils.castView(view, R.id.findPassword_goLogin, "field 'findPasswordGoLogin'", TextView.class);
    view2131296613 = view;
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
    // Turns a repeated unbind into a clear IllegalStateException rather than a null dereference on
    // the first field assignment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.findPasswordPhoneNumberEditText = null;
    target.findPasswordYZMEditText = null;
    target.findPasswordGetYZMTextView = null;
    target.findPasswordNewPasswordEditText = null;
    target.findPasswordNewPasswordSureEditText = null;
    target.findPasswordCommitButton = null;
    target.findPasswordGoLogin = null;

    // Each anonymous listener captures target, so removing the listeners ends the link from these
    // views back to the activity.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;

    // Cleared last so that the guard at the top of unbind catches any later call.
    this.target = null;
  }
}
