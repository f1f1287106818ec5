/*
 * Lists favorited products: an image loaded from AppContext.ImageUrl() plus the item's HLINK_TO
 * value with taocan01 as the fallback drawable, followed by the product name and description.
 */
package com.garvevo.mylapp.adapter;

import android.widget.ImageView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.CollcetionGoodsItemBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的收藏商品列表
 */
public class UserCollectionGoodsAdapter extends BaseQuickAdapter <CollcetionGoodsItemBean,BaseViewHolder> {

    public UserCollectionGoodsAdapter() {
        super(R.layout.item_order_collection_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollcetionGoodsItemBean item) {
        ImageView mIvHead = (ImageView) helper.itemView.findViewById(R.id.img_order);

        // The image path comes from HLINK_TO. The URL is the base followed directly by that value.
        GlideUtils.loadImage(mContext,AppContext.ImageUrl() + item.getHLINK_TO(),R.drawable.taocan01,mIvHead);
        helper.setText(R.id.tv_title,item.getPRODUCT_NAME());
        helper.setText(R.id.tv_content,item.getDESCRIPTION());

    }
}
