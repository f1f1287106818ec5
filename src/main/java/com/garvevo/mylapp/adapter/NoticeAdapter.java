/*
 * Feeds a looping notice ticker: it reports an effectively endless count, wraps every position
 * onto the given list, and shows each NoticeBean's NEWS_TOPIC in a recycled row.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.NoticeBean;

import java.util.List;

/**
 * 通告栏
 */
public class NoticeAdapter extends BaseAdapter {
    private Context context;
    private List<NoticeBean> mMarqueeList;

    public NoticeAdapter(Context context, List<NoticeBean> marqueeList) {
        this.context = context;
        this.mMarqueeList = marqueeList;
    }

    @Override
    public int getCount() {
        // The huge count lets the view scroll without end; real items repeat through the modulo in
        // getItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // With four notices, position 10 maps to index 2; an empty list makes the modulo divide by
        // zero and throw ArithmeticException.
        return mMarqueeList.get(position % mMarqueeList.size());
    }

    @Override
    public long getItemId(int position) {
        // The id repeats with the item, so each id comes back once per cycle.
        return position % mMarqueeList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView){
            viewHolder = new ViewHolder();
            // Inflated with no parent, so layout params from the row's root element are not
            // applied at inflate time.
            convertView = LayoutInflater.from(context).inflate(R.layout.marquee,null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.marquee_text1);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        NoticeBean item = (NoticeBean) getItem(position);
        viewHolder.textView.setText(item.getNEWS_TOPIC());
        return convertView;
    }

    private class ViewHolder{
        TextView textView;
    }
}
