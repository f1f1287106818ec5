/*
 * Fills a list of hospitals, one row per HospitalBean. It inflates item_search_details_org the
 * first time a row is needed and keeps its child views in a ViewHolder on the view's tag, so a
 * recycled row is rebound without new lookups. Each bind sets the logo, name, grade, booking and
 * consultation counts, phone and address. It then decides on data alone whether the star rating
 * and the row of service tags are shown.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.HospitalBean;
import com.garvevo.mylapp.tools.GlideUtils;

import java.util.List;

/**
 * 医院列表
 */

public class SearchDetailsOrgAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is kept as the caller passed it, not copied, so getCount, getItem and getView
     * always read its current contents.
     */
    private List<HospitalBean> orgBeanList;

    public SearchDetailsOrgAdapter(Context context, List<HospitalBean> orgBeanList) {
        this.context = context;
        this.orgBeanList = orgBeanList;
    }


    @Override
    public int getCount() {
        return orgBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return orgBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so an id follows the slot, not the hospital, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A null convertView means nothing can be recycled, so the layout is inflated and every
        // child view is looked up once here.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_details_org, null);
            viewHolder = new ViewHolder();
            viewHolder.orgImageView = (ImageView) convertView.findViewById(R.id.searchDetailsItem_orgImageView);
            viewHolder.orgNameTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_orgNameTextView);
            viewHolder.orgLevelTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_orgLevel);
            viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.searchDetailsItem_RatingBar);
            viewHolder.regNumTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_regNumTextView);
            viewHolder.congsultTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_congsultNumTextView);
            viewHolder.phoneNumTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_phoneNumTextView);
            viewHolder.orgAddreeTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_orgAddressTextView);
            viewHolder.serviceLayout = (LinearLayout) convertView.findViewById(R.id.ll_botton_layout);
            viewHolder.NNFZ = (TextView) convertView.findViewById(R.id.tv_men_women);
            viewHolder.PZFW = (TextView) convertView.findViewById(R.id.tv_server);
            viewHolder.SMHY = (TextView) convertView.findViewById(R.id.SMHY);
            viewHolder.YHDJ = (TextView) convertView.findViewById(R.id.tv_home);
            // Storing the holder on the tag lets the reuse branch below get the same child views
            // back with a cast.
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder built for it above.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HospitalBean orgBean = orgBeanList.get(position);
        // IMGURL is a path relative to AppContext.ImageUrl(), so the two are joined into a full
        // URL, and yymrxt01 is passed as the drawable for the circular image.
        GlideUtils.loadCircleImage(context, AppContext.ImageUrl() + orgBean.getIMGURL(), R.drawable.yymrxt01, viewHolder.orgImageView);
        viewHolder.orgNameTextView.setText(orgBean.getORG_NAME());
        viewHolder.orgLevelTextView.setText(orgBean.getORG_GRADE_NAME());
        // The counts get a fixed label in front, so a REGNUM of 12 is shown as 预约量：12.
        viewHolder.regNumTextView.setText("预约量：" + orgBean.getREGNUM());
        viewHolder.congsultTextView.setText("咨询量：" + orgBean.getCONNUM());
        viewHolder.phoneNumTextView.setText(orgBean.getCONTACT_WAY());
        viewHolder.orgAddreeTextView.setText(orgBean.getADDR_DETAIL());

        //评星
        Float ratingNum = (Float.valueOf(orgBean.getHOSPITAL_1())+ Float.valueOf(orgBean.getHOSPITAL_2()) + Float.valueOf(orgBean.getHOSPITAL_3()))/3;
        // The rating is the mean of the three HOSPITAL_ scores. For example, 4, 5 and 3 give 4.0
        // and the bar shows four stars, while 0, 1 and 1 give about 0.67, which is under 1, so the
        // bar is hidden.
        if(ratingNum < 1){
            viewHolder.ratingBar.setVisibility(View.GONE);
        }else {
            viewHolder.ratingBar.setVisibility(View.VISIBLE);
            viewHolder.ratingBar.setRating(ratingNum);
        }
        // When isServer is false the whole tag row is hidden, and the four tags inside it are left
        // as they are.
        if(!orgBean.isServer()){
            viewHolder.serviceLayout.setVisibility(View.GONE);
        }else {
            viewHolder.serviceLayout.setVisibility(View.VISIBLE);
            // Each tag is set to shown or hidden in both branches, because a recycled row still
            // has the visibility from the hospital it showed before.
            if(orgBean.isNNFZ()){
                viewHolder.NNFZ.setVisibility(View.VISIBLE);
            }else {
                viewHolder.NNFZ.setVisibility(View.GONE);
            }

            if(orgBean.isPZFW()){
                viewHolder.PZFW.setVisibility(View.VISIBLE);
            }else {
                viewHolder.PZFW.setVisibility(View.GONE);
            }

            if(orgBean.isYHDJ()){
                viewHolder.YHDJ.setVisibility(View.VISIBLE);
            }else {
                viewHolder.YHDJ.setVisibility(View.GONE);
            }

            if(orgBean.isSMHY()){
                viewHolder.SMHY.setVisibility(View.VISIBLE);
            }else {
                viewHolder.SMHY.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds the child views of one row, so they are looked up only when the row is inflated.
     */
    private class ViewHolder {
        ImageView orgImageView;
        TextView orgNameTextView;
        TextView orgLevelTextView;
        RatingBar ratingBar;
        TextView regNumTextView;
        TextView congsultTextView;
        TextView phoneNumTextView;
        TextView orgAddreeTextView;
        LinearLayout serviceLayout;
        TextView NNFZ;
        TextView PZFW;
        TextView SMHY;
        TextView YHDJ;

    }


}
