/*
 * Puts the news details screen's views into fields of a NewsDetailsActivity. The constructor looks
 * up each view by its layout id under the given root view and casts it to the type of its field.
 * unbind later clears every one of those fields. The constructor must run before the activity
 * reads any of these fields. After unbind the fields are null again, and a second unbind fails.
 */
package com.garvevo.mylapp.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.Xcircleindicator;
import com.youth.banner.Banner;

/**
 * Typed on T rather than on NewsDetailsActivity itself, so the same binding can fill the
 * non-private fields of any subclass.
 */
public class NewsDetailsActivity_ViewBinding<T extends NewsDetailsActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null afterwards means the bindings are
   * already cleared.
   */
  protected T target;

  @UiThread
  public NewsDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the lookup fails, for example
    // "field 'newsDetailsActivityTitleImageView'" if no Banner carries that id.
    target.newsDetailsActivityTitleImageView = Utils.findRequiredViewAsType(source, R.id.newsDetailsActivity_titleImageView, "field 'newsDetailsActivityTitleImageView'", Banner.class);
    target.newsDetailsActivityWebView = Utils.findRequiredViewAsType(source, R.id.newsDetailsActivity_webView, "field 'newsDetailsActivityWebView'", WebView.class);
    target.newsDetailsActivityNewsTitleTextView = Utils.findRequiredViewAsType(source, R.id.newsDetailsActivity_newsTitleTextView, "field 'newsDetailsActivityNewsTitleTextView'", TextView.class);
    target.newsDetailsActivityAboutNewsLinearLayoutForListView = Utils.findRequiredViewAsType(source, R.id.newsDetailsActivity_aboutNewsLinearLayoutForListView, "field 'newsDetailsActivityAboutNewsLinearLayoutForListView'", LinearLayoutForListView.class);
    // This is a second LinearLayoutForListView, bound from its own id, so the two list fields
    // never point to the same view.
    target.hotFBLinearLayoutForListView = Utils.findRequiredViewAsType(source, R.id.hot_FB_LinearLayoutForListView, "field 'hotFBLinearLayoutForListView'", LinearLayoutForListView.class);
    target.newsDetailsFbNumTextView = Utils.findRequiredViewAsType(source, R.id.newsDetails_FbNumTextView, "field 'newsDetailsFbNumTextView'", TextView.class);
    target.newsDetailsFbEditText = Utils.findRequiredViewAsType(source, R.id.newsDetails_FbEditText, "field 'newsDetailsFbEditText'", EditText.class);
    target.newsDetailsFbCommitTextView = Utils.findRequiredViewAsType(source, R.id.newsDetails_FbCommitTextView, "field 'newsDetailsFbCommitTextView'", TextView.class);
    target.emojiButton = Utils.findRequiredViewAsType(source, R.id.newsDetailsEmojiButton, "field 'emojiButton'", ImageView.class);
    target.newsDetailsFbisMoreTextView = Utils.findRequiredViewAsType(source, R.id.newsDetails_FbisMoreTextView, "field 'newsDetailsFbisMoreTextView'", TextView.class);
    target.timeAndFrom = Utils.findRequiredViewAsType(source, R.id.timeAndFrom, "field 'timeAndFrom'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.emojiLayout, "field 'emojiLayout'", LinearLayout.class);
    target.emojiViewPager = Utils.findRequiredViewAsType(source, R.id.emojiViewPager, "field 'emojiViewPager'", ViewPager.class);
    // The layout id is spelled like the Xcircleindicator class, but the view is stored in
    // mXindicator.
    target.mXindicator = Utils.findRequiredViewAsType(source, R.id.Xcircleindicator, "field 'mXindicator'", Xcircleindicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy, so the null check and all the clearing below use the same reference.
    T target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops each view reference, so the activity no longer keeps these views alive after
    // unbinding.
    target.newsDetailsActivityTitleImageView = null;
    target.newsDetailsActivityWebView = null;
    target.newsDetailsActivityNewsTitleTextView = null;
    target.newsDetailsActivityAboutNewsLinearLayoutForListView = null;
    target.hotFBLinearLayoutForListView = null;
    target.newsDetailsFbNumTextView = null;
    target.newsDetailsFbEditText = null;
    target.newsDetailsFbCommitTextView = null;
    target.emojiButton = null;
    target.newsDetailsFbisMoreTextView = null;
    target.timeAndFrom = null;
    target.time = null;
    target.emojiLayout = null;
    target.emojiViewPager = null;
    target.mXindicator = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
