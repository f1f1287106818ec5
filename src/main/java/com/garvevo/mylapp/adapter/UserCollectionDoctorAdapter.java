/*
 * Lists favorited doctors. Each row shows an avatar built from AppContext.ImageUrl() plus the
 * staff icon path, the doctor's name, and the staff remark rendered from HTML.
 */
package com.garvevo.mylapp.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.CollcetionDoctorItemBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的收藏医生列表
 */
public class UserCollectionDoctorAdapter extends BaseQuickAdapter <CollcetionDoctorItemBean,BaseViewHolder> {

    public UserCollectionDoctorAdapter() {
        super(R.layout.item_order_collection_doctor);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollcetionDoctorItemBean item) {
        ImageView mIvHead = (ImageView) helper.itemView.findViewById(R.id.img_doctor_head);

        // Both drawable arguments are fbnan. The URL is the base followed directly by STAFF_ICON,
        // with no separator added.
        GlideUtils.loadHeaderImage(mContext, AppContext.ImageUrl() + item.getSTAFF_ICON(), R.drawable.fbnan,R.drawable.fbnan,mIvHead);

        helper.setText(R.id.tv_title,item.getSTAFF_NAME());
        CharSequence charSequence;
        // From API 24 Html.fromHtml takes a mode flag. FROM_HTML_MODE_LEGACY keeps the same output
        // as the one-argument form used on older devices.
        if(Build.VERSION.SDK_INT>=24) {
            charSequence = Html.fromHtml(item.getSTAFF_REMARK(),Html.FROM_HTML_MODE_LEGACY);
        }
        else {
            charSequence = Html.fromHtml(item.getSTAFF_REMARK());
        }
        helper.setText(R.id.tv_doctor_content,charSequence);
    }
}
