/*
 * Binds the category screen's views: the constructor finds each required view in source by id,
 * casts it and stores it in the matching target field, then routes clicks on the sign-in view to
 * target.onViewClicked. ButterKnife's required-view lookups throw if a view is missing or has the
 * wrong type. unbind clears every bound field and removes the click listener, so the binding no
 * longer holds the views.
 */
package com.garvevo.mylapp.ui.find;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseTabActivity_ViewBinding;
import com.garvevo.mylapp.tools.ExpandableTextView;

public class FindCateGoryActivity_ViewBinding<T extends FindCateGoryActivity> extends BaseTabActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View qiandaoView;

    @UiThread
    public FindCateGoryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mImgTopUserHead = Utils.findRequiredViewAsType(source, R.id.img_top_user_head, "field 'mImgTopUserHead'", ImageView.class);
        target.mTvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'mTvOrderTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", ExpandableTextView.class);
        // The sign-in view is looked up once as a plain View, because the same instance is both
        // cast into the field and given the click listener.
        View view = Utils.findRequiredView(source, R.id.findTopic_qiandao, "field 'qiandaoTextView' and method 'onViewClicked'");
        target.qiandaoTextView = Utils.castView(view, R.id.findTopic_qiandao, "field 'qiandaoTextView'", TextView.class);
        qiandaoView = view;
        // The debouncing listener filters out rapid repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.topicProgressBar = Utils.findRequiredViewAsType(source, R.id.findTopic_progressBar, "field 'topicProgressBar'", ProgressBar.class);
        target.topicProgressBarTextView = Utils.findRequiredViewAsType(source, R.id.findTopic_progressBarTextView, "field 'topicProgressBarTextView'", TextView.class);
        target.readNumberTextView = Utils.findRequiredViewAsType(source, R.id.findTopic_readNumberTextView, "field 'readNumberTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the fields can still be cleared after the base class's unbind
        // runs.
        final T target = this.target;

        super.unbind();
        target.mImgTopUserHead = null;
        target.mTvOrderTitle = null;
        target.mTvSubTitle = null;
        target.qiandaoTextView = null;
        target.topicProgressBar = null;
        target.topicProgressBarTextView = null;
        target.readNumberTextView = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the anonymous listener.
        qiandaoView.setOnClickListener(null);
        qiandaoView = null;

    }
}
