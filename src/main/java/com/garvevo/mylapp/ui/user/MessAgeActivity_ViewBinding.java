/*
 * Attaches MessAgeActivity's two radio buttons, its radio group and its frame to the views in its
 * layout. unbind clears them again. No listeners are set here, because the activity registers its
 * own tab listener.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class MessAgeActivity_ViewBinding<T extends MessAgeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessAgeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if any id is missing or the view is of another type, before the activity's initView
    // runs.
    target.mymessageRadioButton = Utils.findRequiredViewAsType(source, R.id.mymessageRadioButton, "field 'mymessageRadioButton'", RadioButton.class);
    target.ordermessageRadioButton = Utils.findRequiredViewAsType(source, R.id.ordermessageRadioButton, "field 'ordermessageRadioButton'", RadioButton.class);
    target.messageRadioGroup = Utils.findRequiredViewAsType(source, R.id.messageRadioGroup, "field 'messageRadioGroup'", RadioGroup.class);
    target.messageFrameLayout = Utils.findRequiredViewAsType(source, R.id.message_FrameLayout, "field 'messageFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mymessageRadioButton = null;
    target.ordermessageRadioButton = null;
    target.messageRadioGroup = null;
    target.messageFrameLayout = null;

    this.target = null;
  }
}
