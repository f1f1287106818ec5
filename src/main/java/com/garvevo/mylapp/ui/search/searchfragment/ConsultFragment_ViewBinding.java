/*
 * Binds the list view and swipe-refresh layout fields of a ConsultFragment to their views by id,
 * and clears them again. The constructor looks up each id in the source view with
 * findRequiredViewAsType, which throws if the view is missing or has another type. unbind nulls
 * both fields and drops the target.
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

public class ConsultFragment_ViewBinding<T extends ConsultFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ConsultFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.SearchDetailsConsultFragmentListView = Utils.findRequiredViewAsType(source, R.id.SearchDetailsConsultFragment_ListView, "field 'SearchDetailsConsultFragmentListView'", ListView.class);
        target.SearchDetailsConsultFragmentSwiperefreshLayout = Utils.findRequiredViewAsType(source, R.id.SearchDetailsConsultFragment_swiperefreshLayout, "field 'SearchDetailsConsultFragmentSwiperefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind, so each binding can be released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.SearchDetailsConsultFragmentListView = null;
        target.SearchDetailsConsultFragmentSwiperefreshLayout = null;

        this.target = null;
    }
}
