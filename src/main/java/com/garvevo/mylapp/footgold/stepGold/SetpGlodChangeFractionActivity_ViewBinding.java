/*
 * Wires SetpGlodChangeFractionActivity to its layout: the constructor looks up each annotated view
 * in the source view, casts it, and stores it in the activity's fields. It attaches click
 * listeners to the history label and the receive button, and both forward to the activity's
 * onClick. unbind reverses this by clearing the fields and removing the listeners, and it may run
 * only once per binding.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class SetpGlodChangeFractionActivity_ViewBinding<T extends SetpGlodChangeFractionActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * activity's own fields have been cleared.
   */
  private View view2131297548;

  private View view2131296412;

  @UiThread
  public SetpGlodChangeFractionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the layout lacks the id or the view has a different type, so
    // a layout change fails here at bind time rather than later.
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.roundProgressBar2, "field 'mCircleView'", CircleView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'mTvGold'", TextView.class);
    target.mTvAims = Utils.findRequiredViewAsType(source, R.id.tv_aims, "field 'mTvAims'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_history, "field 'mTvHistory' and method 'onClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_check_history, "field 'mTvHistory'", TextView.class);
    view2131297548 = view;
    // Butter Knife's debouncing listener drops clicks that arrive while an earlier click is still
    // being handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'mBtnReceive' and method 'onClick'");
    target.mBtnReceive = Utils.castView(view, R.id.btn_receive, "field 'mBtnReceive'", Button.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.khjfTextView = Utils.findRequiredViewAsType(source, R.id.khjf, "field 'khjfTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleView = null;
    target.mTvGold = null;
    target.mTvAims = null;
    target.mTvHistory = null;
    target.mBtnReceive = null;
    target.khjfTextView = null;

    // Removing the listeners drops their references to the target, so the activity is not kept
    // reachable through its views.
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;

    this.target = null;
  }
}
