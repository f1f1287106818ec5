/*
 * Butter Knife binding for RegServiceDetailActivity: the constructor looks up the seven detail
 * TextViews in the given root view and assigns them to the activity's fields, and unbind clears
 * them again. unbind may run only once per binding, because it drops its reference to the
 * activity.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class RegServiceDetailActivity_ViewBinding<T extends RegServiceDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegServiceDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or is not a
    // TextView; the quoted field name is used in that error message.
    target.regServicedetailName = Utils.findRequiredViewAsType(source, R.id.regServicedetail_name, "field 'regServicedetailName'", TextView.class);
    target.regServicedetailSex = Utils.findRequiredViewAsType(source, R.id.regServicedetail_sex, "field 'regServicedetailSex'", TextView.class);
    target.regServicedetailCard = Utils.findRequiredViewAsType(source, R.id.regServicedetail_card, "field 'regServicedetailCard'", TextView.class);
    target.regServicedetailPhoneNum = Utils.findRequiredViewAsType(source, R.id.regServicedetail_phone_num, "field 'regServicedetailPhoneNum'", TextView.class);
    target.regServicedetailHospital = Utils.findRequiredViewAsType(source, R.id.regServicedetail_hospital, "field 'regServicedetailHospital'", TextView.class);
    target.regServicedetailVisitingTime = Utils.findRequiredViewAsType(source, R.id.regServicedetail_visiting_time, "field 'regServicedetailVisitingTime'", TextView.class);
    target.regServicedetailAppNotice = Utils.findRequiredViewAsType(source, R.id.regServicedetail_app_notice, "field 'regServicedetailAppNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.regServicedetailName = null;
    target.regServicedetailSex = null;
    target.regServicedetailCard = null;
    target.regServicedetailPhoneNum = null;
    target.regServicedetailHospital = null;
    target.regServicedetailVisitingTime = null;
    target.regServicedetailAppNotice = null;

    this.target = null;
  }
}
