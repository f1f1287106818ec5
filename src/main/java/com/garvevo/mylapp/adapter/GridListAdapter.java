/*
 * Generic grid adapter that fills item_grid_base with either a drug or an apparatus, choosing
 * which fields to read by the runtime type of each item. Every cell is sized from the screen width
 * so that two cells share a row. An item of any other type keeps only that size and shows no data.
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.DrugListResponse;
import com.garvevo.mylapp.model.response.GetJBApparatusResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GridListAdapter<B> extends BaseQuickAdapter<B, BaseViewHolder> {


    public GridListAdapter() {
        super(R.layout.item_grid_base);
    }

    @Override
    protected void convert(BaseViewHolder helper, B item) {

        // Width is half the screen minus 2 px, and height is half the screen. On a 1080 px wide
        // screen that gives 538 by 540.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                UIUtils.getDisplayScreenWidth(mContext) / 2 - 2,
                UIUtils.getDisplayScreenWidth(mContext) / 2);

        helper.itemView.setLayoutParams(params);

        ImageView mIvIcon = (ImageView) helper.itemView.findViewById(R.id.img_icon);
        if (item instanceof DrugListResponse) {
            DrugListResponse mDrug = (DrugListResponse) item;
            GlideUtils.loadImage(mContext, mDrug.getDrugImg(), R.drawable.taocan01, true, mIvIcon);
            helper.setText(R.id.tv_title, mDrug.getDrugName());
            // The drug price goes through StringUtils.replacePrice and is prefixed with the yuan
            // sign.
            helper.setText(R.id.tv_price, "¥" + StringUtils.replacePrice(mDrug.getDrugPrice()));
        } else if (item instanceof GetJBApparatusResponse) {
            GetJBApparatusResponse mJbApparatus = (GetJBApparatusResponse) item;
            GlideUtils.loadImage(mContext, mJbApparatus.getApparatusImg(), R.drawable.taocan01, true, mIvIcon);
            helper.setText(R.id.tv_title, mJbApparatus.getApparatusName());
            // Apparatus cells carry no price, so the price view is hidden rather than left empty.
            helper.itemView.findViewById(R.id.tv_price).setVisibility(View.GONE);
        }

    }
}
