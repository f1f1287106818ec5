/*
 * Feeds a list view from a list of product evaluation entries, one row per entry. getView inflates
 * item_product_evaluation once per recycled row view and stores the looked-up child views in a
 * holder kept in the row's tag. On every call it rebinds those views from the entry at the given
 * position.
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
import com.garvevo.mylapp.model.response.ProductEvaluationBean;
import com.garvevo.mylapp.tools.GlideUtils;

import java.util.List;

public class ProductEvaluationAdapter extends BaseAdapter {


    /**
     * Held by reference and not copied, so count and lookup read it live; changes by the owner
     * show after notifyDataSetChanged.
     */
    private List<ProductEvaluationBean.ResultListBean> resultList;
    private Context mContext;

    public ProductEvaluationAdapter(Context mContext, List<ProductEvaluationBean.ResultListBean> resultList) {
        this.mContext = mContext;
        this.resultList = resultList;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Object getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the row root's layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_evaluation, null);
            viewHolder.userIconImageView = (ImageView) convertView.findViewById(R.id.item_productEvaluation_userIcon);
            viewHolder.userNameTextView = (TextView) convertView.findViewById(R.id.item_productEvaluation_userName);
            viewHolder.rationgBar = (RatingBar) convertView.findViewById(R.id.item_productEvaluation_ratingBar);
            viewHolder.timeTextView = (TextView) convertView.findViewById(R.id.item_productevaluation_timeTextView);
            viewHolder.markTextView = (TextView) convertView.findViewById(R.id.item_productEvaluation_markTextView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ProductEvaluationBean.ResultListBean mResultListBeen = resultList.get(position);
        // Every view, the image included, is set on each call, so a recycled row never keeps the
        // previous entry's values.
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl()+mResultListBeen.getIMG_ICON(),viewHolder.userIconImageView,""+mResultListBeen.getSEX());
        viewHolder.userNameTextView.setText(mResultListBeen.getNICK_NAME());
        viewHolder.rationgBar.setRating(mResultListBeen.getEVALUATION_NUM());
        // The star count is the score truncated by the cast, so a score of 3 gives three stars,
        // all filled.
        viewHolder.rationgBar.setNumStars((int)mResultListBeen.getEVALUATION_NUM());
        viewHolder.timeTextView.setText(mResultListBeen.getEVALUATION_TIME_VIEW());
        viewHolder.markTextView.setText(mResultListBeen.getMARK());

        return convertView;
    }


    private class ViewHolder {
        ImageView userIconImageView;
        TextView userNameTextView;
        TextView timeTextView;
        TextView markTextView;
        RatingBar rationgBar;
    }
}
