/*
 * Attaches ChangePassWordActivity's annotated fields to the views in its layout, and routes clicks
 * on the code and submit buttons to its onClick. The constructor looks up each view by id in
 * source, casts it, and stores it in the target. It keeps the two clickable views so that unbind
 * can remove their listeners. unbind clears every field and listener, and it may be called only
 * once.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.ClearEditText;

public class ChangePassWordActivity_ViewBinding<T extends ChangePassWordActivity> implements Unbinder {
  protected T target;

  private View changepwGetCodeView;

  private View changePasswordView;

  @UiThread
  public ChangePassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife fails here if the id is missing from the layout or the view is not of the given
    // type. The quoted text names the field in that error.
    target.changepwPhonenum = Utils.findRequiredViewAsType(source, R.id.changepw_phonenum, "field 'changepwPhonenum'", EditText.class);
    target.changepwCode = Utils.findRequiredViewAsType(source, R.id.changepw_code, "field 'changepwCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.changepw_get_code, "field 'changepwGetCode' and method 'onClick'");
    target.changepwGetCode = Utils.castView(view, R.id.changepw_get_code, "field 'changepwGetCode'", TextView.class);
    changepwGetCodeView = view;
    // Both clickable views share the activity's one onClick, which tells them apart by view id.
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.changepwOldPw = Utils.findRequiredViewAsType(source, R.id.changepw_old_pw, "field 'changepwOldPw'", ClearEditText.class);
    target.changepwNewPw = Utils.findRequiredViewAsType(source, R.id.changepw_new_pw, "field 'changepwNewPw'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onClick'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", TextView.class);
    changePasswordView = view;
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
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.changepwPhonenum = null;
    target.changepwCode = null;
    target.changepwGetCode = null;
    target.changepwOldPw = null;
    target.changepwNewPw = null;
    target.changePassword = null;

    // Removing the listeners ensures that the views no longer hold the activity through the
    // anonymous listeners once unbound.
    changepwGetCodeView.setOnClickListener(null);
    changepwGetCodeView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;

    this.target = null;
  }
}
