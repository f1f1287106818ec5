/*
 * Connects FindNewsDetailActivity's fields and three click handlers to views in its layout, on top
 * of what BaseListActivity_ViewBinding binds. The constructor looks up each view in source,
 * assigns six fields on the target and attaches debounced listeners that forward to
 * target.onClick. unbind undoes this after the base class's own unbind. The three private view
 * fields exist so unbind can detach those listeners.
 */
package com.garvevo.mylapp.ui.find;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseListActivity_ViewBinding;
import com.garvevo.mylapp.tools.Xcircleindicator;

public class FindNewsDetailActivity_ViewBinding<T extends FindNewsDetailActivity> extends BaseListActivity_ViewBinding<T> {
  /**
   * These three fields keep the clickable views so unbind can remove their listeners. Each
   * listener captures the final target, so a listener left on a view would keep the activity
   * reachable from it.
   */
  private View imgSelectorPhotoView;
  private View tvSubmitView;
  private View imgSelectorImageView;

  @UiThread
  public FindNewsDetailActivity_ViewBinding(final T target, View source) {
    // The base class binds its own fields first, from the same source view.
    super(target, source);

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view is of another class. A layout change therefore fails at bind time rather than
    // later as a null.
    target.mImagePhoto = Utils.findRequiredViewAsType(source, R.id.recycler_selector, "field 'mImagePhoto'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mContent'", EditText.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_input_layout, "field 'chatLayout'", LinearLayout.class);
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.emojiLayout, "field 'emojiLayout'", LinearLayout.class);
    target.mXindicator = Utils.findRequiredViewAsType(source, R.id.Xcircleindicator, "field 'mXindicator'", Xcircleindicator.class);
    target.emojiViewPager = Utils.findRequiredViewAsType(source, R.id.emojiViewPager, "field 'emojiViewPager'", ViewPager.class);
    View view;
    // All three clickable views call the same target.onClick(View), which must tell them apart by
    // the view it is passed.
    view = Utils.findRequiredView(source, R.id.img_selector_photo, "method 'onClick'");
    imgSelectorPhotoView = view;
    // ButterKnife's debounce drops a repeat click that arrives before it re-enables clicks on the
    // main thread, then forwards the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_selector_image, "method 'onClick'");
    imgSelectorImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind(), so clearing the fields below does not depend
    // on what the base leaves in this.target.
    T target = this.target;
    super.unbind();

    target.mImagePhoto = null;
    target.mContent = null;
    target.chatLayout = null;
    target.emojiLayout = null;
    target.mXindicator = null;
    target.emojiViewPager = null;

    // Listeners are removed before the view references are dropped, so no view still points back
    // to the target.
    imgSelectorPhotoView.setOnClickListener(null);
    imgSelectorPhotoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgSelectorImageView.setOnClickListener(null);
    imgSelectorImageView = null;
  }
}
