/*
 * Fills the news list with three row layouts, picked by each NewsBean's item type: 1 and 2 show
 * one thumbnail each, and 3 shows two or three images. getView works in three passes over the same
 * type. It inflates and builds a holder, or takes the holder from the recycled view's tag, and
 * then binds text and images. Only the holder for the current item's type is set, and the other
 * two stay null. So the type read at the start decides every later step.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.tools.GlideUtils;

import java.util.List;

/**
 * 资讯列表
 */

public class ServiceNewsAdapter extends BaseAdapter {

    private Context mContext; //上下文
    /**
     * The caller's list, read directly by every method.
     */
    private List<NewsBean> mList;

    /**
     * @param context 上下文环境
     * @param list    新闻列表
     */
    public ServiceNewsAdapter(Context context, List<NewsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the row id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        final NewsBean newsBean = mList.get(position);
        // The item type is read once and drives all three switches below, so they always take the
        // same branch.
        int type = newsBean.getItemType();

        if (view == null) {
            switch (type) {
                // Types 1 and 2 build the same fields from different layouts, item_find_layout and
                // item_find_layout1.
                case 1:
                    holder1 = new ViewHolder1();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_find_layout, null);
                    holder1.newsTitleTV = (TextView) view.findViewById(R.id.tv_find_title);
                    holder1.imageView = (ImageView) view.findViewById(R.id.img_find);
                    holder1.channelNameTV = (TextView) view.findViewById(R.id.tv_find_type);
                    holder1.timeTV = (TextView) view.findViewById(R.id.tv_find_date);
                    holder1.fbTextView = (TextView) view.findViewById(R.id.find_fbCount);
                    holder1.viewsTextView = (TextView) view.findViewById(R.id.find_views);
                    view.setTag(holder1);
                    break;
                case 2:
                    holder2 = new ViewHolder2();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_find_layout1, null);
                    holder2.newsTitleTV = (TextView) view.findViewById(R.id.tv_find_title);
                    holder2.imageView = (ImageView) view.findViewById(R.id.img_find);
                    holder2.channelNameTV = (TextView) view.findViewById(R.id.tv_find_type);
                    holder2.timeTV = (TextView) view.findViewById(R.id.tv_find_date);
                    holder2.fbTextView = (TextView) view.findViewById(R.id.find_fbCount);
                    holder2.viewsTextView = (TextView) view.findViewById(R.id.find_views);
                    view.setTag(holder2);
                    break;
                // Type 3 looks up three image slots in place of the single thumbnail.
                case 3:
                    holder3 = new ViewHolder3();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_find_layout2, null);
                    holder3.newsTitleTV = (TextView) view.findViewById(R.id.tv_find_title);
                    holder3.imageView1 = (ImageView) view.findViewById(R.id.img_find_item_01);
                    holder3.imageView2 = (ImageView) view.findViewById(R.id.img_find_item_02);
                    holder3.imageView3 = (ImageView) view.findViewById(R.id.img_find_item_03);
                    holder3.channelNameTV = (TextView) view.findViewById(R.id.tv_find_type);
                    holder3.timeTV = (TextView) view.findViewById(R.id.tv_find_date);
                    holder3.fbTextView = (TextView) view.findViewById(R.id.find_fbCount);
                    holder3.viewsTextView = (TextView) view.findViewById(R.id.find_views);
                    view.setTag(holder3);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    // The cast relies on the recycled view having been built for the same type as
                    // the current item, because each type stores its own holder class on the tag.
                    holder1 = (ViewHolder1) view.getTag();
                    break;
                case 2:
                    holder2 = (ViewHolder2) view.getTag();
                    break;
                case 3:
                    holder3 = (ViewHolder3) view.getTag();
                    break;
                default:
                    break;
            }
        }

        //绑定数据
        switch (type) {
            // Image paths are relative, so each one is prefixed with AppContext.ImageUrl() before
            // it is loaded.
            case 1:
                //标题
                holder1.newsTitleTV.setText(newsBean.getNewsTopic());
                //图片
                GlideUtils.loadImage(mContext, AppContext.ImageUrl() + newsBean.getTitleImg(), holder1.imageView);
                //栏目名称
                holder1.channelNameTV.setText(newsBean.getChannelName());
                //新闻日期
                holder1.timeTV.setText(newsBean.getPublishDate());
                //评论量
                holder1.fbTextView.setText(newsBean.getFbCount());
                //浏览量
                holder1.viewsTextView.setText(newsBean.getViews());
                break;
            case 2:
                //标题
                holder2.newsTitleTV.setText(newsBean.getNewsTopic());
                //图片
                GlideUtils.loadImage(mContext, AppContext.ImageUrl() + newsBean.getTitleImg(), holder2.imageView);
                //栏目名称
                holder2.channelNameTV.setText(newsBean.getChannelName());
                //新闻日期
                holder2.timeTV.setText(newsBean.getPublishDate());
                //评论量
                holder2.fbTextView.setText(newsBean.getFbCount());
                //浏览量
                holder2.viewsTextView.setText(newsBean.getViews());
                break;
            case 3:
                //标题
                holder3.newsTitleTV.setText(newsBean.getNewsTopic());
                //多图
                String[] mImgs = newsBean.getNewsImage().split(",");
                // The image list is comma-separated. "a.jpg,b.jpg" splits into 2 entries, fills
                // two slots and hides the third. Any other count takes the three-image path, which
                // reads indexes 0 to 2.
                if (mImgs.length == 2) {
                    GlideUtils.loadImage(mContext, AppContext.ImageUrl() + mImgs[0], holder3.imageView1);
                    GlideUtils.loadImage(mContext, AppContext.ImageUrl() + mImgs[1], holder3.imageView2);
                    // The third slot's visibility is set in both branches, because a recycled row
                    // keeps whatever visibility its previous item left.
                    holder3.imageView3.setVisibility(View.GONE);
                } else {
                    GlideUtils.loadImage(mContext, AppContext.ImageUrl() + mImgs[0], holder3.imageView1);
                    GlideUtils.loadImage(mContext, AppContext.ImageUrl() + mImgs[1], holder3.imageView2);
                    GlideUtils.loadImage(mContext, AppContext.ImageUrl() + mImgs[2], holder3.imageView3);
                    holder3.imageView3.setVisibility(View.VISIBLE);
                }
                //栏目名称
                holder3.channelNameTV.setText(newsBean.getChannelName());
                //新闻日期
                holder3.timeTV.setText(newsBean.getPublishDate());
                //评论量
                holder3.fbTextView.setText(newsBean.getFbCount());
                //浏览量
                holder3.viewsTextView.setText(newsBean.getViews());
                break;

        }

        return view;
    }


    /**
     * Row views for type 1, item_find_layout.
     */
    private class ViewHolder1 {
        TextView newsTitleTV; //新闻标题
        ImageView imageView; //新闻缩略图
        TextView channelNameTV; //栏目名称
        TextView timeTV; //时间
        TextView fbTextView;
        TextView viewsTextView;
    }

    /**
     * Same fields as ViewHolder1, but a separate class, so a view tagged for type 2 is not taken
     * for type 1.
     */
    private class ViewHolder2 {
        TextView newsTitleTV; //新闻标题
        ImageView imageView; //新闻缩略图
        TextView channelNameTV; //栏目名称
        TextView timeTV; //时间
        TextView fbTextView;
        TextView viewsTextView;
    }

    /**
     * Row views for type 3, with three image slots.
     */
    private class ViewHolder3 {
        TextView newsTitleTV; //新闻标题
        ImageView imageView1; //新闻缩略图
        ImageView imageView2; //新闻缩略图
        ImageView imageView3; //新闻缩略图
        TextView channelNameTV; //栏目名称
        TextView timeTV; //时间
        TextView fbTextView;
        TextView viewsTextView;
    }

}
