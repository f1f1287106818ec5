/*
 * Binds seven fields of UserSettingActivity and sends clicks on five of them to its onClick, then
 * clears both in unbind. Each clickable view is also assigned to a target field, yet it is stored
 * separately here so that unbind can still reach it after those fields are nulled. unbind may run
 * only once; a second call throws.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.MYLArrowRowView;

public class UserSettingActivity_ViewBinding<T extends UserSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Five stored views, one per click target, read only by unbind.
   */
  private View safetyView;

  private View userInfoView;

  private View settingClearView;

  private View settingLogoutView;

  private View settingCheckUpDataView;

  @UiThread
  public UserSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // isUpImage and isUp are display-only and get no listener.
    target.isUpImage = Utils.findRequiredViewAsType(source, R.id.isUpImageView, "field 'isUpImage'", ImageView.class);
    target.isUp = Utils.findRequiredViewAsType(source, R.id.isUpTextView, "field 'isUp'", TextView.class);
    // Looking the view up untyped first lets the same instance be cast into the field and also
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.view_safety, "field 'mViewSafety' and method 'onClick'");
    target.mViewSafety = Utils.castView(view, R.id.view_safety, "field 'mViewSafety'", MYLArrowRowView.class);
    safetyView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // finished, so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which has to branch on the view it is given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_info, "field 'mViewUserInfo' and method 'onClick'");
    target.mViewUserInfo = Utils.castView(view, R.id.view_user_info, "field 'mViewUserInfo'", MYLArrowRowView.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_setting_clear, "field 'mViewSettingClear' and method 'onClick'");
    target.mViewSettingClear = Utils.castView(view, R.id.view_setting_clear, "field 'mViewSettingClear'", MYLArrowRowView.class);
    settingClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_setting_logout, "field 'mViewSettingLogout' and method 'onClick'");
    target.mViewSettingLogout = Utils.castView(view, R.id.view_setting_logout, "field 'mViewSettingLogout'", MYLArrowRowView.class);
    settingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_setting_checkUpData, "field 'checkUpDataLayout' and method 'onClick'");
    // This row is cast to LinearLayout, unlike the MYLArrowRowView rows above, so the view under
    // this id must be a LinearLayout.
    target.checkUpDataLayout = Utils.castView(view, R.id.view_setting_checkUpData, "field 'checkUpDataLayout'", LinearLayout.class);
    settingCheckUpDataView = view;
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
    // Throws on a repeated unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.isUpImage = null;
    target.isUp = null;
    target.mViewSafety = null;
    target.mViewUserInfo = null;
    target.mViewSettingClear = null;
    target.mViewSettingLogout = null;
    target.checkUpDataLayout = null;

    // Removing the listeners also drops each anonymous listener's hold on the target, which it
    // keeps through the captured final variable.
    safetyView.setOnClickListener(null);
    safetyView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    settingClearView.setOnClickListener(null);
    settingClearView = null;
    settingLogoutView.setOnClickListener(null);
    settingLogoutView = null;
    settingCheckUpDataView.setOnClickListener(null);
    settingCheckUpDataView = null;

    // Done last, so the check above rejects any later call.
    this.target = null;
  }
}
