/*
 * Binds two fields of UserSecurityActivity and sends clicks from three views to its onClick. Only
 * the modify row is both a field and a click target. The other two clickable views are held only
 * in this class so that unbind can detach their listeners before dropping the target.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.MYLArrowRowView;

public class UserSecurityActivity_ViewBinding<T extends UserSecurityActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the two below each hold one clickable view, so that unbind can remove its
   * listener.
   */
  private View safetyModifyView;

  private View safetyView;

  private View settingClearView;

  @UiThread
  public UserSecurityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_safety_modify, "field 'viewSafetyModify' and method 'onClick'");
    target.viewSafetyModify = Utils.castView(view, R.id.view_safety_modify, "field 'viewSafetyModify'", MYLArrowRowView.class);
    safetyModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A display-only field with no click handler, bound by id and type in one call.
    target.phoneNumberTV = Utils.findRequiredViewAsType(source, R.id.view_security_number_text, "field 'phoneNumberTV'", TextView.class);
    // There is no target field for this view, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.view_safety, "method 'onClick'");
    safetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_setting_clear, "method 'onClick'");
    settingClearView = view;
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

    target.viewSafetyModify = null;
    target.phoneNumberTV = null;

    // The listeners are removed through the stored views after the target's fields have been
    // nulled.
    safetyModifyView.setOnClickListener(null);
    safetyModifyView = null;
    safetyView.setOnClickListener(null);
    safetyView = null;
    settingClearView.setOnClickListener(null);
    settingClearView = null;

    this.target = null;
  }
}
