/*
 * Fills each row of an answer list from a TopicsAnswerByConditionResponse: the avatar, nickname,
 * HTML answer body with inline images, agree count and publish date. The agree-count view is
 * registered as a child click target, so taps on it go to whatever child-click listener is set on
 * the adapter rather than being handled here.
 */
package com.garvevo.mylapp.adapter;

import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.TopicsAnswerByConditionResponse;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class AnswerListAdapter extends BaseQuickAdapter<TopicsAnswerByConditionResponse, BaseViewHolder> {


    public AnswerListAdapter() {
        super(R.layout.answer_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicsAnswerByConditionResponse item) {

        ImageView mImgHead = (ImageView) helper.itemView.findViewById(R.id.answer_item_imageView);
        TextView view = (TextView) helper.itemView.findViewById(R.id.answer_item_dzNumber);
        TextView answerContentTextView = (TextView) helper.itemView.findViewById(R.id.answer_item_answerContent);
        // The avatar URL is the app image base followed by IMG_ICON. SEX is converted to a string
        // for GlideUtils.loadCircleImage.
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + item.getIMG_ICON(), mImgHead, "" + item.getSEX());
        helper.setText(R.id.answer_item_userName, item.getNICK_NAME());
        // A new getter is created on each bind and tied to this row's TextView, so images found in
        // the answer HTML are resolved for the current row.
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(mContext, answerContentTextView);
        Spanned spanned = Html.fromHtml(item.getTOPICS_ANSWER_CONTENT(), htmlImageGetter, null);
        answerContentTextView.setText(spanned);
        helper.setText(R.id.answer_item_dzNumber, "" + item.getAGREE_COUNT());
        // The format is built on each bind. parse reads the date from the start of PUB_TIME and
        // ignores any trailing text. If parsing fails, the trace is printed and the date view
        // keeps whatever text the recycled row last showed.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            helper.setText(R.id.answer_item_date, DateUtils.dateToStringYMD(format.parse(item.getPUB_TIME())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This makes taps on the count reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.answer_item_dzNumber);


    }
}
