/*
 * Looks up the list view and swipe-refresh layout in a HospitalFragment's inflated view and puts
 * them in its fields, then clears those fields again in unbind. The binding holds the fragment as
 * its target until unbind runs.
 */
package com.garvevo.mylapp.ui.search.searchfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class HospitalFragment_ViewBinding<T extends HospitalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HospitalFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a ListView; the quoted
    // text names the field in that error.
    target.searchDetailsOrgFragmentListView = Utils.findRequiredViewAsType(source, R.id.searchDetailsOrgFragment_ListView, "field 'searchDetailsOrgFragmentListView'", ListView.class);
    target.searchDetailsOrgFragmentSwipeRefreshlayout = Utils.findRequiredViewAsType(source, R.id.searchDetailsOrgFragment_swipeRefreshlayout, "field 'searchDetailsOrgFragmentSwipeRefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchDetailsOrgFragmentListView = null;
    target.searchDetailsOrgFragmentSwipeRefreshlayout = null;

    this.target = null;
  }
}
