/*
 * Binds the drop-down menu view of a BaseDropDownListAcivity to its mDropDownMenu field, and
 * unbind clears that field again. The R.id.dropDownMenu view is required, so a missing view fails
 * the binding at construction.
 */
package com.garvevo.mylapp.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.yyydjk.library.DropDownMenu;

public class BaseDropDownListAcivity_ViewBinding<T extends BaseDropDownListAcivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseDropDownListAcivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails when source has no dropDownMenu view or that view is not a DropDownMenu.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
