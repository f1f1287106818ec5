/*
 * Wires PackageListActivity's fields to its views: the constructor finds the drop-down menu and
 * search field in the source view and sends search-button clicks to target.onClick. unbind clears
 * the base bindings, then these fields, then the click listener.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseDropDownListAcivity_ViewBinding;
import com.garvevo.mylapp.weight.ClearEditText;
import com.yyydjk.library.DropDownMenu;

public class PackageListActivity_ViewBinding<T extends PackageListActivity> extends BaseDropDownListAcivity_ViewBinding<T> {
  /**
   * Keeps the search button so unbind can remove its listener.
   */
  private View view2131296415;

  @UiThread
  public PackageListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the view is missing or has another type; the text names the
    // field in that error.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mSearchEdit'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131296415 = view;
    // DebouncingOnClickListener drops a second click arriving right after the first, so a quick
    // double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mDropDownMenu = null;
    target.mSearchEdit = null;

    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}
