/*
 * Wires SubscribeRegisterActivity to its layout by finding the drop-down menu and search layout in
 * the source view, failing if either is missing. Clicks on the search button go to target.onClick,
 * and unbind undoes all of this.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseDropDownListAcivity_ViewBinding;
import com.yyydjk.library.DropDownMenu;

public class SubscribeRegisterActivity_ViewBinding<T extends SubscribeRegisterActivity> extends BaseDropDownListAcivity_ViewBinding<T> {
  private View btnSearchView;

  @UiThread
  public SubscribeRegisterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'mSearchLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    btnSearchView = view;
    // The debouncing listener drops a click that follows too closely on another, so rapid taps
    // start one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Fields and the click listener are cleared so the binding no longer holds on to the views.
    target.mDropDownMenu = null;
    target.mSearchLayout = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
