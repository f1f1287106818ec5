/*
 * Backs a grid of hot-search names, each drawn with a white rounded background and a coloured
 * border. The adapter owns its own list: addData and addDataAll append to it, while setNewData
 * replaces its contents and also chooses which colour set the borders use. Every change calls
 * notifyDataSetChanged so that the grid redraws. getView builds a fresh GradientDrawable per cell
 * and picks the border colour from the chosen array by position.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvevo.mylapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeHotGridAdapter extends BaseAdapter {
    private List<String> mHotList;
    private Context mContext;
    /**
     * Selects the border palette: 1 uses color1list and any other value uses color2list. It stays
     * 0 until setNewData is first called.
     */
    private int hotArrTag;

    /**
     * Both arrays hold six ARGB colours, and the second swaps each adjacent pair of the first.
     * Since borders are looked up by position, positions must be below 6.
     */
    private int[] color1list = {0xff10b8f2,0xffffa300, 0xff7dd323, 0xfff41f48, 0xff10b8f2,0xffffa300};
    private int[] color2list = {0xffffa300, 0xff10b8f2, 0xfff41f48, 0xff7dd323, 0xffffa300, 0xff10b8f2};

    public HomeHotGridAdapter(Context context) {
        this.mContext = context;
        mHotList = new ArrayList<>();
    }

    public void addData(String mlist) {
        mHotList.add(mlist);
        notifyDataSetChanged();
    }

    public void addDataAll(List<String> mlist) {

        mHotList.addAll(mlist);
        notifyDataSetChanged();
    }

    /**
     * Clearing first makes this a replacement rather than an append. The tag is stored before the
     * notify so that the redraw already uses the new palette.
     */
    public void setNewData(List<String> mlist,int hotArrTag) {
        mHotList.clear();
        mHotList.addAll(mlist);
        this.hotArrTag = hotArrTag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Guards against a null list, although the constructor always creates one.
        return mHotList == null ? 0 : mHotList.size();
    }

    @Override
    public String getItem(int position) {
        return mHotList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (viewHolder == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //填充颜色
        int strokeWidth = 3; // 边框宽度
        int roundRadius = 10; // 圆角半径
        int fillColor = Color.parseColor("#ffffff");//内部填充颜色

        Random random = new Random();

        // 边框颜色：hotArrTag 为 1 时用第一组，否则用第二组
        int colors;
        if(hotArrTag==1) {
            // For example, at position 2 tag 1 gives 0xff7dd323, and any other tag gives
            // 0xfff41f48.
            colors = color1list[position];
        } else {
            colors = color2list[position];
        }

        // A new drawable per call gives every cell its own border colour instead of sharing one
        // mutable drawable. The stroke width and radius are in pixels.
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, colors);

        viewHolder.mTvName.setBackground(gd);

        viewHolder.setData(mHotList.get(position));

        return convertView;
    }

    private class ViewHolder {
        TextView mTvName;

        public ViewHolder(View view) {
            mTvName = (TextView) view.findViewById(R.id.tv_hot_name);
        }

        public void setData(String city) {
            mTvName.setText(city);
        }
    }
}
