/*
 * Connects NoticeDetailActivity's view fields to views in an inflated layout. The constructor
 * looks up each view by ID and assigns it to its field, and unbind sets the same fields to null.
 * unbind works only once, because it throws when the target has already been cleared.
 */
package com.garvevo.mylapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has a different type, and the
    // message names the field.
    target.noticetitleImageView = Utils.findRequiredViewAsType(source, R.id.noticetitleImageView, "field 'noticetitleImageView'", ImageView.class);
    target.noticeTitleTextView = Utils.findRequiredViewAsType(source, R.id.noticeTitleTextView, "field 'noticeTitleTextView'", TextView.class);
    target.noticeWebView = Utils.findRequiredViewAsType(source, R.id.noticeWebView, "field 'noticeWebView'", WebView.class);
    target.formTextView = Utils.findRequiredViewAsType(source, R.id.timeAndFrom, "field 'formTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTextView'", TextView.class);
    // line only has to be a View, so this lookup does no type cast.
    target.line = Utils.findRequiredView(source, R.id.redianLine, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noticetitleImageView = null;
    target.noticeTitleTextView = null;
    target.noticeWebView = null;
    target.formTextView = null;
    target.timeTextView = null;
    target.line = null;

    // Dropping the target also blocks a second unbind, which then hits the check above.
    this.target = null;
  }
}
