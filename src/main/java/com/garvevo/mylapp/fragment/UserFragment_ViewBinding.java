/*
 * Connects a UserFragment to its view tree: six views are looked up and stored in the fragment's
 * fields, and nineteen clickable views get a debouncing listener that forwards each tap to the
 * fragment's single onClick method. Each clickable view is also kept in a private field of this
 * binding, because unbind needs it to remove the listener. The constructor runs on the UI thread
 * once the layout is inflated. unbind then clears the fragment's fields, detaches each listener
 * and drops the target, and may be called only once.
 */
package com.garvevo.mylapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * One field per clickable view, nineteen in all, whether or not the fragment also keeps the
   * view; each is set in the constructor and read in unbind to detach its listener.
   */
  private View tvUserGoToBindPhoneView;
  private View rlUserInfoLayoutView;
  private View mineMessageView;
  private View viewLayoutCouponView;
  private View viewLayoutServiceView;
  private View viewLayoutCollectionView;
  private View viewLayoutSubscribeView;
  private View viewLayoutConsultView;
  private View viewLayoutHistoryView;
  private View viewLayoutFeedbookView;
  private View viewLayoutAboutView;
  private View mineSettingView;
  private View tvUserOrderView;
  private View tvUserPostView;
  private View tvUserRechargeView;
  private View tvUserEvaluateView;
  private View viewLayoutHospitalView;
  private View viewLayoutMyCardView;
  private View viewLayoutBubuduojinView;

  /**
   * Each lookup throws if its id is missing from source, and the error names the field or method
   * given in the description string, so a layout without any of these ids fails here rather than
   * on first use. target is final because the anonymous listeners capture it.
   */
  @UiThread
  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference: each clickable view is found once, cast if the fragment keeps it, then
    // stored and given its listener before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_goToBindPhone, "field 'goToBindPhoneTV' and method 'onClick'");
    // castView checks that the found view really is a TextView; findRequiredView alone only
    // guarantees a non-null View.
    target.goToBindPhoneTV = Utils.castView(view, R.id.tv_user_goToBindPhone, "field 'goToBindPhoneTV'", TextView.class);
    tvUserGoToBindPhoneView = view;
    // The listener passes on the clicked view, so the fragment's onClick has to branch on the view
    // id to tell the nineteen sources apart; the debouncing base class drops taps that arrive
    // before the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header image, name and phone views are only stored; they get no click handler, so unbind
    // nulls them but has nothing to detach for them.
    target.mImgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'mImgUserHeader'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_layout, "field 'mRlUserInfoLayout' and method 'onClick'");
    target.mRlUserInfoLayout = Utils.castView(view, R.id.rl_user_info_layout, "field 'mRlUserInfoLayout'", RelativeLayout.class);
    rlUserInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_message, "field 'message' and method 'onClick'");
    target.message = Utils.castView(view, R.id.mine_message, "field 'message'", ImageView.class);
    mineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have no field in the fragment, only a handler, so the description
    // names just the method and no castView is needed.
    view = Utils.findRequiredView(source, R.id.view_layout_coupon, "method 'onClick'");
    viewLayoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout_service, "method 'onClick'");
    viewLayoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout_collection, "method 'onClick'");
    viewLayoutCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout_subscribe, "method 'onClick'");
    viewLayoutSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout_consult, "method 'onClick'");
    viewLayoutConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout_history, "method 'onClick'");
    viewLayoutHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout_feedbook, "method 'onClick'");
    viewLayoutFeedbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout_about, "method 'onClick'");
    viewLayoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onClick'");
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_order, "method 'onClick'");
    tvUserOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_post, "method 'onClick'");
    tvUserPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_Recharge, "method 'onClick'");
    tvUserRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_evaluate, "method 'onClick'");
    tvUserEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout_hospital, "method 'onClick'");
    viewLayoutHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout_myCard, "method 'onClick'");
    viewLayoutMyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the nineteen handlers; adding another clickable view means a new private field, a
    // lookup here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.view_layout_bubuduojin, "method 'onClick'");
    viewLayoutBubuduojinView = view;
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
    // Reading target into a local and checking it first makes a repeated call throw
    // IllegalStateException before it touches the view references, which by then are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the six views the fragment holds are nulled on the target; the thirteen handler-only
    // views never had a fragment field.
    target.goToBindPhoneTV = null;
    target.mImgUserHeader = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mRlUserInfoLayout = null;
    target.message = null;

    // Each listener is removed before its reference is dropped, since the anonymous listeners hold
    // the fragment and would keep it reachable from the views.
    tvUserGoToBindPhoneView.setOnClickListener(null);
    tvUserGoToBindPhoneView = null;
    rlUserInfoLayoutView.setOnClickListener(null);
    rlUserInfoLayoutView = null;
    mineMessageView.setOnClickListener(null);
    mineMessageView = null;
    viewLayoutCouponView.setOnClickListener(null);
    viewLayoutCouponView = null;
    viewLayoutServiceView.setOnClickListener(null);
    viewLayoutServiceView = null;
    viewLayoutCollectionView.setOnClickListener(null);
    viewLayoutCollectionView = null;
    viewLayoutSubscribeView.setOnClickListener(null);
    viewLayoutSubscribeView = null;
    viewLayoutConsultView.setOnClickListener(null);
    viewLayoutConsultView = null;
    viewLayoutHistoryView.setOnClickListener(null);
    viewLayoutHistoryView = null;
    viewLayoutFeedbookView.setOnClickListener(null);
    viewLayoutFeedbookView = null;
    viewLayoutAboutView.setOnClickListener(null);
    viewLayoutAboutView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    tvUserOrderView.setOnClickListener(null);
    tvUserOrderView = null;
    tvUserPostView.setOnClickListener(null);
    tvUserPostView = null;
    tvUserRechargeView.setOnClickListener(null);
    tvUserRechargeView = null;
    tvUserEvaluateView.setOnClickListener(null);
    tvUserEvaluateView = null;
    viewLayoutHospitalView.setOnClickListener(null);
    viewLayoutHospitalView = null;
    viewLayoutMyCardView.setOnClickListener(null);
    viewLayoutMyCardView = null;
    viewLayoutBubuduojinView.setOnClickListener(null);
    viewLayoutBubuduojinView = null;

    // Clearing target last is what marks this binding as spent for the check at the top.
    this.target = null;
  }
}
