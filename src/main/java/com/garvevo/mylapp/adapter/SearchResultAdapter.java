/*
 * Shows search hits as one line of text per row, with the layout given by the caller. Each hit is
 * shown as a doctor if it has a staff name, otherwise as a hospital if it has an org name,
 * otherwise as its illness name. When a highlight string has been set, getStr returns styled text
 * with that string in red, and otherwise it returns the text unchanged.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.tools.StringFormatUtil;
import com.garvevo.mylapp.tools.StringUtils;

import java.util.List;

/**
 * 搜索结果列表
 */

public class SearchResultAdapter extends BaseAdapter {

    private Context mContext;
    private List<GetIdbySearchStrBean.RESULTMAPLISTBean> mList;
    private StringFormatUtil mFormatUtil;
    /**
     * An empty string turns highlighting off, so rows show plain text until setLightStr is called
     * with a keyword.
     */
    private String mLightStr = "";
    /**
     * A layout resource id, inflated for every new row; the layout must contain
     * searchResulItem_textView.
     */
    private int item;

    public void setLightStr(String mLightStr) {
        this.mLightStr = mLightStr;
    }

    public SearchResultAdapter(Context context, List<GetIdbySearchStrBean.RESULTMAPLISTBean> searchResultList, int item) {
        this.mContext = context;
        this.mList = searchResultList;
        this.item = item;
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(item, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.searchResulItem_textView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GetIdbySearchStrBean.RESULTMAPLISTBean searchRes = mList.get(position);
        // Checks run in order: staff name first, then org name, then illness. A hit with both a
        // staff name and an org name is shown only as a doctor, for example as 张三(医生).
        if(!TextUtils.isEmpty(searchRes.getStaffName())){
            // The staff name is passed through fromHtml before the suffix is added, so markup in
            // it is turned into text.
            String docName = StringUtils.fromHtml(searchRes.getStaffName()) + "(医生)";
            viewHolder.textView.setText(getStr(docName));
        }else if(!TextUtils.isEmpty(searchRes.getOrgName())){
            viewHolder.textView.setText(getStr(searchRes.getOrgName() +"(医院)"));
        }else {
            viewHolder.textView.setText(getStr(searchRes.getIllName()));
        }
        return convertView;
    }


    public class ViewHolder {
        TextView textView;
    }

    /**
     * Returns the text as it is when there is no highlight string. Otherwise it builds a new
     * StringFormatUtil on each call, passing the text after fromHtml, and returns the styled
     * result.
     */
    private CharSequence getStr(String str) {
        CharSequence ca = str;
        if (!StringUtils.isEmpty(mLightStr)) {
            mFormatUtil = new StringFormatUtil(mContext, StringUtils.fromHtml(str).toString(), mLightStr, R.color.red).fillColor();
            ca = mFormatUtil.getResult();
        }
        return ca;
    }
}
