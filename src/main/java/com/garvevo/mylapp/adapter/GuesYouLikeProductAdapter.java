/*
 * Supplies the rows for a ListView of recommended service packages. Every displayed field is read
 * from each bean's RESULT_MAP. The list passed to the constructor is kept by reference and is read
 * directly by getCount and getItem. getView reuses recycled rows through the ViewHolder tag. It
 * chooses how to show the price from the product code and hides the description line when there is
 * none.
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
import com.garvevo.mylapp.model.response.GuessYouLikeProductBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;

import java.util.List;

/**
 * 推荐医疗服务套餐ListView的适配器类
 */
public class GuesYouLikeProductAdapter extends BaseAdapter {
	private List<GuessYouLikeProductBean> productList;
	private Context mContext;

	public GuesYouLikeProductAdapter(List<GuessYouLikeProductBean> productList, Context context) {
		this.productList = productList;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return productList.size();
	}

	@Override
	public Object getItem(int position) {
		return productList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// Inflation and the five lookups happen only for a fresh row; a recycled row takes its
			// holder from the tag below.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommendedpackageslayout, null);
			viewHolder = new ViewHolder();
			viewHolder.productIconIV = (ImageView) convertView.findViewById(R.id.item_recommendedpackages_packageIcon_ImageView);
			viewHolder.productNameTV = (TextView) convertView.findViewById(R.id.item_recommendedpackages_packageName_TextView);
			viewHolder.productPriceTV = (TextView) convertView.findViewById(R.id.item_recommendedpackages_packagePrice_TextView);
			viewHolder.orgNameTV = (TextView) convertView.findViewById(R.id.item_recommendedpackages_hospitalName_TextView);
			viewHolder.descriptionTV = (TextView) convertView.findViewById(R.id.item_recommendedpackages_description_TextView);
			convertView.setTag(viewHolder);

		}else{
			viewHolder = (ViewHolder) convertView.getTag();

		}

		GuessYouLikeProductBean comboproduct = (GuessYouLikeProductBean) getItem(position);
		// The package image path in HLINK_TO is appended to the base image URL.
		GlideUtils.loadImage(mContext,AppContext.ImageUrl()+comboproduct.getRESULT_MAP().getHLINK_TO(),viewHolder.productIconIV);
		viewHolder.productNameTV.setText(comboproduct.getRESULT_MAP().getPRODUCT_NAME());
		// Price by product code: "FW" hides the price, "ZD" shows the fixed "¥自定义" text, and any
		// other code shows ¥ plus the formatted PRICE_AMOUNT. Each branch sets visibility
		// explicitly because a recycled row may arrive with the price hidden. The code must be
		// non-null, since equals is called on it.
		if(comboproduct.getRESULT_MAP().getPRODUCT_CODE().equals("FW")){
			viewHolder.productPriceTV.setVisibility(View.GONE);
		}else if(comboproduct.getRESULT_MAP().getPRODUCT_CODE().equals("ZD")){
			viewHolder.productPriceTV.setVisibility(View.VISIBLE);
			viewHolder.productPriceTV.setText("¥自定义");
		}else {
			viewHolder.productPriceTV.setVisibility(View.VISIBLE);
			viewHolder.productPriceTV.setText("¥"+StringUtils.replacePrice(comboproduct.getRESULT_MAP().getPRICE_AMOUNT()));
		}

		viewHolder.orgNameTV.setText(comboproduct.getRESULT_MAP().getORG_NAME());
		// TextUtils.isEmpty treats both null and "" as empty. As with the price, both branches
		// reset visibility so that a reused row does not keep the previous item's state.
		if(TextUtils.isEmpty((comboproduct.getRESULT_MAP().getDESCRIPTION()))){
			viewHolder.descriptionTV.setVisibility(View.GONE);
		}else {
			viewHolder.descriptionTV.setVisibility(View.VISIBLE);
			viewHolder.descriptionTV.setText(comboproduct.getRESULT_MAP().getDESCRIPTION());
		}

		return convertView;
	}

	private class ViewHolder {
		ImageView productIconIV;
		TextView productNameTV;
		TextView productPriceTV;
		TextView orgNameTV;
		TextView descriptionTV;
	}

}
