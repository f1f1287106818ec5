/*
 * Binds product records to rows with an image, name, price, organisation name and description; a
 * product whose code is "ZD" shows a fixed custom label instead of a price.
 */
package com.garvevo.mylapp.adapter;

import android.widget.ImageView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IllProductAdapter extends BaseQuickAdapter<ComboproductBean,BaseViewHolder> {
    public IllProductAdapter() {
        super(R.layout.item_recommendedpackageslayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComboproductBean  item) {
        ImageView mIvHospital = (ImageView) helper.itemView.findViewById(R.id.item_recommendedpackages_packageIcon_ImageView);
        // The link is used as given, without the AppContext image base URL that the other adapters
        // here prepend.
        GlideUtils.loadImage(mContext,item.getHLINK_TO(),R.drawable.taocan01,true,mIvHospital);

        helper.setText(R.id.item_recommendedpackages_packageName_TextView, item.getPRODUCT_NAME());
        // equals is called on the code, so it must not be null; any code other than "ZD" shows the
        // amount after StringUtils.replacePrice, prefixed with ¥.
        if (item.getPRODUCT_CODE().equals("ZD")){
            helper.setText(R.id.item_recommendedpackages_packagePrice_TextView, "¥自定义");
        }else{
            helper.setText(R.id.item_recommendedpackages_packagePrice_TextView, "¥"+StringUtils.replacePrice(item.getPRICE_AMOUNT()));
        }
        helper.setText(R.id.item_recommendedpackages_hospitalName_TextView, item.getORG_NAME());
        helper.setText(R.id.item_recommendedpackages_description_TextView, item.getDESCRIPTION());
    }
}
