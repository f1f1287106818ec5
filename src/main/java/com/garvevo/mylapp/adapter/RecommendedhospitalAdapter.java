/*
 * Binds a list of OrgConditionResponse records to list rows, one hospital per row. getView
 * inflates the row layout once, caches its child views in a ViewHolder stored as the view's tag,
 * and rebinds every field from the record at that position on each call. Because every field is
 * rebound, a recycled row never shows the previous hospital's text. The list is kept by reference,
 * not copied.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.OrgConditionResponse;
import com.garvevo.mylapp.tools.GlideUtils;

import java.util.List;

public class RecommendedhospitalAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Backing data. getCount, getItem and getView all index straight into it, so positions are
     * list indices and getItemId just echoes the position.
     */
    private List<OrgConditionResponse> mList;

    public RecommendedhospitalAdapter(Context context, List<OrgConditionResponse> list) {
        mContext = context;
        mList = list;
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
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views looked up once. Otherwise the holder saved with setTag is reused.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommendedhospitallayout,null);
            holder = new ViewHolder();
            holder.hospitalIconIV = (ImageView) convertView.findViewById(R.id.item_recommendedhospital_hospitalIcon_ImageView);
            holder.hospitalNameTV = (TextView) convertView.findViewById(R.id.item_recommendedhospital_hospitalName_TextView);
            holder.hospitalTypeTV = (TextView) convertView.findViewById(R.id.item_recommendedhospital_hospitalType_TextView);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.item_recommendedhospital_RatingBay);
            holder.regNumTV = (TextView) convertView.findViewById(R.id.item_recommendedhospital_appointmentNum_TextView);
            holder.consultNumTV = (TextView) convertView.findViewById(R.id.item_recommendedhospital_consultNum_TextView);
            holder.phoneNumTV = (TextView) convertView.findViewById(R.id.item_recommendedhospital_hospitalPhoneNum_TextView);
            holder.hospitalAddressTV = (TextView) convertView.findViewById(R.id.item_recommendedhospital_hospitalAddress_TextView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrgConditionResponse orgConditionResponse = mList.get(position);

        // The image URL is the AppContext.ImageUrl() prefix joined with the record's IMGURL, and
        // yymrxt01 is passed to GlideUtils as the default drawable.
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl()+ orgConditionResponse.getIMGURL(),R.drawable.yymrxt01,holder.hospitalIconIV);
        // The score is the plain mean of the three HOSPITAL_ values, then truncated toward zero by
        // the int cast. For 4, 5 and 3 the mean is 4.0 and newStar is 4. For 3.5, 4 and 4 the mean
        // is about 3.83 and newStar is 3.
        float star = (Float.valueOf(orgConditionResponse.getHOSPITAL_1()) + Float.valueOf(orgConditionResponse.getHOSPITAL_2()) + Float.valueOf(orgConditionResponse.getHOSPITAL_3()))/3;
        int newStar = (int)star;

        holder.hospitalNameTV.setText(orgConditionResponse.getORG_NAME());
        holder.hospitalTypeTV.setText(orgConditionResponse.getORG_GRADE_NAME());
        // The same truncated value sets both the rating and the star count, so the bar shows
        // newStar stars, all of them filled.
        holder.ratingBar.setRating(Float.valueOf(newStar));
        holder.ratingBar.setNumStars(newStar);
        holder.regNumTV.setText("预约量："+orgConditionResponse.getREGNUM());
        holder.consultNumTV.setText("咨询量："+orgConditionResponse.getCONNUM());
        holder.phoneNumTV.setText(orgConditionResponse.getCONTACT_WAY());
        holder.hospitalAddressTV.setText(orgConditionResponse.getADDR_DETAIL());

        return convertView;
    }

    /**
     * Caches the row's eight child views so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder{
        ImageView hospitalIconIV;
        TextView hospitalNameTV;
        TextView hospitalTypeTV;
        RatingBar ratingBar;
        TextView regNumTV;
        TextView consultNumTV;
        TextView phoneNumTV;
        TextView hospitalAddressTV;
    }
}
