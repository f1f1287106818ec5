/*
 * Lists the user's posts. Each row shows a round avatar from AppContext.ImageUrl() plus the icon
 * path, a gender icon, nickname, title, publish time, visit, answer and like counts, and a
 * NineGridView of attached images. The grid is visible only when TOPICS_ATTR is not empty. It gets
 * a new NineGridViewClickAdapter only when getImgArr() has entries.
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

public class UserPostAdapter extends BaseQuickAdapter<FindCommentResponse,BaseViewHolder> {

    public UserPostAdapter() {
        super(R.layout.item_user_post);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCommentResponse item) {
//        -用户头像
        ImageView ivHeader = (ImageView) helper.itemView.findViewById(R.id.img_user_header);
        // The sex goes to loadCircleImage as a string, for example "1".
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + item.getIMG_ICON(),ivHeader,""+item.getSEX());
//        -用户性别
        ImageView ivSex = (ImageView) helper.itemView.findViewById(R.id.img_user_sex);
//        -用户昵称
        helper.setText(R.id.tv_user_name,item.getNICK_NAME());
//        -帖子标题
        helper.setText(R.id.tv_message,item.getTOPICS_TITLE());

        // SEX 1 shows the man icon, 2 the woman icon, and any other value hides the view. Every
        // branch sets visibility, so a recycled row does not keep an earlier row's icon state.
        if(item.getSEX()==1){
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setImageResource(R.drawable.man);
        }else if(item.getSEX()==2){
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setImageResource(R.drawable.woman);
        }else{
            ivSex.setVisibility(View.GONE);
        }
        //        -帖子发表时间
        helper.setText(R.id.tv_post_year,item.getPUB_CHECK_TIME());
        //        -帖子查看次数
            helper.setText(R.id.tv_post__browse,""+item.getVISIT_COUNT());
//        -帖子回复次数
            helper.setText(R.id.tv_post__comment,""+item.getANSWER_COUNT());
            //        -回复点赞次数
            helper.setText(R.id.tv_comment_DZNumber,item.getALL_USER_REL_COUNT());

//        -图片列表
          NineGridView mNineGridView = (NineGridView) helper.itemView.findViewById(R.id.nineGrid);

            // When TOPICS_ATTR is not empty but the image list is empty, the grid is made visible
            // and keeps whatever adapter an earlier bind of this view gave it.
            if(!StringUtils.isEmpty(item.getTOPICS_ATTR())){
                mNineGridView.setVisibility(View.VISIBLE);
                if(item.getImgArr().size()>0){
                    // Logs the image list on every bind that has images.
                    Logger.d("图片"+item.getImgArr().toString());
                    mNineGridView.setAdapter(new NineGridViewClickAdapter(mContext, item.getImgArr()));
                }
            }else {
                mNineGridView.setVisibility(View.GONE);
            }
    }
}
