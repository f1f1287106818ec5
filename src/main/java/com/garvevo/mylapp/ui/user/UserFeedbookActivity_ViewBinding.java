/*
 * Binds the feedback EditText of UserFeedbookActivity to its mEditFeedbook field and nulls the
 * field again in unbind, which throws if called a second time.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class UserFeedbookActivity_ViewBinding<T extends UserFeedbookActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserFeedbookActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A single view with no listener, so nothing needs to be stored in this class for unbind.
    target.mEditFeedbook = Utils.findRequiredViewAsType(source, R.id.edit_feedbook, "field 'mEditFeedbook'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditFeedbook = null;

    this.target = null;
  }
}
