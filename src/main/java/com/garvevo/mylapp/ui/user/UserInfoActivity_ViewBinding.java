/*
 * Connects UserInfoActivity's annotated fields to the views with matching ids in source, and
 * forwards clicks on the nickname, gender, birth-date and header layouts to target.onClick through
 * debouncing listeners. The required-view lookups fail when an id is missing from the layout.
 * unbind clears the fields and listeners, then drops the target, so a second call throws.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.MYLArrowRowView;

/**
 * Generated class from Butter Knife.  Do not modify; changes will be lost!
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View nickNameLayoutView;
  private View genderLayoutView;
  private View birlayoutLayoutView;
  private View headerLayoutView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a click listener.
    View view;
    target.mImgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'mImgUserHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_nick_name_layout, "field 'mViewNickNameLayout' and method 'onClick'");
    target.mViewNickNameLayout = Utils.castView(view, R.id.view_nick_name_layout, "field 'mViewNickNameLayout'", MYLArrowRowView.class);
    nickNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_gender_layout, "field 'mViewGenderLayout' and method 'onClick'");
    target.mViewGenderLayout = Utils.castView(view, R.id.view_gender_layout, "field 'mViewGenderLayout'", MYLArrowRowView.class);
    genderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewNumberLayout = Utils.findRequiredViewAsType(source, R.id.view_number_layout, "field 'mViewNumberLayout'", MYLArrowRowView.class);
    view = Utils.findRequiredView(source, R.id.view_birlayout_layout, "field 'mViewBirlayoutLayout' and method 'onClick'");
    target.mViewBirlayoutLayout = Utils.castView(view, R.id.view_birlayout_layout, "field 'mViewBirlayoutLayout'", MYLArrowRowView.class);
    birlayoutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewHealthStatusLayout = Utils.findRequiredViewAsType(source, R.id.view_health_status_layout, "field 'mViewHealthStatusLayout'", MYLArrowRowView.class);
    // The header layout gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.ll_header_layout, "method 'onClick'");
    headerLayoutView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgUserHeader = null;
    target.mViewNickNameLayout = null;
    target.mViewGenderLayout = null;
    target.mViewNumberLayout = null;
    target.mViewBirlayoutLayout = null;
    target.mViewHealthStatusLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // target.
    nickNameLayoutView.setOnClickListener(null);
    nickNameLayoutView = null;
    genderLayoutView.setOnClickListener(null);
    genderLayoutView = null;
    birlayoutLayoutView.setOnClickListener(null);
    birlayoutLayoutView = null;
    headerLayoutView.setOnClickListener(null);
    headerLayoutView = null;

    this.target = null;
  }
}
