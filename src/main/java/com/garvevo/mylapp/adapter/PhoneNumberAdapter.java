/*
 * Backs a list view with a fixed array of phone number strings, one row per element, inflating
 * item_phonenum once per row view and reusing that view through a holder kept in its tag.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvevo.mylapp.R;

public class PhoneNumberAdapter extends BaseAdapter {

    /**
     * Rows index straight into this array, so its length is the row count; a null array makes
     * getCount throw a NullPointerException.
     */
    private String[] phongList;
    private Context context;
    public PhoneNumberAdapter(String[] phongList,Context context){
        this.phongList=phongList;
        this.context=context;
    }
    @Override
    public int getCount() {
        return phongList.length;
    }

    @Override
    public Object getItem(int position) {
        return phongList[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move whenever the array order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in its tag from its first inflation, so the
        // findViewById lookup runs only once per row view.
        if (convertView==null){
            viewHolder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_phonenum,null);
            viewHolder.phoneText= (TextView) convertView.findViewById(R.id.item_phoneNumber);
            convertView.setTag(viewHolder);
        } else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        String phoneNum = (String) getItem(position);
        viewHolder.phoneText.setText(phoneNum);
        return convertView;
    }


    private class ViewHolder{
        TextView phoneText;
    }
}
