/*
 * Binds CommentsBean replies to rows through BaseQuickAdapter, which inflates replycomments_item
 * and calls convert once per item. Each row gets a coloured name line plus HTML comment content,
 * and the content is parsed with an image getter bound to its TextView.
 */
package com.garvevo.mylapp.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.CommentsBean;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReplyCommentsAdapter extends BaseQuickAdapter<CommentsBean, BaseViewHolder> {
    public ReplyCommentsAdapter() {
        super(R.layout.replycomments_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentsBean commentsBean) {
        // With no TO_USER_ID, the line is just the nickname and a colon in #10b8f2. Otherwise it
        // reads nickname, 回复 (reply), target nickname, with both names coloured and a colon at the
        // end.
        if (TextUtils.isEmpty(commentsBean.getTO_USER_ID())){
            Spanned name = StringUtils.fromHtml("<font color='"+"#10b8f2"+"'>"+commentsBean.getNICK_NAME()+"："+"</font>" );
            holder.setText(R.id.replyCommentsItem_nameTextView,name);
        }else {
            Spanned name = StringUtils.fromHtml("<font color='"+"#10b8f2"+"'>"+commentsBean.getNICK_NAME()+"</font>"+"回复"+"<font color='"+"#10b8f2"+"'>"+commentsBean.getTO_NICK_NAME()+"</font>" +"："+"");
            holder.setText(R.id.replyCommentsItem_nameTextView,name);
        }
        // The content TextView is fetched directly because HtmlImageGetter is built from it and
        // the adapter's mContext. A new getter is created on every bind, so it always belongs to
        // the row currently being shown.
        TextView contentTV = (TextView) holder.itemView.findViewById(R.id.replyCommentsItem_contentTextView);
        HtmlImageGetter imageGetter = new HtmlImageGetter(mContext, contentTV);
        Spanned content = Html.fromHtml(commentsBean.getCOMMENT_CONTENT(),imageGetter,null);
        contentTV.setText(content);
    }
}
