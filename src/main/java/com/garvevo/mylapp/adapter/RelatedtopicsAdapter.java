/*
 * Renders FindCommentResponse topic records as list rows showing the author, a sex icon, the
 * title, an optional picture grid, the time and several counters. Rows are recycled through a
 * ViewHolder stored as the view's tag, and getView rebinds each field from the record at that
 * position. Two cells depend on the data: the picture grid is hidden when TOPICS_ATTR is empty,
 * and the sex icon picks a drawable or hides itself based on SEX. The pictures come from the
 * record's getImgArr list and are handed to the NineGridView library's click adapter.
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
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

public class RelatedtopicsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Indexed by position in every adapter method, and getItemId returns the position.
     */
    private List<FindCommentResponse> mList;

    public RelatedtopicsAdapter(Context context, List<FindCommentResponse> list) {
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
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_relatedtopicslayout,null);
            holder = new ViewHolder();
            holder.userIconIV = (ImageView)convertView.findViewById(R.id.item_relatedtopics_userIcon_ImageView);
            holder.userNameTV = (TextView)convertView.findViewById(R.id.item_relatedtopics_userName_TextView);
            holder.topicTitleTV = (TextView)convertView.findViewById(R.id.item_relatedtopics_topicsTitle_TextView);
            holder.nineGridView = (NineGridView)convertView.findViewById(R.id.item_relatedtopics_NineGridView);
            holder.timeTV = (TextView)convertView.findViewById(R.id.item_relatedtopics_time_TextView);
            holder.lookNumTV = (TextView)convertView.findViewById(R.id.item_relatedtopics_lookNum_TextView);
            holder.commentNumTV = (TextView)convertView.findViewById(R.id.item_relatedtopics_commentNum_TextView);
            holder.userSexIV = (ImageView)convertView.findViewById(R.id.item_relatedtopics_userSex_ImageView);
            holder.tzllTV = (TextView)convertView.findViewById(R.id.item_relatedtopics_tz_llTextView);
            holder.dzTV = (TextView)convertView.findViewById(R.id.item_relatedtopics_dz_llTextView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        FindCommentResponse findCommentResponse = mList.get(position);

        // Visit total and related-user counts, passed directly to setText.
        holder.tzllTV.setText(findCommentResponse.getALL_VISIT_COUNT());
        holder.dzTV.setText(findCommentResponse.getREL_USER_COUNT());

        // This GlideUtils overload takes the SEX value, turned into text by string concatenation,
        // in place of a default drawable id.
        GlideUtils.loadCircleImage(
                mContext,
                AppContext.ImageUrl()+findCommentResponse.getIMG_ICON(),
                holder.userIconIV,
                findCommentResponse.getSEX()+"");

        holder.userNameTV.setText(findCommentResponse.getNICK_NAME());
        holder.topicTitleTV.setText(findCommentResponse.getTOPICS_TITLE());

        // TOPICS_ATTR decides whether the grid shows at all, while the picture list itself comes
        // from getImgArr.
        if (StringUtils.isEmpty(findCommentResponse.getTOPICS_ATTR())){
            holder.nineGridView.setVisibility(View.GONE);

        }else {
            holder.nineGridView.setVisibility(View.VISIBLE);
            // Only a non-empty image list gets a fresh NineGridViewClickAdapter, and that list's
            // contents are also written to the debug log.
            if (findCommentResponse.getImgArr().size() > 0){

                Logger.d("图片"+findCommentResponse.getImgArr().toString());
                NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext,findCommentResponse.getImgArr());
                holder.nineGridView.setAdapter(nineGridViewClickAdapter);
            }
        }

        // SEX 1 shows the man drawable, 2 shows the woman drawable, and any other value hides the
        // icon. Every branch sets visibility, so a recycled row never keeps a previous row's icon.
        if(findCommentResponse.getSEX() == 1){
            holder.userSexIV.setVisibility(View.VISIBLE);
            holder.userSexIV.setImageResource(R.drawable.man);
        }else if(findCommentResponse.getSEX() == 2){
            holder.userSexIV.setVisibility(View.VISIBLE);
            holder.userSexIV.setImageResource(R.drawable.woman);
        }else {
            holder.userSexIV.setVisibility(View.GONE);
        }
        holder.timeTV.setText(findCommentResponse.getPUB_CHECK_TIME());
        holder.lookNumTV.setText(findCommentResponse.getVISIT_COUNT());
        holder.commentNumTV.setText(findCommentResponse.getANSWER_COUNT());

        return convertView;
    }

    /**
     * Holds the row's ten child views, found once when the row is inflated.
     */
    private class ViewHolder{
        ImageView userIconIV;
        ImageView userSexIV;
        TextView userNameTV;
        TextView topicTitleTV;
        NineGridView nineGridView;
        TextView timeTV;
        TextView lookNumTV;
        TextView commentNumTV;
        TextView dzTV;
        TextView tzllTV;
    }
}
