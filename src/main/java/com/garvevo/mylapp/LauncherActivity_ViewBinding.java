/*
 * Connects LauncherActivity's annotated fields to views found by id in the source view, and routes
 * clicks on the countdown view to onViewClicked. The countdown view is kept in its own field so
 * that unbind can remove its click listener. unbind nulls the fields and the target, and a second
 * call throws IllegalStateException.
 */
package com.garvevo.mylapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.tools.CountdownView;

public class LauncherActivity_ViewBinding<T extends LauncherActivity> implements Unbinder {
  protected T target;

  private View countdownView;

  @UiThread
  public LauncherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.welcome_image, "field 'imageView'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    target.enterButton = Utils.findRequiredViewAsType(source, R.id.enterButton, "field 'enterButton'", Button.class);
    // One lookup serves both the field and the click handler, so the countdown view is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.countdown, "field 'mCountdownView' and method 'onViewClicked'");
    target.mCountdownView = Utils.castView(view, R.id.countdown, "field 'mCountdownView'", CountdownView.class);
    countdownView = view;
    // DebouncingOnClickListener ignores a rapid repeat tap, so onViewClicked is not run twice for
    // one quick double tap.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.mViewPager = null;
    target.enterButton = null;
    target.mCountdownView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    countdownView.setOnClickListener(null);
    countdownView = null;

    this.target = null;
  }
}
