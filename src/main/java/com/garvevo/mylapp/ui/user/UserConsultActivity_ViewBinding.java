/*
 * Wires the phone-consult and image-text-consult views of UserConsultActivity to its onClick
 * without filling any field on the activity. unbind removes both listeners and drops the activity,
 * and it throws if it runs twice.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class UserConsultActivity_ViewBinding<T extends UserConsultActivity> implements Unbinder {
  protected T target;

  private View consultPhoneView;

  private View imgTextConsultView;

  @UiThread
  public UserConsultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_consult_phone, "method 'onClick'");
    consultPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share onClick, which receives the clicked view to tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_img_text_consult, "method 'onClick'");
    imgTextConsultView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target has no bound fields to null, so unbind only detaches the listeners it stored.
    consultPhoneView.setOnClickListener(null);
    consultPhoneView = null;
    imgTextConsultView.setOnClickListener(null);
    imgTextConsultView = null;

    this.target = null;
  }
}
