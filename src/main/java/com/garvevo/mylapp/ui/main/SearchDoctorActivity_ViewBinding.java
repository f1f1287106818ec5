/*
 * Binds SearchDoctorActivity to its layout: it fills mSearchEdit and sends search-button clicks to
 * onClick, and unbind undoes both.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseDropDownListAcivity_ViewBinding;

public class SearchDoctorActivity_ViewBinding<T extends SearchDoctorActivity> extends BaseDropDownListAcivity_ViewBinding<T> {
    private View btnSearchView;

    @UiThread
    public SearchDoctorActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mSearchEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        this.btnSearchView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so one tap starts one
        // search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind() {
        T target = this.target;
        super.unbind();
        target.mSearchEdit = null;
        // The listener is removed so the button no longer calls into the old target.
        this.btnSearchView.setOnClickListener(null);
        this.btnSearchView = null;
    }
}
