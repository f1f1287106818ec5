/*
 * Binds HospitalActivity's view fields and click targets from its layout and removes them in
 * unbind. Five views are both stored in a field on the target and made clickable. Three more, the
 * hospital_erweima, hospital_fenxiang and hospital_back views, are only made clickable. The rest
 * are plain field bindings. Every click goes through a debounced listener to
 * target.onViewClicked(View), so that one method must dispatch on the view it receives.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.MYLHospitalDetailListView;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class HospitalActivity_ViewBinding<T extends HospitalActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; a null value means the bindings are already
   * gone.
   */
  protected T target;

  /**
   * There is one field per clickable view, in the order they are bound below. Each exists only so
   * unbind can call setOnClickListener(null) on that view.
   */
  private View view2131296507;

  private View view2131296514;

  private View view2131296521;

  private View view2131296528;

  private View view2131296535;

  private View view2131296542;

  private View view2131296549;

  private View view2131296556;

  @UiThread
  public HospitalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.hospitalTitleTV = Utils.findRequiredViewAsType(source, R.id.hospitalTitleTextView, "field 'hospitalTitleTV'", TextView.class);
    // For a view that is both a field and a click target, the view is found once as a plain View
    // and then cast with castView. The same instance is therefore stored on target, kept here and
    // given the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.HospitalDetail_regNum, "field 'hospital_regNum' and method 'onViewClicked'");
    target.hospital_regNum = Utils.castView(view, R.id.HospitalDetail_regNum, "field 'hospital_regNum'", TextView.class);
    view2131296507 = view;
    // The click is forwarded only after ButterKnife's debounce, which drops repeat clicks that
    // arrive before it re-enables on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HospitalDetail_netConsult, "field 'hospital_netConsult' and method 'onViewClicked'");
    target.hospital_netConsult = Utils.castView(view, R.id.HospitalDetail_netConsult, "field 'hospital_netConsult'", TextView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HospitalDetail_hospitalPackage, "field 'hospital_package' and method 'onViewClicked'");
    target.hospital_package = Utils.castView(view, R.id.HospitalDetail_hospitalPackage, "field 'hospital_package'", TextView.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // callPhoneButton is cast to ImageView, unlike the TextViews around it, so a change to its
    // widget type in the layout requires a change here too.
    view = Utils.findRequiredView(source, R.id.HospitalDetail_callPhoneButton, "field 'callPhoneButton' and method 'onViewClicked'");
    target.callPhoneButton = Utils.castView(view, R.id.HospitalDetail_callPhoneButton, "field 'callPhoneButton'", ImageView.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HospitalDetail_hospitalService, "field 'hospital_service' and method 'onViewClicked'");
    target.hospital_service = Utils.castView(view, R.id.HospitalDetail_hospitalService, "field 'hospital_service'", TextView.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to mTvType the views are plain fields with no listener, each looked up and
    // type-checked in one call.
    target.smhyTV = Utils.findRequiredViewAsType(source, R.id.tv_to_home, "field 'smhyTV'", TextView.class);
    target.yhdzTV = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'yhdzTV'", TextView.class);
    target.pzfwTV = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'pzfwTV'", TextView.class);
    target.nnfzTV = Utils.findRequiredViewAsType(source, R.id.tv_men_women, "field 'nnfzTV'", TextView.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.ll_botton_layout, "field 'serviceLayout'", LinearLayout.class);
    target.redianLayout = Utils.findRequiredViewAsType(source, R.id.hospital_redianLayout, "field 'redianLayout'", LinearLayout.class);
    target.redianListView = Utils.findRequiredViewAsType(source, R.id.hospital_redian_ListView, "field 'redianListView'", ListView.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.hospital_noticeLayout, "field 'noticeLayout'", LinearLayout.class);
    target.justOneHospitalImageView = Utils.findRequiredViewAsType(source, R.id.image_justOneHospitalImageView, "field 'justOneHospitalImageView'", ImageView.class);
    target.noticeListView = Utils.findRequiredViewAsType(source, R.id.hospital_tongzhi_ListView, "field 'noticeListView'", ListView.class);
    // mIvHospital must be a ConvenientBanner in the layout, because findRequiredViewAsType checks
    // that class.
    target.mIvHospital = Utils.findRequiredViewAsType(source, R.id.img_hospital, "field 'mIvHospital'", ConvenientBanner.class);
    // These three fields share the MYLHospitalDetailListView type and differ only by id.
    target.mDoctorTeamListView = Utils.findRequiredViewAsType(source, R.id.view_doctor_team, "field 'mDoctorTeamListView'", MYLHospitalDetailListView.class);
    target.mDoctorPackAgeListView = Utils.findRequiredViewAsType(source, R.id.view_package_list, "field 'mDoctorPackAgeListView'", MYLHospitalDetailListView.class);
    target.mServerListView = Utils.findRequiredViewAsType(source, R.id.view_server_list, "field 'mServerListView'", MYLHospitalDetailListView.class);
    target.mTvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mTvHospitalName'", TextView.class);
    target.mTvHospitalAddRess = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'mTvHospitalAddRess'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // The last three click targets have no field on the activity, so the view stored here is the
    // only reference to each.
    view = Utils.findRequiredView(source, R.id.hospital_erweima, "method 'onViewClicked'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital_fenxiang, "method 'onViewClicked'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital_back, "method 'onViewClicked'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this point with target already null and throws instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled, twenty-three in all, so the activity no
    // longer holds its views.
    target.hospitalTitleTV = null;
    target.hospital_regNum = null;
    target.hospital_netConsult = null;
    target.hospital_package = null;
    target.callPhoneButton = null;
    target.hospital_service = null;
    target.smhyTV = null;
    target.yhdzTV = null;
    target.pzfwTV = null;
    target.nnfzTV = null;
    target.serviceLayout = null;
    target.redianLayout = null;
    target.redianListView = null;
    target.noticeLayout = null;
    target.justOneHospitalImageView = null;
    target.noticeListView = null;
    target.mIvHospital = null;
    target.mDoctorTeamListView = null;
    target.mDoctorPackAgeListView = null;
    target.mServerListView = null;
    target.mTvHospitalName = null;
    target.mTvHospitalAddRess = null;
    target.mTvType = null;

    // Listeners are removed before the view references are dropped. Each listener captured target,
    // so a view left with one would keep the activity reachable.
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;

    // Cleared last, so the check above fails on any later call.
    this.target = null;
  }
}
