/*
 * Binds FindCommentResponse items into topic rows. The title and the visit and answer counts go
 * straight into text views. The content is parsed as HTML, and HtmlImageGetter loads any embedded
 * images into the content TextView.
 */
package com.garvevo.mylapp.adapter;

import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TopciTjTopicAdapter extends BaseQuickAdapter<FindCommentResponse,BaseViewHolder> {


    public TopciTjTopicAdapter() {
        super(R.layout.topic_tj_topic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCommentResponse item) {
        ImageView view = (ImageView) helper.itemView.findViewById(R.id.topicTjTopicImageView);

        helper.setText(R.id.topicTjTopicTitleTextView,item.getTOPICS_TITLE());

        TextView content = (TextView)helper.itemView.findViewById(R.id.topicTjTopicContentTextView);

        // A getter is created on each bind because it is tied to this row's TextView. The 22 is
        // passed to HtmlImageGetter unchanged.
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(mContext, content,22);
        // The null tag handler means tags that Html does not know are dropped.
        Spanned spanned = Html.fromHtml(item.getTOPICS_CONTENT(), htmlImageGetter, null);
        content.setText(spanned);

        helper.setText(R.id.topicTjTopicVisitTextView,item.getALL_VISIT_COUNT());

        helper.setText(R.id.topicTjTopicAnswerTextView,item.getALL_ANSWER_COUNT());
    }
}
