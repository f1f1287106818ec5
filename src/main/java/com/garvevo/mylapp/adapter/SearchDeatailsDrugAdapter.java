/*
 * Shows DrugListResponse records in list rows with an image, name, function and price. getView
 * inflates the row once, keeps its views in a ViewHolder stored as the tag, and rebinds all four
 * fields from the record at that position on every call. As a result, recycled rows show only
 * current data.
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
import com.garvevo.mylapp.model.response.DrugListResponse;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;

import java.util.List;

public class SearchDeatailsDrugAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list, read by position in every adapter method, and getItemId returns the position.
     */
    private List<DrugListResponse> drugList;

    public SearchDeatailsDrugAdapter(
            Context context,
            List<DrugListResponse> drugList){
        this.context = context;
        this.drugList = drugList;
    }
    @Override
    public int getCount() {
        return drugList.size();
    }

    @Override
    public Object getItem(int position) {
        return drugList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_details_drug,null);
            holder.drugImageView = (ImageView) convertView.findViewById(R.id.searchDetailsItem_drugImageView);
            holder.drugNameTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_drugNameTextView);
            holder.drugFunctionTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_drugFunctionTextView);
            holder.drugPriceTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_drugPriceTextView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        DrugListResponse drugListResponse = drugList.get(position);
        // The URL is the AppContext.ImageUrl() prefix plus the drug's image path, and this
        // overload passes no default drawable.
        GlideUtils.loadImage(context, AppContext.ImageUrl() + drugListResponse.getDrugImg(), holder.drugImageView);
        holder.drugNameTextView.setText(drugListResponse.getDrugName());
        holder.drugFunctionTextView.setText(drugListResponse.getDrugFunction());
        // The price shows as ¥ followed by getDrugPrice() as returned by StringUtils.replacePrice.
        holder.drugPriceTextView.setText("¥"+ StringUtils.replacePrice(drugListResponse.getDrugPrice()));

        return convertView;
    }

    /**
     * Child views found once, when a row is inflated.
     */
    private class ViewHolder{
        ImageView drugImageView;
        TextView drugNameTextView;
        TextView drugFunctionTextView;
        TextView drugPriceTextView;
    }

}
