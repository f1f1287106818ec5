/*
 * Binds the nickname ClearEditText of UserNickNameActivity to mEditNickName and nulls it in
 * unbind. A second unbind throws, because target is already null by then.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.ClearEditText;

public class UserNickNameActivity_ViewBinding<T extends UserNickNameActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserNickNameActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The cast requires the view under this id to be a ClearEditText.
    target.mEditNickName = Utils.findRequiredViewAsType(source, R.id.edit_nick_name, "field 'mEditNickName'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditNickName = null;

    this.target = null;
  }
}
