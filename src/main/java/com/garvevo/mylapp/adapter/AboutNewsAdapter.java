/*
 * Adapter for a list of related news items, where each row shows a NewsBean's topic and publish
 * date. Rows are recycled through a ViewHolder kept in the view's tag, and the list passed to the
 * constructor is read directly on each call.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.NewsBean;

import java.util.List;

/**
 * 健闻资讯-相关新闻列表
 */

public class AboutNewsAdapter extends BaseAdapter {
    private Context mContext;
    private List<NewsBean> mList;

    public AboutNewsAdapter(Context context, List<NewsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so changes made by the caller show up after
        // notifyDataSetChanged.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout params from the item's root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_about_news, null);
            viewHolder.titleTV = (TextView) convertView.findViewById(R.id.aboutNewsItem_titleTextView);
            viewHolder.dateTV = (TextView) convertView.findViewById(R.id.aboutNewsItem_dateTextView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, so findViewById runs only once per row
            // view.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        NewsBean newsBean = mList.get(position);
        //标题
        viewHolder.titleTV.setText(newsBean.getNewsTopic());
        //新闻日期
        viewHolder.dateTV.setText(newsBean.getPublishDate());
        return convertView;
    }

    private class ViewHolder {
        TextView titleTV; //新闻标题
        TextView dateTV; //时间
    }
}
