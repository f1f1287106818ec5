/*
 * Suggestion list under a search box, where each row shows one hit from GetIdbySearchStrBean. A
 * row shows whichever of the staff, organization or illness name is present first, in that order,
 * parsed as HTML. The row layout is chosen by the caller, and rows are recycled through a
 * ViewHolder.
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
import com.garvevo.mylapp.tools.StringUtils;

import java.util.List;

/**
 * 搜索框下拉提示列表（医生、医院、疾病名）
 */

public class SearchAdapter extends BaseAdapter {

    private Context mContext;
    private List<GetIdbySearchStrBean.RESULTMAPLISTBean> mList;
    /**
     * Layout resource id for a row, which must contain a view with id searchItem_textView.
     */
    private int item;

    public SearchAdapter(Context context, List<GetIdbySearchStrBean.RESULTMAPLISTBean> searchList, int item) {
        this.mContext = context;
        this.mList = searchList;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflates the layout resource passed to the constructor.
            convertView = LayoutInflater.from(mContext).inflate(item, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.searchItem_textView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GetIdbySearchStrBean.RESULTMAPLISTBean searchRes = mList.get(position);
        // Staff name wins over organization name, and organization name over illness name, so a
        // hit that has more than one shows only the first non-empty one.
        if (!TextUtils.isEmpty(searchRes.getStaffName())) {
            // Goes through StringUtils.fromHtml so markup in the returned names is rendered, not
            // shown as tags.
            viewHolder.textView.setText(StringUtils.fromHtml(searchRes.getStaffName()));
        } else if (!TextUtils.isEmpty(searchRes.getOrgName())) {
            viewHolder.textView.setText(StringUtils.fromHtml(searchRes.getOrgName()));
        } else {
            // Reached when both other names are empty, so the illness name is shown even if it is
            // empty too.
            viewHolder.textView.setText(StringUtils.fromHtml(searchRes.getIllName()));
        }
        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }
}
