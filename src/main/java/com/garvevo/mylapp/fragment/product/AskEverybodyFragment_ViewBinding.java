/*
 * Looks up AskEverybodyFragment's ask layout and button text by id and assigns them to its fields.
 * It also routes the layout's clicks to onViewClicked through a debouncing listener, on top of the
 * list bindings done by the base class. unbind clears both fields and the listener.
 */
package com.garvevo.mylapp.fragment.product;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseListFragment_ViewBinding;

public class AskEverybodyFragment_ViewBinding<T extends AskEverybodyFragment> extends BaseListFragment_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listener.
   */
  private View askLayoutView;

  @UiThread
  public AskEverybodyFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.askEverybody_askLayout, "field 'askLayout' and method 'onViewClicked'");
    target.askLayout = Utils.castView(view, R.id.askEverybody_askLayout, "field 'askLayout'", LinearLayout.class);
    askLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.goAskTextView = Utils.findRequiredViewAsType(source, R.id.askEverybody_goAskTextView, "field 'goAskTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.askLayout = null;
    target.goAskTextView = null;

    // Removing the listener stops the view from calling back into the fragment after unbind.
    askLayoutView.setOnClickListener(null);
    askLayoutView = null;
  }
}
