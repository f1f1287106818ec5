/*
 * Binds SearchNewsActivity's search box and button fields to the views in the source layout. It
 * also routes clicks on the button to onViewClicked. unbind clears the fields and removes the
 * listener.
 */
package com.garvevo.mylapp.ui.find;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseListActivity_ViewBinding;
import com.garvevo.mylapp.weight.ClearEditText;

public class SearchNewsActivity_ViewBinding<T extends SearchNewsActivity> extends BaseListActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listener.
   */
  private View cancelView;

  @UiThread
  public SearchNewsActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.serchActivitySearchView = Utils.findRequiredViewAsType(source, R.id.serchActivity_SearchView, "field 'serchActivitySearchView'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.serchActivity_cancleTextView, "field 'serchActivityCancleTextView' and method 'onViewClicked'");
    target.serchActivityCancleTextView = Utils.castView(view, R.id.serchActivity_cancleTextView, "field 'serchActivityCancleTextView'", TextView.class);
    cancelView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, which limits duplicate
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target reference is read before super.unbind runs.
    T target = (T) this.target;
    super.unbind();

    target.serchActivitySearchView = null;
    target.serchActivityCancleTextView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
