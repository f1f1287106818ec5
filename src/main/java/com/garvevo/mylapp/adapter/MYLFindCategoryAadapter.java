/*
 * Binds category topics to cells whose width is derived from the screen width, each showing an
 * icon from the image base URL and the topic name.
 */
package com.garvevo.mylapp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.TopicsBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 主页分类
 */
public class MYLFindCategoryAadapter extends BaseQuickAdapter<TopicsBean,BaseViewHolder> {
    /**
     * Replaced on every bind, so it only ever holds the params of the latest row.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    public MYLFindCategoryAadapter() {
        super(R.layout.item_find_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicsBean item) {
        // A quarter of the screen width in pixels minus UIUtils.pxToDp(44) cast to int; on a
        // 1080-pixel screen the quarter is 270 before that subtraction, so four cells fit across.
        int mHorizontalViewWidth = (mContext.getResources().getDisplayMetrics().widthPixels / 4) -  (int) UIUtils.pxToDp(44);
        ImageView mIvImg = (ImageView) helper.itemView.findViewById(R.id.img_category_icon);
        TextView textView =(TextView) helper.itemView.findViewById(R.id.tv_category_title);
        // Width is fixed to the value above while the height wraps the content.
        mLayoutParams = new LinearLayout.LayoutParams(mHorizontalViewWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(mLayoutParams);
        GlideUtils.loadImage(mContext, AppContext.ImageUrl() + item.getTOPICS_TYPE_IMG(), R.drawable.ic_default_error, mIvImg);
        helper.setText(R.id.tv_category_title, item.getTOPICS_TYPE_NAME());
    }
}
