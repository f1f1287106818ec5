/*
 * Connects AskDetailActivity's annotated fields to views found in a source view, and sends clicks
 * on the answer, emoji and back buttons to its onViewClicked through debouncing listeners. The
 * constructor fills the fields and attaches the listeners, and unbind undoes both. Each lookup is
 * required, so a layout that lacks one of these ids fails at bind time with the quoted field or
 * method description.
 */
package com.garvevo.mylapp.ui.product;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseListActivity_ViewBinding;
import com.garvevo.mylapp.tools.Xcircleindicator;

public class AskDetailActivity_ViewBinding<T extends AskDetailActivity> extends BaseListActivity_ViewBinding<T> {
  /**
   * Each of these three fields holds one clicked view (the answer, emoji and back buttons), so
   * unbind can detach its listener.
   */
  private View view2131296349;

  private View view2131296958;

  private View view2131296351;

  @UiThread
  public AskDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.askDetaiActivity_edittextView, "field 'mEditText'", EditText.class);
    View view;
    // One lookup serves both the answerButton field and its click binding, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.askDetaiActivity_answerButton, "field 'answerButton' and method 'onViewClicked'");
    target.answerButton = Utils.castView(view, R.id.askDetaiActivity_answerButton, "field 'answerButton'", TextView.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsDetailsEmojiButton, "field 'emojiButton' and method 'onViewClicked'");
    target.emojiButton = Utils.castView(view, R.id.newsDetailsEmojiButton, "field 'emojiButton'", ImageView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.emojiLayout, "field 'emojiLayout'", LinearLayout.class);
    target.emojiViewPager = Utils.findRequiredViewAsType(source, R.id.emojiViewPager, "field 'emojiViewPager'", ViewPager.class);
    target.mXindicator = Utils.findRequiredViewAsType(source, R.id.Xcircleindicator, "field 'mXindicator'", Xcircleindicator.class);
    // The back button has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.askDetaiActivity_goBackButton, "method 'onViewClicked'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Fields are nulled and listeners removed after the base unbind, so the views and listeners no
    // longer hold references to each other or to the activity.
    target.mEditText = null;
    target.answerButton = null;
    target.emojiButton = null;
    target.emojiLayout = null;
    target.emojiViewPager = null;
    target.mXindicator = null;

    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
