/*
 * Binds the webView view from the layout to the activity's mWebView field when constructed. unbind
 * clears that field and the target.
 */
package com.garvevo.mylapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class WebBrowserActivity_ViewBinding<T extends WebBrowserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebBrowserActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
