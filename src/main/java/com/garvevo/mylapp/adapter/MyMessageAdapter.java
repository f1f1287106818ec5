/*
 * Binds message rows with title, text, time, avatar and a red dot whose rule depends on TYPE; the
 * first row is handled differently when its TYPE is not "1".
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.RequestMessageBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyMessageAdapter extends BaseQuickAdapter<RequestMessageBean.ResultMapListBean,BaseViewHolder>{
    public MyMessageAdapter(){
        super(R.layout.mymessage_item_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, RequestMessageBean.ResultMapListBean item) {
        ImageView imageView=(ImageView)helper.itemView.findViewById(R.id.myMessageItem_imageView);
        ImageView hdImage = (ImageView)helper.itemView.findViewById(R.id.myMessageItem_hondianImageview);

        // For TYPE "1" the dot stays until ISREAD is "Y"; for any other TYPE it shows only while
        // STATUS is "C". equals is called on these fields, so they must be non-null.
        if (item.getTYPE().equals("1")){
            if (item.getISREAD().equals("Y")){
                hdImage.setVisibility(View.GONE);
            }else {
                //显示小红点
                hdImage.setVisibility(View.VISIBLE);

            }
        }
        else {
            if (item.getSTATUS().equals("C")) {
                hdImage.setVisibility(View.VISIBLE);
            } else {
                hdImage.setVisibility(View.GONE);
            }
        }

        if (helper.getAdapterPosition() == 0) {
            if (item.getTYPE().equals("1")){
                helper.setText(R.id.myMessageItem_textTextView, item.getmMsgList().get(0).getTEXT());
                GlideUtils.loadHeaderImage(mContext, "http://" + item.getmMsgList().get(0).getIMG(), R.mipmap.me_mrtxn, R.mipmap.me_mrtxn, imageView);
                helper.setText(R.id.myMessageItem_timeTextView, item.getCREATE_TIME());
            }else {
                helper.setText(R.id.myMessageItem_textTextView, "点击查看最新活动");
                GlideUtils.loadHeaderImage(mContext, "http://" , R.mipmap.me_mrtxn, R.mipmap.me_mrtxn, imageView);

                helper.setText(R.id.myMessageItem_timeTextView,"" );
            }

        }else {
            helper.setText(R.id.myMessageItem_textTextView, item.getmMsgList().get(0).getTEXT());
            GlideUtils.loadHeaderImage(mContext, "http://" + item.getmMsgList().get(0).getIMG(), R.mipmap.me_mrtxn, R.mipmap.me_mrtxn,imageView);
            helper.setText(R.id.myMessageItem_timeTextView, item.getCREATE_TIME());
        }


        // Set for every row, whichever branch ran above.
        helper.setText(R.id.myMessageItem_titleTextView,item.getMSG_TITLE());
    }
}
