/*
 * Renders each answer to a topic as an item_comment_detail row: avatar, name with sex icon, HTML
 * answer body, image grid, agree count and a nested RecyclerView of its replies. Every bind builds
 * a fresh ReplyCommentsAdapter filled from item.getComments(). Tapping a reply opens the comment
 * detail screen through UIHelper, with both the answer and the tapped CommentsBean. Taps on the
 * agree count, the all-comments text and the reply count are registered as child clicks, so the
 * owning screen handles them through the base adapter's child-click listener.
 */
package com.garvevo.mylapp.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.CommentsBean;
import com.garvevo.mylapp.model.response.TopicsAnswerByConditionResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.tools.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

public class CommentDetailListAdapter extends BaseQuickAdapter<TopicsAnswerByConditionResponse, BaseViewHolder> {

    public CommentDetailListAdapter() {
        super(R.layout.item_comment_detail);
    }

    public CommentDetailListAdapter(List<TopicsAnswerByConditionResponse> data) {
        super(R.layout.item_comment_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicsAnswerByConditionResponse item) {
        ImageView mImgHead = (ImageView) helper.itemView.findViewById(R.id.img_user_header);
        TextView view1 = (TextView) helper.itemView.findViewById(R.id.tv_comment_count);
        TextView checkAllCommentsTV = (TextView)helper.itemView.findViewById(R.id.allCommentsTextView);

        // COMMENT_COUNT arrives as a string and is parsed here; a value that is not a decimal
        // integer makes parseInt throw NumberFormatException. The all-comments link appears only
        // above two replies, so "3" shows it and "2" hides it.
        int commentCount = Integer.parseInt(item.getCOMMENT_COUNT());
        if (commentCount > 2) {
            checkAllCommentsTV.setVisibility(View.VISIBLE);
        } else {
            checkAllCommentsTV.setVisibility(View.GONE);
        }

        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + item.getIMG_ICON(), mImgHead, "" + item.getSEX());

        View lineView = helper.itemView.findViewById(R.id.replyLine);

        //设置回复列表
        RecyclerView replyCommentsListView = (RecyclerView) helper.itemView.findViewById(R.id.replyCommentsListView);
        // The layout manager and the reply adapter are created on every bind, so a recycled row
        // never keeps the previous answer's replies.
        replyCommentsListView.setLayoutManager(new LinearLayoutManager(mContext));
        ReplyCommentsAdapter replayAdapter = new ReplyCommentsAdapter();
        replayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The reply adapter's data are CommentsBean entries. item is the outer answer,
                // which is captured as final for this listener.
                CommentsBean mCommentBean = (CommentsBean) adapter.getItem(position);
                UIHelper.toTopicCommentDetailActivity(mContext, item, mCommentBean);
            }
        });
        Logger.e("评论回复数量"+item.getComments().getRESULT_MAP_LIST().size());
        replayAdapter.setNewData(item.getComments().getRESULT_MAP_LIST());
        replyCommentsListView.setAdapter(replayAdapter);

        if (TextUtils.isEmpty(item.getNICK_NAME())) {
            helper.setText(R.id.tv_comment_name, "匿名");
        } else {
            helper.setText(R.id.tv_comment_name, item.getNICK_NAME());
        }
        // Zero replies is detected by comparing the string with "0" and hides the divider line
        // above the reply list. Any other string is shown as it is.
        if (item.getCOMMENT_COUNT().equals("0")) {
            helper.setText(R.id.tv_comment_count1, "0");
            lineView.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_comment_count1, item.getCOMMENT_COUNT());
            lineView.setVisibility(View.VISIBLE);
        }

        TextView mTvName = (TextView) helper.itemView.findViewById(R.id.tv_comment_name);
        // Uses the same sex-to-icon mapping as the other adapters, here by resource id, where 0
        // means no drawable. Clearing all four drawables removes a stale icon from a recycled row.
        if (item.getSEX() == 1) {
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.man, 0);
        } else if (item.getSEX() == 2) {
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.woman, 0);
        } else {
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Empty content clears the body. Otherwise the content is parsed as HTML, and
        // HtmlImageGetter, bound to the target TextView, supplies the drawables for img tags.
        if (TextUtils.isEmpty(item.getTOPICS_ANSWER_CONTENT())) {
            helper.setText(R.id.tv_title, "");
        } else {
            // replaceAll takes a regex, and the Java literal "\\\\" is the regex \\, which matches
            // one literal backslash, so every backslash is removed before parsing.
            String contentText = item.getTOPICS_ANSWER_CONTENT().replaceAll("\\\\", "");
            Logger.d("contentText:"+contentText);
            TextView contentTextView = (TextView) helper.itemView.findViewById(R.id.tv_title);
            HtmlImageGetter htmlImageGetter=new HtmlImageGetter(mContext,contentTextView);
            Spanned spanned = Html.fromHtml(contentText, htmlImageGetter, null);
            contentTextView.setText(spanned);
        }
        NineGridView mNineGridView = (NineGridView) helper.itemView.findViewById(R.id.nineGrid);

        // The grid appears only when the image list is non-empty. A single image is drawn at
        // 100dp, converted to pixels for this device.
        if (item.getImageGridArr().size() > 0) {
            mNineGridView.setVisibility(View.VISIBLE);
            Logger.d("图片" + item.getImageGridArr().toString());
            mNineGridView.setAdapter(new NineGridViewClickAdapter(mContext, item.getImageGridArr()));
            mNineGridView.setSingleImageSize((int) UIUtils.dpToPx(mContext,100));
        } else {
            mNineGridView.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_comment_date, item.getPUB_TIME());
        helper.setText(R.id.tv_comment_count, "" + item.getAGREE_COUNT());

        // addOnClickListener only tags these views; their taps reach the adapter's item-child
        // click listener along with the row position.
        helper.addOnClickListener(R.id.tv_comment_count);
        //查看全部评论点击事件
        helper.addOnClickListener(R.id.allCommentsTextView);
        helper.addOnClickListener(R.id.tv_comment_count1);
    }
}
