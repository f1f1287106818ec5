/*
 * Connects the views of an IssueTopicActivity to its annotated fields and clears them again. The
 * constructor looks up each of eight views by id in source, checking its type and failing with the
 * field's name if it is missing. unbind nulls the same fields and may be called only once.
 */
package com.garvevo.mylapp.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.tools.Xcircleindicator;

public class IssueTopicActivity_ViewBinding<T extends IssueTopicActivity>implements Unbinder {

    /**
     * Held until unbind runs; null afterwards marks the binding as cleared.
     */
    protected T target;

    @UiThread
    public IssueTopicActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mImagePhoto = Utils.findRequiredViewAsType(source, R.id.recycler_selector, "field 'mImagePhoto'", RecyclerView.class);
        target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.emojiLayout, "field 'emojiLayout'", LinearLayout.class);
        target.emojiViewPager = Utils.findRequiredViewAsType(source, R.id.emojiViewPager, "field 'emojiViewPager'", ViewPager.class);
        target.mXindicator = Utils.findRequiredViewAsType(source, R.id.Xcircleindicator, "field 'mXindicator'", Xcircleindicator.class);
        target.mTopicTitle = Utils.findRequiredViewAsType(source, R.id.edit_topic_title, "field 'mTopicTitle'", EditText.class);
        target.mTopicContent = Utils.findRequiredViewAsType(source, R.id.edit_topic_content, "field 'mTopicContent'", EditText.class);
        target.mFooterTv = Utils.findRequiredViewAsType(source, R.id.tv_upload_img, "field 'mFooterTv'", ImageView.class);
        target.emojiImageView = Utils.findRequiredViewAsType(source, R.id.img_selector_image, "field 'emojiImageView'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so the fields are never cleared twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mImagePhoto = null;
        target.emojiLayout = null;
        target.emojiViewPager = null;
        target.mXindicator = null;
        target.mTopicTitle = null;
        target.mTopicContent = null;
        target.mFooterTv = null;
        target.emojiImageView = null;
        // Dropping the reference lets the activity be collected and makes the check above fail on
        // any later call.
        this.target = null;
    }
}
