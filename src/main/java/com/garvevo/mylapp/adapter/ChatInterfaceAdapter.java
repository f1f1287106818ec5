/*
 * ListView adapter for one consultation chat thread held in a ConsultationBean. The rows are the
 * bean's ConsultSubList, and each row's ConsultType picks its layout: 1 for the user's own
 * messages and 2 for the staff side. Because no view-type methods are overridden, getView checks
 * the recycled row's holder class itself before reusing it. Each row shows a time, text, an
 * optional picture and an avatar. Tapping a picture opens pictureTool's full-screen viewer, and
 * tapping a staff avatar opens the doctor detail screen for the bean's staff id.
 */
package com.garvevo.mylapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

public class ChatInterfaceAdapter extends BaseAdapter {

    private Context mContext;
    private ConsultationBean mConsultationBean;
    /**
     * Overwritten at the start of each getView call and only read inside that call, so between
     * calls it just holds the last bound row's type.
     */
    private int type;
    /**
     * Used only to open the doctor detail screen from a staff avatar tap.
     */
    private Activity mActivity;
    /**
     * The bean is kept by reference, and getCount and getItem read its sub-list on every call.
     * Changes to that list appear once the list view refreshes, for example after
     * notifyDataSetChanged.
     */
    public ChatInterfaceAdapter(Context context, ConsultationBean mConsultationBean,Activity activity) {
        mContext = context;
        this.mConsultationBean = mConsultationBean;
        this.mActivity = activity;
    }


    @Override
    public int getCount() {
        return mConsultationBean.getConsultSubList().size();
    }

    @Override
    public Object getItem(int position) {
        return mConsultationBean.getConsultSubList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ConsultationBean.ConsultSubListBean mConsultSub = (ConsultationBean.ConsultSubListBean) getItem(position);
        type = mConsultSub.getConsultType();
        viewHolder_me holder_me = null;
        viewHolder_doc holder_doc = null;
        // a recycled row may hold the other message type's layout
        if (convertView == null
                || (type == 1 && !(convertView.getTag() instanceof viewHolder_me))
                || (type == 2 && !(convertView.getTag() instanceof viewHolder_doc))) {
            switch (type) {
                case 1:
                    holder_me = new viewHolder_me();
                    // Inflated with no parent. The tag set below is what the reuse check above
                    // looks for later.
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_chatinterface_me,
                                    null);
                    holder_me.chatTimeTV = (TextView) convertView
                            .findViewById(R.id.item_chat_me_timeTextView);
                    holder_me.chatIV = (ImageView) convertView
                            .findViewById(R.id.item_chat_me_pictureImageView);
                    holder_me.chatContentTV = (TextView) convertView
                            .findViewById(R.id.item_chat_me_contentTextView);
                    holder_me.iconIV = (ImageView) convertView
                            .findViewById(R.id.item_chat_me_docIconImageView);
                    convertView.setTag(holder_me);
                    break;

                case 2:
                    holder_doc = new viewHolder_doc();
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_chatinterface_doc,
                                    null);
                    holder_doc.chatTimeTV = (TextView) convertView
                            .findViewById(R.id.item_chat_doc_timeTextView);
                    holder_doc.chatIV = (ImageView) convertView
                            .findViewById(R.id.item_chat_doc_pictureImageView);
                    holder_doc.chatContentTV = (TextView) convertView
                            .findViewById(R.id.item_chat_doc_contentTextView);
                    holder_doc.iconIV = (ImageView) convertView
                            .findViewById(R.id.item_chat_doc_docIconImageView);
                    convertView.setTag(holder_doc);
                    break;

            }
        } else {
            switch (type) {
                case 1:
                    // Reaching this branch means the tag's class already matched the type, so the
                    // cast holds.
                    holder_me = (viewHolder_me) convertView.getTag();
                    break;
                case 2:
                    holder_doc = (viewHolder_doc) convertView.getTag();
                    break;

            }
        }
        switch (type) {
            case 1:
                holder_me.chatTimeTV.setText(mConsultSub.getCreateTime4View());
                holder_me.chatContentTV.setText(mConsultSub.getConsultContent());
                // A null URL hides the picture. The VISIBLE call in the other branch is needed
                // because a recycled row may still be GONE from an earlier message.
                if (mConsultSub.getImgUrl() == null){
                    holder_me.chatIV.setVisibility(View.GONE);
                }else {
                    holder_me.chatIV.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(mContext, AppContext.ImageUrl() + mConsultSub.getImgUrl(), holder_me.chatIV);
                    // Copied into a final local so the anonymous listener can capture it. The
                    // listener is replaced on every bind, so a tap opens the current row's image.
                    final String imageUrl = mConsultSub.getImgUrl();
                    holder_me.chatIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                    pictureTool(imageUrl);

                        }
                    });
                }
                // The avatar comes from the bean rather than the message, so every own-message row
                // shows the same user image, with R.mipmap.me_mrtxn passed as the default.
                GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + mConsultationBean.getUserImg(), R.mipmap.me_mrtxn, holder_me.iconIV);
                break;
            case 2:
                holder_doc.chatTimeTV.setText(mConsultSub.getCreateTime4View());
                holder_doc.chatContentTV.setText(mConsultSub.getConsultContent());
                if (mConsultSub.getImgUrl() == null){
                    holder_doc.chatIV.setVisibility(View.GONE);
                }else {
                    holder_doc.chatIV.setVisibility(View.VISIBLE);
                    // Staff-side pictures pass R.drawable.fbnan as the default image; own-side
                    // pictures pass none.
                    GlideUtils.loadImage(mContext, AppContext.ImageUrl() + mConsultSub.getImgUrl(), R.drawable.fbnan, holder_doc.chatIV);
                    final String imageUrl = mConsultSub.getImgUrl();
                    holder_doc.chatIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                pictureTool(imageUrl);

                        }
                    });
                }
                // The staff avatar also comes from the bean, so it is the same on every staff row.
                GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + mConsultationBean.getStaffImg(), R.drawable.fbnan, holder_doc.iconIV);
                holder_doc.iconIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The staff id is turned into a string by concatenation. The null and true
                        // arguments are passed straight to UIHelper.
                        UIHelper.toDoctorDetailActivity(mActivity, mConsultationBean.getStaffId()+"",null,true);
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Both holder classes have identical fields, but keeping them as separate classes lets the
     * tag's class record which layout a row was inflated from.
     */
    private class viewHolder_me {
        TextView chatTimeTV;

        ImageView chatIV;
        ImageView iconIV;
        TextView chatContentTV;

    }
    private class viewHolder_doc {
        TextView chatTimeTV;

        ImageView chatIV;
        ImageView iconIV;
        TextView chatContentTV;

    }
    private void pictureTool(String imageUrl) {
        // Builds a full-screen dialog for one image. The dialog is shown before its content is
        // set. It closes on a tap on the photo, on Back, or on a touch outside it.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_Fullscreen);
        dialog.show();
        View view = LayoutInflater.from(mContext).inflate(R.layout.picture_tool, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.pictureToole_DragImageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // enable() switches on the PhotoView's gesture zoom for the shown image.
        imageView.enable();
        // Loads from the app image base plus the relative path. Glide is called directly here
        // instead of through GlideUtils, and no default image is given.
        Glide.with(mContext).load(AppContext.ImageUrl() + imageUrl).into(imageView);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

}
