/*
 * Copies the activity's views, looked up by id, onto its fields and routes commit-button clicks to
 * onViewClicked; unbind clears those fields and removes the listener. The required-view lookups
 * fail at bind time if the layout lacks an id or the view has the wrong type.
 */
package com.garvevo.mylapp.ui.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class EvaluateDoctorActivity_ViewBinding<T extends EvaluateDoctorActivity> implements Unbinder {
  protected T target;

  private View commitButtonView;

  @UiThread
  public EvaluateDoctorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.EvaluateDoctorAttitudeRatingBar = Utils.findRequiredViewAsType(source, R.id.EvaluateDoctor_attitude_RatingBar, "field 'EvaluateDoctorAttitudeRatingBar'", RatingBar.class);
    target.EvaluateDoctorEffectRatingBar = Utils.findRequiredViewAsType(source, R.id.EvaluateDoctor_effect_RatingBar, "field 'EvaluateDoctorEffectRatingBar'", RatingBar.class);
    target.iwantEvaluateEditText = Utils.findRequiredViewAsType(source, R.id.iwantEvaluate_editText, "field 'iwantEvaluateEditText'", EditText.class);
    // A single lookup serves both the field and the click listener, so the description string
    // names both for the error message.
    View view = Utils.findRequiredView(source, R.id.EvaluateDoctor_commitButton, "field 'EvaluateDoctorCommitButton' and method 'onViewClicked'");
    target.EvaluateDoctorCommitButton = Utils.castView(view, R.id.EvaluateDoctor_commitButton, "field 'EvaluateDoctorCommitButton'", Button.class);
    // The view is kept so that unbind can detach the listener even after the target field has been
    // nulled.
    commitButtonView = view;
    // DebouncingOnClickListener ignores further clicks for a short window, which limits duplicate
    // submissions from quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.EvaluateDoctorAttitudeRatingBar = null;
    target.EvaluateDoctorEffectRatingBar = null;
    target.iwantEvaluateEditText = null;
    target.EvaluateDoctorCommitButton = null;

    commitButtonView.setOnClickListener(null);
    commitButtonView = null;

    this.target = null;
  }
}
