/*
 * Renders a list of UserServiceBean as grid cells, each showing the service name, an icon chosen
 * by exact name match, and optionally a badge and a gray border. type decides the extras: 1 gives
 * position 0 one badge and other positions another, 2 gives every cell a third badge, and any
 * non-zero type adds the gray-corner background. The adapter keeps the caller's list object rather
 * than a copy, so changes to that list appear after notifyDataSetChanged.
 */
package com.garvevo.mylapp.ui.server;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.UserServiceBean;

import java.util.List;

public class MakeServiceAdapter extends BaseAdapter {

    private Context mContext;
    private final int myService = 1;
    private final int moreService = 2;
    private List<UserServiceBean> serviceList;
    /**
     * 0 draws plain cells; 1 and 2 are the badge modes compared below.
     */
    private int type;

    public MakeServiceAdapter(Context mContext, List<UserServiceBean> serviceList,int type) {
        this.mContext = mContext;
        this.serviceList = serviceList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // serviceList must be non-null; an empty list yields an empty grid.
        return serviceList.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts whenever the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (viewHolder == null) {
            // Each row is inflated from item_service_makeservice, and its views are cached in a
            // holder stored as the row's tag.
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_service_makeservice, null);
            viewHolder.serviceIconIV = (ImageView) convertView.findViewById(R.id.makeServiceItem_ImageView);
            viewHolder.serviceNameTV = (TextView) convertView.findViewById(R.id.makeServiceItem_TextView);
            viewHolder.typeIV = (ImageView) convertView.findViewById(R.id.makeServiceItem_typeImageView);
            viewHolder.layout = (FrameLayout) convertView.findViewById(R.id.biankuangxian);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UserServiceBean serviceMap = (UserServiceBean) getItem(position);
        // getTYPE_NAME must be non-null, as it is dereferenced here and in each comparison below.
        viewHolder.serviceNameTV.setText(serviceMap.getTYPE_NAME().toString());
        // Icons are matched by exact name; a name outside these nine keeps whatever image the
        // inflated layout provides.
        if (serviceMap.getTYPE_NAME().toString().equals("健康档案")){
            viewHolder.serviceIconIV.setImageResource(R.drawable.ic_service_makeservice_myarchives);
        }else if (serviceMap.getTYPE_NAME().toString().equals("推荐医院")){
            viewHolder.serviceIconIV.setImageResource(R.drawable.ic_service_makeservice_recommendedhospital);
        }else if (serviceMap.getTYPE_NAME().toString().equals("推荐专家")){
            viewHolder.serviceIconIV.setImageResource(R.drawable.ic_service_makeservice_recommendedexperts);
        }else if (serviceMap.getTYPE_NAME().toString().equals("推荐套餐")){
            viewHolder. serviceIconIV.setImageResource(R.drawable.ic_service_makeservice_recommendedpackages);
        }else if (serviceMap.getTYPE_NAME().toString().equals("推荐服务")){
            viewHolder.serviceIconIV.setImageResource(R.drawable.ic_service_makeservice_recommendservice);
        }else if (serviceMap.getTYPE_NAME().toString().equals("相关问题")){
            viewHolder.serviceIconIV.setImageResource(R.drawable.ic_service_makeservice_relatedproblems);
        }else if (serviceMap.getTYPE_NAME().toString().equals("相关话题")){
            viewHolder.serviceIconIV.setImageResource(R.drawable.ic_service_makeservice_relatedtopics);
        }else if (serviceMap.getTYPE_NAME().toString().equals("相关药品")){
            viewHolder.serviceIconIV.setImageResource(R.drawable.ic_service_makeservice_relateddrugs);
        }else if (serviceMap.getTYPE_NAME().toString().equals("推荐资讯")){
            viewHolder.serviceIconIV.setImageResource(R.drawable.ic_service_makeservice_recommendedinformation);
        }

        if (type == myService){
            // Position 0 of the user's own list gets a distinct badge, matching the activity,
            // which never moves index 0 locally.
            if (position == 0){
                viewHolder.typeIV.setImageResource(R.drawable.ic_service_makeservice_me);
            }else {
                viewHolder.typeIV.setImageResource(R.drawable.ic_service_makeservice_my);
            }
        }else if (type == moreService){
            viewHolder.typeIV.setImageResource(R.drawable.ic_service_makeservice_more);
        }
        // Both badge modes also get the gray-corner background; type 0 keeps the layout's default.
        if(type != 0){
            viewHolder.layout.setBackgroundResource(R.drawable.graycorners);
        }
        return convertView;
    }

    /**
     * Caches the four views of one row: service icon, name, badge and the bordered frame.
     */
    private class ViewHolder {
        ImageView serviceIconIV;
        TextView serviceNameTV;
        ImageView typeIV;
        FrameLayout layout;
    }
}
