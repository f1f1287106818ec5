/*
 * Wires the view with id yunyingNum inside the source view to the target's onClick through a
 * debouncing click listener. unbind detaches that listener and drops the view and target
 * references.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class UserAboutActivity_ViewBinding<T extends UserAboutActivity> implements Unbinder {
  protected T target;

  private View btnPhoneView;

  @UiThread
  public UserAboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yunyingNum, "method 'onClick'");
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;

    this.target = null;
  }
}
