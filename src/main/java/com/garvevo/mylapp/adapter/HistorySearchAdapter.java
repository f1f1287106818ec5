/*
 * Shows each past search string as a row of search_result_item, writing the string unchanged into
 * the row's text view.
 */
package com.garvevo.mylapp.adapter;

import com.garvevo.mylapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HistorySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistorySearchAdapter() {
        super(R.layout.search_result_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.searchResulItem_textView, item);
    }
}
