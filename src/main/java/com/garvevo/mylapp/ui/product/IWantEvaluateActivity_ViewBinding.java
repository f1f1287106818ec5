/*
 * Connects IWantEvaluateActivity's rating bar, text field and commit button to views in a source
 * layout. Button clicks are routed to target.onClick through a DebouncingOnClickListener. The
 * button view is kept in a field so that unbind can remove its listener. unbind then nulls the
 * fields and target, and a second call throws.
 */
package com.garvevo.mylapp.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class IWantEvaluateActivity_ViewBinding<T extends IWantEvaluateActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the button so that its click listener can be detached in unbind.
   */
  private View view2131296832;

  @UiThread
  public IWantEvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iwantEvaluateRatingBar = Utils.findRequiredViewAsType(source, R.id.iwantEvaluate_RatingBar, "field 'iwantEvaluateRatingBar'", RatingBar.class);
    target.iwantEvaluateEditText = Utils.findRequiredViewAsType(source, R.id.iwantEvaluate_editText, "field 'iwantEvaluateEditText'", EditText.class);
    // Found once as a plain View so that the same instance serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iwantEvaluate_commitButton, "field 'iwantEvaluateCommitButton' and method 'onClick'");
    target.iwantEvaluateCommitButton = Utils.castView(view, R.id.iwantEvaluate_commitButton, "field 'iwantEvaluateCommitButton'", Button.class);
    view2131296832 = view;
    // Debouncing collapses rapid repeated taps, so one burst of clicks calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iwantEvaluateRatingBar = null;
    target.iwantEvaluateEditText = null;
    target.iwantEvaluateCommitButton = null;

    // Detaching the listener removes its reference to target along with the bound fields.
    view2131296832.setOnClickListener(null);
    view2131296832 = null;

    this.target = null;
  }
}
