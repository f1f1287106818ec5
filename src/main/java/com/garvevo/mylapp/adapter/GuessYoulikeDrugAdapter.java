/*
 * Supplies the rows for a ListView of suggested drugs. Each row shows an image, a name, a function
 * text and a price taken from the drug inside each GuessYouLikeDrugBean. The constructor's list is
 * kept by reference and is read directly for the count and the items. getView reuses recycled rows
 * through the ViewHolder stored in the tag and inflates the layout only when no row is offered.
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
import com.garvevo.mylapp.model.response.GuessYouLikeDrugBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;

import java.util.List;

/**
 * 猜你喜欢药品ListView的适配器类
 * 
 */
public class GuessYoulikeDrugAdapter extends BaseAdapter {
	private List<GuessYouLikeDrugBean> drugList;
	private Context mContext;

	public GuessYoulikeDrugAdapter(List<GuessYouLikeDrugBean> drugList, Context context) {
		this.drugList = drugList;
		this.mContext = context;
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
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Only a fresh row is inflated and searched for its four child views; the holder is
			// then cached in the tag for reuse.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_details_drug, null);
			viewHolder.drugImageView = (ImageView) convertView.findViewById(R.id.searchDetailsItem_drugImageView);
			viewHolder.drugNameTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_drugNameTextView);
			viewHolder.drugFunctionTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_drugFunctionTextView);
			viewHolder.drugPriceTextView = (TextView) convertView.findViewById(R.id.searchDetailsItem_drugPriceTextView);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();

		}

		// Each bean wraps the actual drug record, which is reached through getBean for every field
		// below.
		GuessYouLikeDrugBean drugBean = (GuessYouLikeDrugBean) getItem(position);
		// The drug image path is appended to the base image URL before loading.
		GlideUtils.loadImage(mContext, AppContext.ImageUrl() + drugBean.getBean().getDrugImg(), viewHolder.drugImageView);
		viewHolder.drugNameTextView.setText(drugBean.getBean().getDrugName());
		viewHolder.drugFunctionTextView.setText(drugBean.getBean().getDrugFunction());
		// Concatenating with "" turns the price into a String whatever its type before it is
		// formatted. For example, a price of 12.5 is passed on as "12.5".
		viewHolder.drugPriceTextView.setText("¥" + StringUtils.replacePrice(drugBean.getBean().getDrugPrice() + ""));

		return convertView;
	}

	private class ViewHolder {
		ImageView drugImageView;
		TextView drugNameTextView;
		TextView drugFunctionTextView;
		TextView drugPriceTextView;
	}
}
