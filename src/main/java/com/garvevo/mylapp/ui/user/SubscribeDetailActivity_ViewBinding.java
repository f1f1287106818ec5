/*
 * Butter Knife binding for SubscribeDetailActivity: the constructor finds the nine detail
 * TextViews in the given root view and stores them in the activity's fields, and unbind sets them
 * back to null. The binding holds the activity only between those two calls.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class SubscribeDetailActivity_ViewBinding<T extends SubscribeDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public SubscribeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, naming
    // the field in the message, so the layout must contain all nine ids.
    target.subscribedetailName = Utils.findRequiredViewAsType(source, R.id.subscribedetail_name, "field 'subscribedetailName'", TextView.class);
    target.subscribedetailSex = Utils.findRequiredViewAsType(source, R.id.subscribedetail_sex, "field 'subscribedetailSex'", TextView.class);
    target.subscribedetailIdCard = Utils.findRequiredViewAsType(source, R.id.subscribedetail_id_card, "field 'subscribedetailIdCard'", TextView.class);
    target.subscribedetailPhoneNum = Utils.findRequiredViewAsType(source, R.id.subscribedetail_phone_num, "field 'subscribedetailPhoneNum'", TextView.class);
    target.subscribedetailHospital = Utils.findRequiredViewAsType(source, R.id.subscribedetail_hospital, "field 'subscribedetailHospital'", TextView.class);
    target.subscribedetailDepartment = Utils.findRequiredViewAsType(source, R.id.subscribedetail_department, "field 'subscribedetailDepartment'", TextView.class);
    target.subscribedetailDoctor = Utils.findRequiredViewAsType(source, R.id.subscribedetail_doctor, "field 'subscribedetailDoctor'", TextView.class);
    target.subscribedetailVisitingTime = Utils.findRequiredViewAsType(source, R.id.subscribedetail_visiting_time, "field 'subscribedetailVisitingTime'", TextView.class);
    target.subscribedetailAppNotice = Utils.findRequiredViewAsType(source, R.id.subscribedetail_app_notice, "field 'subscribedetailAppNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field lets the views be released even while the activity object lives on.
    target.subscribedetailName = null;
    target.subscribedetailSex = null;
    target.subscribedetailIdCard = null;
    target.subscribedetailPhoneNum = null;
    target.subscribedetailHospital = null;
    target.subscribedetailDepartment = null;
    target.subscribedetailDoctor = null;
    target.subscribedetailVisitingTime = null;
    target.subscribedetailAppNotice = null;

    this.target = null;
  }
}
