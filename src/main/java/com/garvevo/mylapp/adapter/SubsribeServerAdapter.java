/*
 * Binds SubscribeServerResponse items into item_subsribe_server_layout rows through
 * BaseQuickAdapter, which inflates the rows and calls convert for each one. Data is supplied after
 * construction, since the constructor passes only the layout.
 */
package com.garvevo.mylapp.adapter;

import android.widget.ImageView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubsribeServerAdapter extends BaseQuickAdapter<SubscribeServerResponse,BaseViewHolder> {

    /**
     * Set once from the constructor and read on every bind.
     */
    public boolean isHospital;

    public SubsribeServerAdapter(boolean isHospital) {
        super(R.layout.item_subsribe_server_layout);
        this.isHospital=isHospital;
    }


    @Override
    protected void convert(BaseViewHolder helper, SubscribeServerResponse item) {
        ImageView mIvHospital = helper.itemView.findViewById(R.id.img_hospital);
        // HLINK_TO is passed as given, with no AppContext.ImageUrl() prefix, and taocan01 and true
        // go with it to GlideUtils.
        GlideUtils.loadImage(mContext,item.getHLINK_TO(),R.drawable.taocan01,true,mIvHospital);
        if(isHospital) {
            // The three text views get ORG_NAME, DESCRIPTION and PRODUCT_NAME.
            helper.setText(R.id.tv_hospital_name, item.getORG_NAME());
            helper.setText(R.id.tv_sale_price, item.getDESCRIPTION());
            helper.setText(R.id.tv_pk_content, item.getPRODUCT_NAME());

        }else{
            helper.setText(R.id.tv_hospital_name, item.getORG_NAME());
            helper.setText(R.id.tv_sale_price, item.getDESCRIPTION());
            helper.setText(R.id.tv_pk_content, item.getPRODUCT_NAME());
        }
    }
}
