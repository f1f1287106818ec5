/*
 * Looks up the seven views MainActivity needs by id in the source view, assigns them to its
 * fields, and clears them again in unbind. Each lookup is required, so a missing id or a wrong
 * view type throws at bind time with a message naming the field. No click listener is attached
 * here; tab changes reach MainActivity through the RadioGroup listener it sets itself in initView.
 * After unbind the target is null, so a second call throws IllegalStateException.
 */
package com.garvevo.mylapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception text if the lookup or cast fails.
    target.mainActivityFrameLayout = Utils.findRequiredViewAsType(source, R.id.mainActivity_frameLayout, "field 'mainActivityFrameLayout'", FrameLayout.class);
    target.mainActivityFirstPageRadioButton = Utils.findRequiredViewAsType(source, R.id.mainActivity_firstPageRadioButton, "field 'mainActivityFirstPageRadioButton'", RadioButton.class);
    target.mainActivityServicePageRadioButton = Utils.findRequiredViewAsType(source, R.id.mainActivity_servicePageRadioButton, "field 'mainActivityServicePageRadioButton'", RadioButton.class);
    target.mainActivityFindPageRadioButton = Utils.findRequiredViewAsType(source, R.id.mainActivity_findPageRadioButton, "field 'mainActivityFindPageRadioButton'", RadioButton.class);
    target.mainActivityMinePageRadioButton = Utils.findRequiredViewAsType(source, R.id.mainActivity_minePageRadioButton, "field 'mainActivityMinePageRadioButton'", RadioButton.class);
    target.mainActivityRadioGroup = Utils.findRequiredViewAsType(source, R.id.mainActivity_radioGroup, "field 'mainActivityRadioGroup'", RadioGroup.class);
    target.hasMessageImage = Utils.findRequiredViewAsType(source, R.id.mainActivity_hasmessage, "field 'hasMessageImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainActivityFrameLayout = null;
    target.mainActivityFirstPageRadioButton = null;
    target.mainActivityServicePageRadioButton = null;
    target.mainActivityFindPageRadioButton = null;
    target.mainActivityMinePageRadioButton = null;
    target.mainActivityRadioGroup = null;
    target.hasMessageImage = null;

    this.target = null;
  }
}
