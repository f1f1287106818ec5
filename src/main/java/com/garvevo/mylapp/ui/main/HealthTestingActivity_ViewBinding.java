/*
 * Connects HealthTestingActivity's four annotated fields to views inside a source view and routes
 * clicks on the two test layouts to the activity's onClick. The constructor looks up each view by
 * id, failing if one is missing or has the wrong type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears every field it set and may run only once per
 * binding.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class HealthTestingActivity_ViewBinding<T extends HealthTestingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the anorectal_test layout.
   */
  private View view2131296339;

  private View view2131296476;

  @UiThread
  public HealthTestingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.stringAnorectalTestNum = Utils.findRequiredViewAsType(source, R.id.string_anorectal_test_num, "field 'stringAnorectalTestNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.anorectal_test, "field 'anorectalTest' and method 'onClick'");
    target.anorectalTest = Utils.castView(view, R.id.anorectal_test, "field 'anorectalTest'", LinearLayout.class);
    view2131296339 = view;
    // The listener is a debouncing one, so rapid repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stringConstpationTestNum = Utils.findRequiredViewAsType(source, R.id.string_constpation_test_num, "field 'stringConstpationTestNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.constpation_test, "field 'constpationTest' and method 'onClick'");
    target.constpationTest = Utils.castView(view, R.id.constpation_test, "field 'constpationTest'", LinearLayout.class);
    view2131296476 = view;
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
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stringAnorectalTestNum = null;
    target.anorectalTest = null;
    target.stringConstpationTestNum = null;
    target.constpationTest = null;

    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;

    // Clearing target last marks this binding as released for the check above.
    this.target = null;
  }
}
