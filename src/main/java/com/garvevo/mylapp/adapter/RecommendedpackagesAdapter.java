/*
 * Feeds a list of ComboproductBean package records into list rows, one package per row, using the
 * inflate-once, ViewHolder-in-tag recycling pattern. Each getView call rebinds the image, name,
 * price, organisation and description from the record at that position. Two cells choose their
 * content by rule: products coded "ZD" show a fixed custom-price label, and an empty description
 * hides its cell.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;

import java.util.List;

public class RecommendedpackagesAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Indexed directly by position in every adapter method, and getItemId returns the position
     * itself.
     */
    private List<ComboproductBean> mList;

    public RecommendedpackagesAdapter(Context context, List<ComboproductBean> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommendedpackageslayout,null);
            holder = new ViewHolder();
            holder.productIconIV = (ImageView) convertView.findViewById(R.id.item_recommendedpackages_packageIcon_ImageView);
            holder.productNameTV = (TextView)convertView.findViewById(R.id.item_recommendedpackages_packageName_TextView);
            holder.productPriceTV = (TextView)convertView.findViewById(R.id.item_recommendedpackages_packagePrice_TextView);
            holder.orgNameTV = (TextView)convertView.findViewById(R.id.item_recommendedpackages_hospitalName_TextView);
            holder.descriptionTV = (TextView)convertView.findViewById(R.id.item_recommendedpackages_description_TextView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ComboproductBean productBean = mList.get(position);

        // The image URL is the AppContext.ImageUrl() prefix plus HLINK_TO, and index_taocan is
        // passed as the default drawable.
        GlideUtils.loadImage(mContext, AppContext.ImageUrl()+productBean.getHLINK_TO(),R.drawable.index_taocan,holder.productIconIV);
        holder.productNameTV.setText(productBean.getPRODUCT_NAME());
        // Product code "ZD" gets the label "¥自定义" (custom) instead of an amount. The code must be
        // non-null, or equals throws NullPointerException. Any other code shows ¥ followed by
        // PRICE_AMOUNT as returned by StringUtils.replacePrice.
        if(productBean.getPRODUCT_CODE().equals("ZD")){
            holder.productPriceTV.setText("¥自定义");
        }else {
            holder.productPriceTV.setText("¥"+StringUtils.replacePrice(productBean.getPRICE_AMOUNT()));
        }
        holder.orgNameTV.setText(productBean.getORG_NAME());

        // Visibility is set in both branches because rows are recycled. A row hidden for an empty
        // description must be shown again when it is reused for a package that has one.
        // TextUtils.isEmpty treats null and an empty string alike.
        if (TextUtils.isEmpty(productBean.getDESCRIPTION())){
            holder.descriptionTV.setVisibility(View.GONE);
        }else {
            holder.descriptionTV.setVisibility(View.VISIBLE);
            holder.descriptionTV.setText(productBean.getDESCRIPTION());
        }

        return convertView;
    }

    private class ViewHolder{
        ImageView productIconIV;
        TextView productNameTV;
        TextView productPriceTV;
        TextView orgNameTV;
        TextView descriptionTV;
    }
}
