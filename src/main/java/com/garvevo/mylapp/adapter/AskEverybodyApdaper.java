/*
 * Binds question rows from FindCommentResponse: the title, an answer preview rendered as HTML with
 * inline images, the poster's round avatar, an answer-count label and the raw publish time.
 */
package com.garvevo.mylapp.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AskEverybodyApdaper extends BaseQuickAdapter<FindCommentResponse, BaseViewHolder> {
    public AskEverybodyApdaper() {
        super(R.layout.askeverybody_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCommentResponse item) {
        helper.setText(R.id.askEverybody_item_question, item.getTOPICS_TITLE());
        TextView answerTextView = (TextView) helper.itemView.findViewById(R.id.askEverybody_item_answer);
        // An answer equal to the placeholder literal is drawn in the grey 9e9e9e colour; any other
        // text uses the dark 373737 colour. Both branches set a colour, so recycled rows never
        // keep a stale one.
        if (item.getAnswerStr().equals("暂无回答")) {
            answerTextView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_9e9e9e));
        } else {
            answerTextView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_373737));
        }
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(mContext, answerTextView);
        // The placeholder also goes through Html.fromHtml, so it is shown like any other answer
        // text.
        Spanned spanned = Html.fromHtml(item.getAnswerStr(), htmlImageGetter, null);
        answerTextView.setText(spanned);
        ImageView iconImage = (ImageView) helper.itemView.findViewById(R.id.askEverybody_item_icon);
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + item.getIMG_ICON(), iconImage, "" + item.getSEX());
        // The count is wrapped in fixed text; for example, a count of 3 produces 查看3个回答.
        helper.setText(R.id.askEverybody_item_answerNumber, "查看" + item.getALL_ANSWER_COUNT() + "个回答");
        // PUB_TIME is shown exactly as received, with no parsing or reformatting.
        helper.setText(R.id.askEverybody_item_date, item.getPUB_TIME());
    }
}
