/*
 * Shows each selected LocalMedia as a thumbnail loaded with Glide from its compressed file path,
 * with a delete icon on every row. Tapping the icon removes nothing by itself; it passes the item
 * and its current adapter position to the photoDelete listener set through setPhotoDelete, and
 * does nothing while no listener is set.
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garvevo.mylapp.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

/**
 * 单图删除
 */
public class TakePhotoAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

    /**
     * Receives delete taps. It stays null until setPhotoDelete is called, and then taps are
     * ignored.
     */
    private photoDelete  mPhotoDelete;

    public TakePhotoAdapter() {
        super(R.layout.item_photo_layout);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final LocalMedia item) {
        ImageView imagefImg = (ImageView) helper.itemView.findViewById(R.id.img_photo);
        Glide.with(mContext).load(new File(item.getCompressPath())).into(imagefImg);
        ImageView imgDelete = (ImageView) helper.itemView.findViewById(R.id.img_delete);
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPhotoDelete != null){
                    // The position is read when the tap happens, not when the row is bound. After
                    // row 0 is deleted, the row formerly at 1 reports 0.
                    mPhotoDelete.selectPhoto(item,helper.getAdapterPosition());
                }
            }
        });

    }

    public photoDelete getPhotoDelete() {
        return mPhotoDelete;
    }

    public void setPhotoDelete(photoDelete photoDelete) {
        mPhotoDelete = photoDelete;
    }

    /**
     * Callback that receives the tapped item and its adapter position. Removing the item from the
     * list is left to the implementer.
     */
    public interface photoDelete{
        void selectPhoto(LocalMedia item, int position);
    }

}
