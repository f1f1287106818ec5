/*
 * Lists phone consultations. When the item has a StaffBean, the row shows the name, "【department
 * staff-type】", organization, remaining minutes and avatar. It also registers the phone button so
 * taps reach BaseQuickAdapter's child-click listener. When the staff is null, nothing in the row
 * is set.
 */
package com.garvevo.mylapp.adapter;

import android.widget.ImageView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.StaffBean;
import com.garvevo.mylapp.model.response.StaffListResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 电话咨询
 */
public class UserConsultPhoneAdapter extends BaseQuickAdapter<StaffListResponse,BaseViewHolder>  {
    /**
     * Shared by all rows and reassigned on every bind.
     */
    ImageView mImgDoctorHead;
    public UserConsultPhoneAdapter() {
        super(R.layout.item_consult_phone_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffListResponse item) {
        mImgDoctorHead = (ImageView) helper.itemView.findViewById(R.id.img_doctor_head);
        StaffBean mStaff = item.getStaff();
        if (mStaff != null){
            helper.setText(R.id.tv_name,mStaff.getSTAFF_NAME());
            helper.setText(R.id.tv_dep_name,"【" + mStaff.getDEP_NAME() + " " + item.getStaff().getSTAFF_TYPE_NAME() + "】");
            helper.setText(R.id.tv_org_name,mStaff.getORG_NAME());
            // Remaining seconds are divided by 60L using integer division. 150 seconds shows as 2
            // minutes, and 59 seconds as 0.
            helper.setText(R.id.tv_date,"剩余时间：" + item.getCallSecRemain()/60L + "分钟");

            GlideUtils.loadHeaderImage(mContext, AppContext.ImageUrl() + mStaff.getSTAFF_ICON(), R.drawable.fbnan,R.drawable.fbnan,mImgDoctorHead);

            // Taps on img_btn_phone go to the item child click listener set on the adapter. They
            // do not reach this class directly.
            helper.addOnClickListener(R.id.img_btn_phone);

        }
    }
}
