/*
 * Binds each order message to a row showing the first attached entry's image and text, the title
 * and the creation time. An indicator image is shown only when STATUS is "C".
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.RequestMessageBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderMessageAdapter extends BaseQuickAdapter<RequestMessageBean.ResultMapListBean, BaseViewHolder>  {

    public OrderMessageAdapter() {
        super(R.layout.order_message_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RequestMessageBean.ResultMapListBean item) {
        ImageView imageView=(ImageView)helper.itemView.findViewById(R.id.orderMessageItem_ImageView);
        GlideUtils.loadImage(mContext, "http://"+item.getmMsgList().get(0).getIMG(), R.drawable.taocan01, imageView);
        ImageView hdImageView=(ImageView)helper.itemView.findViewById(R.id.orderMessageItem_hondianImageview);
        if(item.getSTATUS().equals("C")) {
            hdImageView.setVisibility(View.VISIBLE);
        }else {
            hdImageView.setVisibility(View.GONE);
        }
        helper.setText(R.id.orderMessageItme_TitleTextView, item.getMSG_TITLE());
        helper.setText(R.id.orderMessageItem_TextTextView, item.getmMsgList().get(0).getTEXT());
        helper.setText(R.id.orderMessageItem_timeTextView, item.getCREATE_TIME());
    }
}
