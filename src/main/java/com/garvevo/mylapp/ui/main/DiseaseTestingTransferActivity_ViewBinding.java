/*
 * Connects DiseaseTestingTransferActivity's annotated fields and its onClick method to the views
 * under a given root view. The constructor looks up each view by resource id, checks its type and
 * stores it in the activity. For the six clickable views, it also installs a listener that
 * forwards to target.onClick and keeps that view in a field of its own. unbind reverses all of
 * this: it clears every activity field, removes the six listeners and drops the target, and it may
 * run only once per binding.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

/**
 * Holds the target activity and the clickable views from construction until unbind; the type
 * parameter T lets an activity subclass reuse these bindings.
 */
public class DiseaseTestingTransferActivity_ViewBinding<T extends DiseaseTestingTransferActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields keeps one clickable view, so unbind can still remove its listener
   * after the activity's own field has been nulled.
   */
  private View view2131296532;

  private View view2131297432;

  private View view2131296535;

  private View view2131296538;

  private View view2131296533;

  private View view2131296536;

  /**
   * Must run on the UI thread. Every lookup is required: if source lacks an id, or the view is not
   * of the declared class, ButterKnife's Utils throws an IllegalStateException whose message
   * includes the description string naming the field and method.
   */
  @UiThread
  public DiseaseTestingTransferActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and type-checked in one call, with no listener attached.
    target.diseaseTransferDes = Utils.findRequiredViewAsType(source, R.id.disease_transfer_des, "field 'diseaseTransferDes'", TextView.class);
    // Clickable views are first fetched as a plain View and then cast, so the same object can both
    // fill the activity field and receive the listener.
    view = Utils.findRequiredView(source, R.id.diseaseTransfer_anxious, "field 'diseaseTransferAnxious' and method 'onClick'");
    target.diseaseTransferAnxious = Utils.castView(view, R.id.diseaseTransfer_anxious, "field 'diseaseTransferAnxious'", Button.class);
    view2131296532 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has been
    // posted back to the main thread, so a quick double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view, whose id onClick switches on.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.string_history_testing, "field 'stringHistoryTesting' and method 'onClick'");
    target.stringHistoryTesting = Utils.castView(view, R.id.string_history_testing, "field 'stringHistoryTesting'", Button.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diseaseTransfer_depressed, "field 'diseaseTransferDepressed' and method 'onClick'");
    target.diseaseTransferDepressed = Utils.castView(view, R.id.diseaseTransfer_depressed, "field 'diseaseTransferDepressed'", Button.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.diseaseTransferRegistNum = Utils.findRequiredViewAsType(source, R.id.diseaseTransfer_regist_num, "field 'diseaseTransferRegistNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.diseaseTransfer_regist, "field 'diseaseTransferRegist' and method 'onClick'");
    target.diseaseTransferRegist = Utils.castView(view, R.id.diseaseTransfer_regist, "field 'diseaseTransferRegist'", LinearLayout.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.diseaseTransferConsultationNum = Utils.findRequiredViewAsType(source, R.id.diseaseTransfer_consultation_num, "field 'diseaseTransferConsultationNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.diseaseTransfer_consultation, "field 'diseaseTransferConsultation' and method 'onClick'");
    target.diseaseTransferConsultation = Utils.castView(view, R.id.diseaseTransfer_consultation, "field 'diseaseTransferConsultation'", LinearLayout.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.diseaseTransferPruchasePackageNum = Utils.findRequiredViewAsType(source, R.id.diseaseTransfer_pruchase_package_num, "field 'diseaseTransferPruchasePackageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.diseaseTransfer_pruchase_package, "field 'diseaseTransferPruchasePackage' and method 'onClick'");
    target.diseaseTransferPruchasePackage = Utils.castView(view, R.id.diseaseTransfer_pruchase_package, "field 'diseaseTransferPruchasePackage'", LinearLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.diseaseTestingJump = Utils.findRequiredViewAsType(source, R.id.disease_testing_jump, "field 'diseaseTestingJump'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, because the views have already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to every bound view, including those without listeners.
    target.diseaseTransferDes = null;
    target.diseaseTransferAnxious = null;
    target.stringHistoryTesting = null;
    target.diseaseTransferDepressed = null;
    target.diseaseTransferRegistNum = null;
    target.diseaseTransferRegist = null;
    target.diseaseTransferConsultationNum = null;
    target.diseaseTransferConsultation = null;
    target.diseaseTransferPruchasePackageNum = null;
    target.diseaseTransferPruchasePackage = null;
    target.diseaseTestingJump = null;

    // Each listener is removed before its field is cleared, since after this the field is the only
    // handle this binding has on that view.
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;

    // Clearing target last marks the binding as released for the check at the top of this method.
    this.target = null;
  }
}
