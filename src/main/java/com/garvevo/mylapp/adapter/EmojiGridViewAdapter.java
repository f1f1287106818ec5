/*
 * Grid adapter for one emoji page that shows each entry's key as the cell text and recycles cells
 * through a ViewHolder. It holds the given list by reference, so a page's contents are exactly the
 * list passed in.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.EmojiBean;

import java.util.List;

/**
 * 表情面板一页的 GridView Adapter
 */

public class EmojiGridViewAdapter extends BaseAdapter {
    private List<EmojiBean.ResultMapListBean> mEmojiList;
    private Context mContext;

    public EmojiGridViewAdapter(List<EmojiBean.ResultMapListBean> emojiList, Context context) {
        this.mEmojiList = emojiList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The cell count is the size of the list for this page only, not all the emoji.
        return mEmojiList.size();
    }

    @Override
    public Object getItem(int position) {
        return mEmojiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_emoji, null);
            viewHolder.emojiTextView = (TextView) convertView.findViewById(R.id.emojiItem_textView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The cell shows the key text, so what a tap inserts depends on how the caller reads
        // getItem.
        viewHolder.emojiTextView.setText(mEmojiList.get(position).getKey());
        return convertView;
    }

    private class ViewHolder {
        TextView emojiTextView;
    }
}
