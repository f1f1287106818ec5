/*
 * Binds the verification-code login screen. It fills seven activity fields, four of them
 * clickable, and sends every click to target.onViewClicked. Two of the ids,
 * findPassword_commitButton and findPassword_goLogin, are the same ones
 * FindPaswordActivity_ViewBinding binds; the others start with quickLogin_. The three text inputs
 * are bound as ClearEditText. unbind nulls the fields, removes the four listeners and clears
 * target, so a repeated call throws.
 */
package com.garvevo.mylapp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.ClearEditText;

public class YanZhengmaLoginActivity_ViewBinding<T extends YanZhengmaLoginActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null here tells unbind it already
   * ran.
   */
  protected T target;

  /**
   * These four fields exist only so unbind can reach the clickable views and remove their
   * listeners.
   */
  private View view2131296607;

  private View view2131296613;

  private View view2131297139;

  private View view2131297137;

  @UiThread
  public YanZhengmaLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View, and castView then checks that it is a TextView. If
    // the layout changes this view to another widget type, binding fails here.
    view = Utils.findRequiredView(source, R.id.findPassword_commitButton, "field 'CommitButton' and method 'onViewClicked'");
    target.CommitButton = Utils.castView(view, R.id.findPassword_commitButton, "field 'CommitButton'", TextView.class);
    view2131296607 = view;
    // DebouncingOnClickListener drops a rapid repeat click. Since all four views call
    // onViewClicked, the activity tells them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findPassword_goLogin, "field 'GoLogin' and method 'onViewClicked'");
    target.GoLogin = Utils.castView(view, R.id.findPassword_goLogin, "field 'GoLogin'", TextView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast fails here if the view under this id is not a ClearEditText.
    target.quickLoginPhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.quickLogin_phoneNumberEditText, "field 'quickLoginPhoneNumberEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.quickLogin_imageYZMImageView, "field 'quickLoginImageYZMImageView' and method 'onViewClicked'");
    target.quickLoginImageYZMImageView = Utils.castView(view, R.id.quickLogin_imageYZMImageView, "field 'quickLoginImageYZMImageView'", ImageView.class);
    view2131297139 = view;
    // A click on the image goes to the same handler as the buttons; only the View argument says
    // which one was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quickLoginImageYZMEditText = Utils.findRequiredViewAsType(source, R.id.quickLogin_newPasswordEditText, "field 'quickLoginImageYZMEditText'", ClearEditText.class);
    target.quickLoginYZMEditText = Utils.findRequiredViewAsType(source, R.id.quickLogin_YZMEditText, "field 'quickLoginYZMEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.quickLogin_getYZMTextView, "field 'quickLoginGetYZMTextView' and method 'onViewClicked'");
    target.quickLoginGetYZMTextView = Utils.castView(view, R.id.quickLogin_getYZMTextView, "field 'quickLoginGetYZMTextView'", TextView.class);
    view2131297137 = view;
    // This is the last clickable view; its listener, like the other three, is removed in unbind.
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
    // Turns a repeated unbind into an IllegalStateException instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.CommitButton = null;
    target.GoLogin = null;
    target.quickLoginPhoneNumberEditText = null;
    target.quickLoginImageYZMImageView = null;
    target.quickLoginImageYZMEditText = null;
    target.quickLoginYZMEditText = null;
    target.quickLoginGetYZMTextView = null;

    // Each anonymous listener holds target, so removing it ends the link from the view back to the
    // activity.
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;

    // Cleared last so that the guard at the top catches any later call.
    this.target = null;
  }
}
