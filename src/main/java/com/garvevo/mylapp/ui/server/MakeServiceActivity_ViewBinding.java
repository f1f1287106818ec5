/*
 * Attaches MakeServiceActivity's two service grids from a root view and clears them again. The
 * constructor resolves each id with findRequiredViewAsType, which throws if a view is absent or
 * not a GridView. unbind nulls both fields and then the target.
 */
package com.garvevo.mylapp.ui.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class MakeServiceActivity_ViewBinding<T extends MakeServiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MakeServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.makeServiceActivityMyService = Utils.findRequiredViewAsType(source, R.id.makeServiceActivity_myService, "field 'makeServiceActivityMyService'", GridView.class);
    target.makeServiceActivityMoreService = Utils.findRequiredViewAsType(source, R.id.makeServiceActivity_moreService, "field 'makeServiceActivityMoreService'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.makeServiceActivityMyService = null;
    target.makeServiceActivityMoreService = null;

    // Nulling the target last is what makes the check above detect a repeat call.
    this.target = null;
  }
}
