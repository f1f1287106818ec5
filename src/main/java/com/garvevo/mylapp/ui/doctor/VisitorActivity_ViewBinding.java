/*
 * Connects a VisitorActivity's twelve annotated widget fields to views found by id under a root
 * view. Clicks on the visiting-time field and the submit button are routed to the activity's
 * onClick. Each lookup throws, naming the field, if its view is missing or of another type, so the
 * layout must contain all twelve ids. unbind reverses this: it clears the fields, detaches both
 * listeners and nulls target, and a second call throws IllegalStateException.
 */
package com.garvevo.mylapp.ui.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class VisitorActivity_ViewBinding<T extends VisitorActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener; the same view is also stored in the target's field.
   */
  private View visitingTimeView;

  private View commitBespeakView;

  @UiThread
  public VisitorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.subscribedetail_name, "field 'subscribedetailName'");
    target.subscribedetailName = Utils.castView(view, R.id.subscribedetail_name, "field 'subscribedetailName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.subscribedetail_id_card, "field 'subscribedetailIdCard'");
    target.subscribedetailIdCard = Utils.castView(view, R.id.subscribedetail_id_card, "field 'subscribedetailIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.subscribedetail_phone_num, "field 'subscribedetailPhoneNum'");
    target.subscribedetailPhoneNum = Utils.castView(view, R.id.subscribedetail_phone_num, "field 'subscribedetailPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.subscribedetail_hospital, "field 'subscribedetailHospital'");
    target.subscribedetailHospital = Utils.castView(view, R.id.subscribedetail_hospital, "field 'subscribedetailHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subscribedetail_department, "field 'subscribedetailDepartment'");
    target.subscribedetailDepartment = Utils.castView(view, R.id.subscribedetail_department, "field 'subscribedetailDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subscribedetail_doctor, "field 'subscribedetailDoctor'");
    target.subscribedetailDoctor = Utils.castView(view, R.id.subscribedetail_doctor, "field 'subscribedetailDoctor'", TextView.class);
    // This view is both a field and a click source, so it is cast and stored before its listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.subscribedetail_visiting_time, "field 'subscribedetailVisitingTime' and method 'onClick'");
    target.subscribedetailVisitingTime = Utils.castView(view, R.id.subscribedetail_visiting_time, "field 'subscribedetailVisitingTime'", TextView.class);
    visitingTimeView = view;
    // Debounced so rapid repeat taps do not open the date picker several times; the listener
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribedetail_app_notice, "field 'subscribedetailAppNotice'");
    target.subscribedetailAppNotice = Utils.castView(view, R.id.subscribedetail_app_notice, "field 'subscribedetailAppNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_bespeak, "field 'commitBespeak' and method 'onClick'");
    target.commitBespeak = Utils.castView(view, R.id.commit_bespeak, "field 'commitBespeak'", Button.class);
    commitBespeakView = view;
    // Same debounced route as above; the activity tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_01, "field 'radioButton01'");
    target.radioButton01 = Utils.castView(view, R.id.radio_button_01, "field 'radioButton01'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.radio_button_02, "field 'radioButton02'");
    target.radioButton02 = Utils.castView(view, R.id.radio_button_02, "field 'radioButton02'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = Utils.castView(view, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target at the end of unbind is what makes this guard reject a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subscribedetailName = null;
    target.subscribedetailIdCard = null;
    target.subscribedetailPhoneNum = null;
    target.subscribedetailHospital = null;
    target.subscribedetailDepartment = null;
    target.subscribedetailDoctor = null;
    target.subscribedetailVisitingTime = null;
    target.subscribedetailAppNotice = null;
    target.commitBespeak = null;
    target.radioButton01 = null;
    target.radioButton02 = null;
    target.radioGroup = null;

    // Detaching drops the anonymous listeners, which still hold references to the activity.
    visitingTimeView.setOnClickListener(null);
    visitingTimeView = null;
    commitBespeakView.setOnClickListener(null);
    commitBespeakView = null;

    this.target = null;
  }
}
