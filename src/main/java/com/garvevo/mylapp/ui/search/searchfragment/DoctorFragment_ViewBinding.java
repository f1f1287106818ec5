/*
 * Binds the list view and swipe-refresh layout fields of a DoctorFragment to their layout views by
 * id, and releases them. Each lookup uses findRequiredViewAsType, which throws when the id is
 * absent or the view has the wrong type. unbind nulls both fields and the stored target.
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

public class DoctorFragment_ViewBinding<T extends DoctorFragment> implements Unbinder {
    protected T target;

    @UiThread
    public DoctorFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.searchDetailsDoctorFragmentListView = Utils.findRequiredViewAsType(source, R.id.searchDetailsDoctorFragment_listView, "field 'searchDetailsDoctorFragmentListView'", ListView.class);
        target.searchDetailsDoctorFragmentSwiperefreshLayout = Utils.findRequiredViewAsType(source, R.id.searchDetailsDoctorFragment_swiperefreshLayout, "field 'searchDetailsDoctorFragmentSwiperefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.searchDetailsDoctorFragmentListView = null;
        target.searchDetailsDoctorFragmentSwiperefreshLayout = null;

        this.target = null;
    }
}
