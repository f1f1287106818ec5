/*
 * Binds each SubscribeResponse to one row of item_subscribe_layout for a booking list. The mode
 * string passed to setType decides which fields the row shows. In the "getMcRegByCondition" mode
 * the row shows hospital, department, doctor, order time, code and used state. In any other
 * non-empty mode it shows hospital, product, surgery time, code and status, and hides the doctor
 * line. setType has to be called before rows are bound, because convert writes nothing while the
 * mode is null or empty.
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.SubscribeResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**

 * 我的预约
 */

public class UserSubscribeListAdapter extends BaseQuickAdapter<SubscribeResponse,BaseViewHolder>{

    /**
     * Mode key read by convert; null until setType runs.
     */
    private String indexType;

    public UserSubscribeListAdapter() {
        super(R.layout.item_subscribe_layout);
    }

    public void setType(String indexType){
        this.indexType=indexType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeResponse item) {
        ImageView mIvDoctor=(ImageView)helper.itemView.findViewById(R.id.img_doctor);
        TextView tv_staff_name=(TextView)helper.itemView.findViewById(R.id.tv_staff_name);
        // With no mode no field is written, so a recycled row keeps whatever the previous item put
        // into it.
        if(!StringUtils.isEmpty(indexType)){
            if(indexType.equals("getMcRegByCondition")){
                // The image URL is the AppContext.ImageUrl() prefix followed by the item's
                // relative org image path.
                GlideUtils.loadImage(mContext,AppContext.ImageUrl()+item.getOrgImg(),mIvDoctor);
                helper.setText(R.id.tv_hospital, StringUtils.getStringFormat(mContext, R.string.string_subscribe_hospital,item.getOrgName()));
                helper.setText(R.id.tv_dep_name, StringUtils.getStringFormat(mContext, R.string.string_subscribe_dep,item.getDepName()));
                helper.setText(R.id.tv_staff_name, StringUtils.getStringFormat(mContext, R.string.string_subscribe_doctor,item.getStaffName()));
                helper.setText(R.id.tv_date, StringUtils.getStringFormat(mContext, R.string.string_subscribe_time,item.getOrderTime4View()));
                // The label is followed by the send code wrapped in a font color tag, and fromHtml
                // turns this into styled text so only the code itself is coloured.
                String code=mContext.getString(R.string.string_subscribe_code)+"<font color='#11b7f3'>"+item.getSendCode()+"</font>";
                helper.setText(R.id.tv_code,StringUtils.fromHtml(code));
                helper.setText(R.id.tv_status,item.getIsUsed4View());
                tv_staff_name.setVisibility(View.VISIBLE);
            }else{
                GlideUtils.loadImage(mContext,AppContext.ImageUrl()+item.getProductImg(),mIvDoctor);
                helper.setText(R.id.tv_hospital, StringUtils.getStringFormat(mContext, R.string.string_subscribe_hospital,item.getOrgName()));
                helper.setText(R.id.tv_dep_name, StringUtils.getStringFormat(mContext, R.string.string_subscribe_project,item.getProductName()));
                helper.setText(R.id.tv_date, StringUtils.getStringFormat(mContext, R.string.string_subscribe_time,item.getSurgeryTime4View()));
                // The doctor line is hidden rather than emptied, because this branch never writes
                // a staff name.
                tv_staff_name.setVisibility(View.GONE);
                String code=mContext.getString(R.string.string_subscribe_code)+"<font color='#11b7f3'>"+item.getSendCode()+"</font>";
                helper.setText(R.id.tv_code,StringUtils.fromHtml(code));
                helper.setText(R.id.tv_status,item.getStatus4view());
            }
        }

    }
}
