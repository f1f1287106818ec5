/*
 * Binds each FindCommentResponse to one item_comment_layout row: avatar, nickname with a sex icon,
 * topic title, time, three counters and an optional nine-image grid. A click anywhere on the row
 * is passed to the listener stored in mRecyclerViewItemClick. That listener is read when the click
 * happens, so it may be set through setRecyclerViewItemClick before or after rows are bound; while
 * it is null, row clicks do nothing.
 */
package com.garvevo.mylapp.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentAdaper extends BaseQuickAdapter<FindCommentResponse, BaseViewHolder> {

    public CommentAdaper() {
        super(R.layout.item_comment_layout);
    }
    private List<String> imgarr = new ArrayList<String>();
    @Override
    protected void convert(BaseViewHolder helper, final FindCommentResponse item) {

        // A new listener is attached on every bind, so a recycled row view reports the item it
        // shows now and not the item it was first bound to.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecyclerViewItemClick != null) {
                    mRecyclerViewItemClick.onRecyclerItemClick(item);
                }
            }
        });

        ImageView mIvHead = (ImageView) helper.itemView.findViewById(R.id.img_user_header);
        // The image URL is the app image base plus the item's icon path, and sex is passed as a
        // string for the loader to use.
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + item.getIMG_ICON(), mIvHead, "" + item.getSEX());
        // An empty nickname is replaced by a fixed placeholder name.
        helper.setText(R.id.tv_comment_name, StringUtils.isEmpty(item.getNICK_NAME()) ? "匿名" : item.getNICK_NAME());
        helper.setText(R.id.tv_comment_content, item.getTOPICS_TITLE());
        helper.setText(R.id.tv_comment_date, item.getPUB_CHECK_TIME());
        helper.setText(R.id.tv_comment_count, item.getANSWER_COUNT());
        helper.setText(R.id.tv_comment_ckNumber, item.getALL_VISIT_COUNT());
        helper.setText(R.id.tv_comment_DZNumber, item.getREL_USER_COUNT());
        TextView mTvSex = (TextView) helper.itemView.findViewById(R.id.tv_comment_name);
        // Sex 1 and sex 2 each put a drawable to the right of the name. Any other value clears it,
        // which also removes an icon left in a recycled row.
        if (item.getSEX() == 1) {
            mTvSex.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.man), null);
        } else if (item.getSEX() == 2) {
            mTvSex.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.woman), null);
        } else {
            mTvSex.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        NineGridView mNineGridView = (NineGridView) helper.itemView.findViewById(R.id.nineGrid);

        // The grid is shown whenever TOPICS_ATTR is non-empty, but its adapter is only replaced
        // when getImgArr has at least one entry.
        if (!StringUtils.isEmpty(item.getTOPICS_ATTR())) {
            mNineGridView.setVisibility(View.VISIBLE);
            if (item.getImgArr().size() > 0) {
                Logger.d("图片" + item.getImgArr().toString());

                mNineGridView.setAdapter(new NineGridViewClickAdapter(mContext, item.getImgArr()));
            }
        } else {
            mNineGridView.setVisibility(View.GONE);
        }
    }
    private recyclerViewItemClick mRecyclerViewItemClick;

    public recyclerViewItemClick getRecyclerViewItemClick() {
        return mRecyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(recyclerViewItemClick recyclerViewItemClick) {
        mRecyclerViewItemClick = recyclerViewItemClick;
    }

    /**
     * Callback that receives the bound item of the clicked row.
     */
    public interface recyclerViewItemClick {
        void onRecyclerItemClick(FindCommentResponse item);
    }
}
