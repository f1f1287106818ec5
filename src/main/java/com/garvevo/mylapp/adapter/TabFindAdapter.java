/*
 * Drives the discover feed with BaseMultiItemQuickAdapter, which maps item types 1, 2 and 3 to
 * three layouts and inflates each row with the layout for its item's type. convert sets the title,
 * channel, date, comment count and views on every row, and then loads images in a way that depends
 * on the row's view type. Type 1 shows the title image, type 2 shows one picture picked from two
 * fields, and type 3 shows two or three pictures from a comma-separated list.
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 发现Adapter
 */

public class TabFindAdapter  extends BaseMultiItemQuickAdapter<NewsBean,BaseViewHolder> {

    /**
     * Each addItemType pairs a type number with a layout. An item whose type is not registered
     * here has no layout to use.
     */
    public TabFindAdapter(List data) {
        super(data);
        addItemType(1,R.layout.item_find_layout);
        addItemType(2,R.layout.item_find_layout1);
        addItemType(3,R.layout.item_find_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        // Looked up by the shared id img_find and used by the single-image types 1 and 2.
        ImageView mImg = helper.itemView.findViewById(R.id.img_find);
        helper.setText(R.id.tv_find_title,item.getNewsTopic());
        helper.setText(R.id.tv_find_type,item.getChannelName());
        helper.setText(R.id.tv_find_date,item.getPublishDate());
        helper.setText(R.id.find_fbCount,item.getFbCount());
        helper.setText(R.id.find_views,item.getViews());
        switch (helper.getItemViewType()) {
            case 1:
                GlideUtils.loadHorseImage(mContext,AppContext.ImageUrl() + item.getTitleImg(),mImg);
                break;
            case 2:
                String s;
                // Type 2 prefers the content image and falls back to the news image only when the
                // content image is empty.
                if(StringUtils.isEmpty(item.getContentImg())){
                    s=item.getNewsImage();
                }else {
                    s=item.getContentImg();
                }
                GlideUtils.loadHorseImage(mContext,AppContext.ImageUrl() + s,mImg);
                break;
            case 3:
                ImageView mImg1 = helper.itemView.findViewById(R.id.img_find_item_01);
                ImageView mImg2 = helper.itemView.findViewById(R.id.img_find_item_02);
                ImageView mImg3 = helper.itemView.findViewById(R.id.img_find_item_03);
                // "x.jpg,y.jpg" gives 2 entries, so two slots are filled and the third is hidden.
                // Any other count takes the three-image path, which reads indexes 0 to 2.
                String[] mImgs = item.getNewsImage().split(",");
                if(mImgs.length == 2){
                    GlideUtils.loadHorseImage(mContext,AppContext.ImageUrl() + mImgs[0],mImg1);
                    GlideUtils.loadHorseImage(mContext,AppContext.ImageUrl() + mImgs[1],mImg2);
                    mImg3.setVisibility(View.GONE);
                }else{
                    GlideUtils.loadHorseImage(mContext,AppContext.ImageUrl() + mImgs[0],mImg1);
                    GlideUtils.loadHorseImage(mContext,AppContext.ImageUrl() + mImgs[1],mImg2);
                    GlideUtils.loadHorseImage(mContext,AppContext.ImageUrl() + mImgs[2],mImg3);
                    // The third slot is set visible again here, because a recycled row may have
                    // been hidden by an earlier two-image item.
                    mImg3.setVisibility(View.VISIBLE);
                }
                break;
        }

    }
}
