/*
 * Binds the activity's views and clicks. The constructor first lets the base binding run, then
 * assigns each required view to the matching activity field and routes taps on the emoji button
 * and the submit button to onViewClicked. unbind reverses this: it nulls the same fields and
 * detaches both click listeners.
 */
package com.garvevo.mylapp.ui.find;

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
import com.lzy.ninegrid.NineGridView;

public class TopicCommentDetailActivity_ViewBinding<T extends TopicCommentDetailActivity> extends BaseListActivity_ViewBinding<T> {
  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View imgSelectorImageView;
  private View tvSubmitView;

  @UiThread
  public TopicCommentDetailActivity_ViewBinding(final T target, View source) {
    // The base class binds its own views before this class looks up the views specific to this
    // screen.
    super(target, source);

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has another type.
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_input_layout, "field 'chatLayout'", LinearLayout.class);
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.emojiLayout, "field 'emojiLayout'", LinearLayout.class);
    target.emojiViewPager = Utils.findRequiredViewAsType(source, R.id.emojiViewPager, "field 'emojiViewPager'", ViewPager.class);
    target.mXindicator = Utils.findRequiredViewAsType(source, R.id.Xcircleindicator, "field 'mXindicator'", Xcircleindicator.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mContent'", EditText.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'nameTextView'", TextView.class);
    target.commentContentTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'commentContentTextView'", TextView.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'mNineGridView'", NineGridView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'timeTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_selector_image, "method 'onViewClicked'");
    imgSelectorImageView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind so the fields below can still be
    // cleared through it.
    T target = this.target;
    super.unbind();

    target.chatLayout = null;
    target.emojiLayout = null;
    target.emojiViewPager = null;
    target.mXindicator = null;
    target.mContent = null;
    target.iconImageView = null;
    target.nameTextView = null;
    target.commentContentTextView = null;
    target.mNineGridView = null;
    target.timeTextView = null;

    // Removing the listeners stops the views from calling back into the unbound activity.
    imgSelectorImageView.setOnClickListener(null);
    imgSelectorImageView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
