/*
 * Wires AskActivity's @BindView fields to the views found under the source root and routes clicks
 * on the send button to onViewClicked. unbind undoes both the fields and the listener.
 */
package com.garvevo.mylapp.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class AskActivity_ViewBinding<T extends AskActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.commitButton, so unbind can still remove the listener after that field
   * is nulled.
   */
  private View commitButtonView;

  @UiThread
  public AskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.askActivity_editTextView, "field 'mEditText'", EditText.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.askDetailActivity_productImageView, "field 'productImageView'", ImageView.class);
    target.productNameTV = Utils.findRequiredViewAsType(source, R.id.askDetailActivity_productName, "field 'productNameTV'", TextView.class);
    // The send button is looked up once as a plain View. It is then used both for the typed field
    // and for the click listener.
    View view = Utils.findRequiredView(source, R.id.askActivity_sendButton, "field 'commitButton' and method 'onViewClicked'");
    target.commitButton = Utils.castView(view, R.id.askActivity_sendButton, "field 'commitButton'", TextView.class);
    commitButtonView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one call, which keeps one burst
    // of taps from sending several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditText = null;
    target.productImageView = null;
    target.productNameTV = null;
    target.commitButton = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;

    // Cleared last, so a second unbind throws at the guard.
    this.target = null;
  }
}
