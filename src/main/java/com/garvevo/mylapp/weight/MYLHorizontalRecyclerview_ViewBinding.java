/*
 * Butter Knife binding for MYLHorizontalRecyclerview. The constructor looks up recycler_find in
 * the source view and stores it in the target's RecyclerView field, and it fails when that view is
 * absent or of another type. unbind() clears that field and the target, and throws if it is called
 * a second time.
 */
package com.garvevo.mylapp.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class MYLHorizontalRecyclerview_ViewBinding<T extends MYLHorizontalRecyclerview> implements Unbinder {
  protected T target;

  @UiThread
  public MYLHorizontalRecyclerview_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerFind = Utils.findRequiredViewAsType(source, R.id.recycler_find, "field 'mRecyclerFind'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerFind = null;

    this.target = null;
  }
}
