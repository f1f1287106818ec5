/*
 * Binds message records to rows with title, content and time, hides the connecting line above the
 * first row and below the last, and gives each row's dot one of six drawables in turn.
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.UmengMessage;
import com.garvevo.mylapp.tools.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<UmengMessage, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    private int[] background={R.drawable.randomcolor_01,R.drawable.randomcolor_02, R.drawable.randomcolor_03,R.drawable.randomcolor_04,
            R.drawable.randomcolor_05,R.drawable.randomcolor_06};

    @Override
    protected void convert(BaseViewHolder helper, UmengMessage item) {
        View toplineview = helper.itemView.findViewById(R.id.messageItem_topline);
        View bottomlineview = helper.itemView.findViewById(R.id.messageItem_bottomline);
        // INVISIBLE rather than GONE keeps the line's space, so the first row keeps the same
        // height as the rest.
        if (helper.getAdapterPosition()==0){
            toplineview.setVisibility(View.INVISIBLE);

        }else {
            toplineview.setVisibility(View.VISIBLE);

        }
        // mData.size()-1 is the last row; with a single item both lines are hidden.
        if (helper.getAdapterPosition()==mData.size()-1){

            bottomlineview.setVisibility(View.INVISIBLE);
        }else {

            bottomlineview.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.messageItem_title,item.getTitle());
        helper.setText(R.id.messageItem_textCotent,item.getContent());
        helper.setText(R.id.messageItem_messageTime,item.getTime());
        // The modulus matches the six drawables in background: position 8 gives index 2,
        // randomcolor_03, so colours repeat every six rows.
        int positon =helper.getAdapterPosition() % 6;
        Logger.i("position=="+positon);

        int back =  background[positon];
        ImageView image = (ImageView) helper.itemView.findViewById(R.id.messageItem_dian);
        image.setImageResource(back);
    }
}
