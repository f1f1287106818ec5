/*
 * Fills SearchCityActivity's city RecyclerView, side bar and search field from the source view,
 * and nulls them again in unbind. target is the only state kept, and it is nulled at the end of
 * unbind.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.ClearEditText;
import com.garvevo.mylapp.weight.WaveSideBar;

public class SearchCityActivity_ViewBinding<T extends SearchCityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchCityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mCityRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'mCityRecycler'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditContent'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one unbind target is null, so a second call fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCityRecycler = null;
    target.sideBar = null;
    target.mEditContent = null;

    this.target = null;
  }
}
