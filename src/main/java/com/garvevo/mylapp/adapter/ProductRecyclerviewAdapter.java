/*
 * Binds recommended product entries to item_recommendedpackageslayout rows in a quick adapter.
 * Every field, picture, name, price, organisation name and an optional description, is read from
 * the entry's RESULT_MAP.
 */
package com.garvevo.mylapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.GuessYouLikeProductBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductRecyclerviewAdapter extends BaseQuickAdapter<GuessYouLikeProductBean,BaseViewHolder> {

    public ProductRecyclerviewAdapter() {
        super(R.layout.item_recommendedpackageslayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessYouLikeProductBean item) {
        ImageView productIconIV= (ImageView) helper.itemView.findViewById(R.id.item_recommendedpackages_packageIcon_ImageView);
        // The picture URL is the image base URL followed by HLINK_TO, and the index_taocan
        // drawable is handed to the loader as well.
        GlideUtils.loadImage(mContext,AppContext.ImageUrl()+item.getRESULT_MAP().getHLINK_TO(),R.drawable.index_taocan,productIconIV);
        helper.setText(R.id.item_recommendedpackages_packageName_TextView,item.getRESULT_MAP().getPRODUCT_NAME());

        // A product code of ZD shows a custom-price label instead of an amount, and any other code
        // shows the yen sign before the price passed through StringUtils.replacePrice; since
        // equals is called on the code, a null code throws here.
        if (item.getRESULT_MAP().getPRODUCT_CODE().equals("ZD")){
            helper.setText(R.id.item_recommendedpackages_packagePrice_TextView,"¥自定义");
        } else {
            helper.setText(R.id.item_recommendedpackages_packagePrice_TextView,"¥" + StringUtils.replacePrice(item.getRESULT_MAP().getPRICE_AMOUNT()));

        }
        helper.setText(R.id.item_recommendedpackages_hospitalName_TextView,item.getRESULT_MAP().getORG_NAME());
        TextView descriptionTextView= (TextView) helper.itemView.findViewById(R.id.item_recommendedpackages_description_TextView);
        // Visibility is set in both branches because rows are recycled: a row hidden for an empty
        // description must be shown again when it is bound to an item that has one.
        if (TextUtils.isEmpty(item.getRESULT_MAP().getDESCRIPTION())){
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_recommendedpackages_description_TextView,item.getRESULT_MAP().getDESCRIPTION());
        }

    }
}
