/*
 * List adapter for drop-down filter menus that shows the name of each GetTagsResponse and colours
 * exactly one row, the checked one. The drop-down's owner calls setCheckItem when the user picks a
 * row, which stores the index and redraws the list so the highlight moves. Rows are recycled
 * through a ViewHolder.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.GetTagsResponse;

import java.util.List;

/**
 * 下拉筛选菜单的列表 Adapter（标签、排序、职称等），选中项高亮
 */

public class MyListAdaapter extends BaseAdapter {
    private Context mContext;
    private List<GetTagsResponse> mList;
    /**
     * Starts at 0, so the first row is highlighted until setCheckItem is called.
     */
    private int checkItemPosition = 0;

    public MyListAdaapter(Context context, List<GetTagsResponse> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * 设置选中项
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        // Redraws the visible rows so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_drop_down, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.dropDownItem_textView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(mList.get(position).getTAGS_NAME());
        // Both branches set a colour because a recycled row keeps the colour of the row it showed
        // before.
        if (position == checkItemPosition) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueHight));
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_373737));
        }
        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }
}
