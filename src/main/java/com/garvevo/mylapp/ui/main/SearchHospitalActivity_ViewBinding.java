/*
 * Links SearchHospitalActivity's dropDownMenu and editText fields to their views and sends
 * btn_search clicks to its onClick through a debouncing listener. unbind undoes both links.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseDropDownListAcivity_ViewBinding;
import com.yyydjk.library.DropDownMenu;

public class SearchHospitalActivity_ViewBinding<T extends SearchHospitalActivity> extends BaseDropDownListAcivity_ViewBinding<T> {
	private View btnSearchView;

	@UiThread
	public SearchHospitalActivity_ViewBinding(final T target, View source) {
		super(target, source);

		target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
		target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mSearchEdit'", EditText.class);
		View btnSearch = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
		btnSearchView = btnSearch;
		btnSearch.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// A local copy of target is taken before super.unbind() and then used to clear this
		// class's fields.
		T target = this.target;
		super.unbind();

		target.mDropDownMenu = null;
		target.mSearchEdit = null;

		// Removing the listener stops the button from calling into the activity after unbind.
		btnSearchView.setOnClickListener(null);
		btnSearchView = null;

	}
}
