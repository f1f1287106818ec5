/*
 * Binds FreeQuestionsActivity's three view fields and two click targets from its layout, and
 * undoes the binding in unbind. The constructor requires every looked-up view to exist with the
 * stated type. The netService and btn_questions views get debounced listeners that forward to
 * target.onClick. unbind nulls the fields, detaches both listeners and then clears target, so a
 * second call throws.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class FreeQuestionsActivity_ViewBinding<T extends FreeQuestionsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the netService view so unbind can detach its listener; the next field does the same for
   * the btn_questions view.
   */
  private View view2131296960;

  private View view2131296334;

  @UiThread
  public FreeQuestionsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mImagePhoto = Utils.findRequiredViewAsType(source, R.id.recycler_selector, "field 'mImagePhoto'", RecyclerView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    // Both clickable views are fetched without a type cast, because only setOnClickListener is
    // used on them.
    view = Utils.findRequiredView(source, R.id.netService, "method 'onClick'");
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions, "method 'onClick'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of unbind, so this check turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImagePhoto = null;
    target.mEditContent = null;
    target.mTvPrompt = null;

    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    this.target = null;
  }
}
