/*
 * Lists service packages from SubscribeServerResponse items in item_subsribe_server_layout rows.
 * Child views are looked up once per inflated row and kept on the view's tag for reuse. Each bind
 * loads the package image and sets the hospital name, product name and description.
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
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.GlideUtils;

import java.util.List;

public class ServiceSurgeryAdapter extends BaseAdapter {

    private List<SubscribeServerResponse> mServiceList;
    private Context mContext;

    /**
     * Note the argument order: the list comes before the context, unlike the other adapters.
     */
    public ServiceSurgeryAdapter(List<SubscribeServerResponse> mServiceList, Context mContext) {
        this.mServiceList = mServiceList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mServiceList.size();
    }

    @Override
    public Object getItem(int position) {
        return mServiceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_subsribe_server_layout, null);
            viewHolder.serviceIV = (ImageView) convertView.findViewById(R.id.img_hospital);
            viewHolder.orgNameTV = (TextView) convertView.findViewById(R.id.tv_hospital_name);
            viewHolder.serviceNameTV = (TextView) convertView.findViewById(R.id.tv_pk_content);
            viewHolder.descriptionTV = (TextView) convertView.findViewById(R.id.tv_sale_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Goes through getItem, so the bound item is the one getItem returns for this position.
        SubscribeServerResponse mServerResponse = (SubscribeServerResponse) getItem(position);
        // HLINK_TO is treated as a path under AppContext.ImageUrl(), and index_taocan is given for
        // both drawable arguments.
        GlideUtils.loadImage(mContext, AppContext.ImageUrl() + mServerResponse.getHLINK_TO(), R.drawable.index_taocan, R.drawable.index_taocan, viewHolder.serviceIV);
        viewHolder.orgNameTV.setText(mServerResponse.getORG_NAME());
        viewHolder.serviceNameTV.setText(mServerResponse.getPRODUCT_NAME());
        viewHolder.descriptionTV.setText(mServerResponse.getDESCRIPTION());

        return convertView;
    }

    private class ViewHolder {
        ImageView serviceIV;
        TextView orgNameTV;
        TextView serviceNameTV;
        TextView descriptionTV;

    }
}
