/*
 * Binds nine views of SearchDetailsActicity by id into its fields and attaches one debounced click
 * listener, on the query layout, that calls onViewClicked. The radio group and cancel listeners
 * are not set here; the activity's initView attaches those. unbind may run once after construction
 * and drops both the field references and the listener.
 */
package com.garvevo.mylapp.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class SearchDetailsActicity_ViewBinding<T extends SearchDetailsActicity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener, which captures target.
   */
  private View queryLayoutView;

  @UiThread
  public SearchDetailsActicity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or the view has a different type.
    target.searchDetailsActivityTaoHealthyRadioButton = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_taoHealthyRadioButton, "field 'searchDetailsActivityTaoHealthyRadioButton'", RadioButton.class);
    target.searchDetailsActivityProblemRadioButton = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_problemRadioButton, "field 'searchDetailsActivityProblemRadioButton'", RadioButton.class);
    target.searchDetailsActivityDoctorRadioButton = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_doctorRadioButton, "field 'searchDetailsActivityDoctorRadioButton'", RadioButton.class);
    target.searchDetailsActivityHospitalRadioButton = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_hospitalRadioButton, "field 'searchDetailsActivityHospitalRadioButton'", RadioButton.class);
    target.searchDetailsActivityFrameLayout = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_frameLayout, "field 'searchDetailsActivityFrameLayout'", FrameLayout.class);
    target.searchDetailsActivityRadioGroup = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_RadioGroup, "field 'searchDetailsActivityRadioGroup'", RadioGroup.class);
    target.searchDetailsActivityQueryTextView = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_queryTextView, "field 'searchDetailsActivityQueryTextView'", TextView.class);
    // Fetched untyped so the same view can be cast for the field, given the listener and saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.searchDetailsActivity_queryLayout, "field 'searchDetailsActivityQueryLayout' and method 'onViewClicked'");
    target.searchDetailsActivityQueryLayout = Utils.castView(view, R.id.searchDetailsActivity_queryLayout, "field 'searchDetailsActivityQueryLayout'", LinearLayout.class);
    queryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_cancel, "field 'cancelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchDetailsActivityTaoHealthyRadioButton = null;
    target.searchDetailsActivityProblemRadioButton = null;
    target.searchDetailsActivityDoctorRadioButton = null;
    target.searchDetailsActivityHospitalRadioButton = null;
    target.searchDetailsActivityFrameLayout = null;
    target.searchDetailsActivityRadioGroup = null;
    target.searchDetailsActivityQueryTextView = null;
    target.searchDetailsActivityQueryLayout = null;
    target.cancelTextView = null;

    // Removed before the reference is dropped; otherwise the view would keep the listener and,
    // through it, the activity.
    queryLayoutView.setOnClickListener(null);
    queryLayoutView = null;

    this.target = null;
  }
}
