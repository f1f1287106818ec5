/*
 * Shows only each FindCommentResponse's TOPICS_TITLE in the header row layout; no other field or
 * click is bound.
 */
package com.garvevo.mylapp.adapter;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CateTopAdapter extends BaseQuickAdapter<FindCommentResponse, BaseViewHolder> {
    public CateTopAdapter() {
        super(R.layout.top_cate_header_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCommentResponse item) {
        helper.setText(R.id.toaCate_textView, item.getTOPICS_TITLE());
    }


}
