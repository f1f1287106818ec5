/*
 * Binds the fields of a DoctorDetailActivity to views looked up by id under a source view, using
 * ButterKnife's Utils helpers. Seven of those views also get click listeners: six forward to
 * target.onClick(View) and one forwards to target.onViewClicked(). The constructor must run before
 * the activity touches any bound field. unbind undoes everything: it nulls every bound field on
 * the target, detaches the seven listeners through privately kept view references, and clears
 * target, so a second unbind fails.
 */
package com.garvevo.mylapp.ui.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.tools.ExpandableTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DoctorDetailActivity_ViewBinding<T extends DoctorDetailActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Each of these private view fields keeps one clickable view so unbind can still detach its
   * listener after the target's own fields have been nulled; each is assigned once, in the
   * constructor.
   */
  private View tvOrgNameView;

  private View tvCheckAllCommentView;

  private View btnCollectionView;

  private View btnSubscribeView;

  private View btnPhoneConsultView;

  private View btnImgTxtConsultView;

  private View doctorDetailsMYLBigPharmacyView;

  /**
   * Every lookup here is required: ButterKnife's Utils raise an error naming the quoted field
   * string when an id is absent or the view has another type, so a layout change surfaces at bind
   * time rather than as a later null.
   */
  @UiThread
  public DoctorDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found untyped, cast into the target field,
    // remembered privately, then given a listener, in that order.
    View view;
    target.mToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_right_icon, "field 'mToolbarRightIcon'", ImageView.class);
    target.mToolbarRightBotton = Utils.findRequiredViewAsType(source, R.id.toolbar_right_botton, "field 'mToolbarRightBotton'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgDoctorHead = Utils.findRequiredViewAsType(source, R.id.img_doctor_head, "field 'mImgDoctorHead'", ImageView.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    // The description names both the field and the handler method, so a missing view reports both
    // in its error text.
    view = Utils.findRequiredView(source, R.id.tv_org_name, "field 'mTvOrgName' and method 'onClick'");
    target.mTvOrgName = Utils.castView(view, R.id.tv_org_name, "field 'mTvOrgName'", TextView.class);
    tvOrgNameView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single onClick handler can tell the six sources
        // apart by their ids.
        target.onClick(p0);
      }
    });
    target.docDescTV = Utils.findRequiredViewAsType(source, R.id.doctorDetail_desc, "field 'docDescTV'", TextView.class);
    target.mTvMyl = Utils.findRequiredViewAsType(source, R.id.tv_myl, "field 'mTvMyl'", TextView.class);
    target.mLibraryTintedNormalRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_normal_ratingbar, "field 'mLibraryTintedNormalRatingbar'", RatingBar.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mRecyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'mRecyclerComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_all_comment, "field 'mTvCheckAllComment' and method 'onClick'");
    target.mTvCheckAllComment = Utils.castView(view, R.id.tv_check_all_comment, "field 'mTvCheckAllComment'", TextView.class);
    tvCheckAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'mBtnCollection' and method 'onClick'");
    target.mBtnCollection = Utils.castView(view, R.id.btn_collection, "field 'mBtnCollection'", Button.class);
    btnCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'mBtnSubscribe' and method 'onClick'");
    target.mBtnSubscribe = Utils.castView(view, R.id.btn_subscribe, "field 'mBtnSubscribe'", Button.class);
    btnSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_consult, "field 'mBtnPhoneConsult' and method 'onClick'");
    target.mBtnPhoneConsult = Utils.castView(view, R.id.btn_phone_consult, "field 'mBtnPhoneConsult'", Button.class);
    btnPhoneConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_txt_consult, "field 'mBtnImgTxtConsult' and method 'onClick'");
    target.mBtnImgTxtConsult = Utils.castView(view, R.id.btn_img_txt_consult, "field 'mBtnImgTxtConsult'", Button.class);
    btnImgTxtConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the six views above, this view calls onViewClicked, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.doctorDetails_MYLBigPharmacy, "field 'doctorDetailsMYLBigPharmacy' and method 'onViewClicked'");
    target.doctorDetailsMYLBigPharmacy = Utils.castView(view, R.id.doctorDetails_MYLBigPharmacy, "field 'doctorDetailsMYLBigPharmacy'", RelativeLayout.class);
    doctorDetailsMYLBigPharmacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.bottomInclud = Utils.findRequiredView(source, R.id.doctorDetail_bottomClayout, "field 'bottomInclud'");
    target.expandableGootAtText = Utils.findRequiredViewAsType(source, R.id.expandable_GootAt_text, "field 'expandableGootAtText'", ExpandableTextView.class);
    target.expandableRemarkText = Utils.findRequiredViewAsType(source, R.id.expandable_Remark_text, "field 'expandableRemarkText'", ExpandableTextView.class);
    target.descLayout = Utils.findRequiredViewAsType(source, R.id.doctorDetail_descLayout, "field 'descLayout'", LinearLayout.class);
    target.descRecyclerView = Utils.findRequiredViewAsType(source, R.id.doctorDetail_descRecyclerView, "field 'descRecyclerView'", RecyclerView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.bottomRlayout = Utils.findRequiredViewAsType(source, R.id.doctorDetail_bottomRlayout, "field 'bottomRlayout'", TextView.class);
  }

  /**
   * Must run on a bound instance exactly once; subclasses overriding it have to call through
   * because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is null only after a previous call completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity's views be released while the activity object itself
    // may still be referenced.
    target.mToolbarRightIcon = null;
    target.mToolbarRightBotton = null;
    target.mToolbar = null;
    target.mImgDoctorHead = null;
    target.mTvDoctorName = null;
    target.mTvOrgName = null;
    target.docDescTV = null;
    target.mTvMyl = null;
    target.mLibraryTintedNormalRatingbar = null;
    target.mTvScore = null;
    target.mTvCommentCount = null;
    target.mRecyclerComment = null;
    target.mTvCheckAllComment = null;
    target.mBtnCollection = null;
    target.mBtnSubscribe = null;
    target.mBtnPhoneConsult = null;
    target.mBtnImgTxtConsult = null;
    target.doctorDetailsMYLBigPharmacy = null;
    target.bottomInclud = null;
    target.expandableGootAtText = null;
    target.expandableRemarkText = null;
    target.descLayout = null;
    target.descRecyclerView = null;
    target.mFlowLayout = null;
    target.bottomRlayout = null;

    // These calls dereference the private fields without null checks; that holds because the
    // constructor always assigns all seven before unbind can run.
    tvOrgNameView.setOnClickListener(null);
    tvOrgNameView = null;
    tvCheckAllCommentView.setOnClickListener(null);
    tvCheckAllCommentView = null;
    btnCollectionView.setOnClickListener(null);
    btnCollectionView = null;
    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView = null;
    btnPhoneConsultView.setOnClickListener(null);
    btnPhoneConsultView = null;
    btnImgTxtConsultView.setOnClickListener(null);
    btnImgTxtConsultView = null;
    doctorDetailsMYLBigPharmacyView.setOnClickListener(null);
    doctorDetailsMYLBigPharmacyView = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
