/*
 * Supplies the rows for a ListView of suggested apparatus items. Each row shows an image, a name
 * and a function text read from the record inside each GuessYouLikeJbApparatusBean. The
 * constructor's list is kept by reference, so getCount and getItem always reflect its current
 * contents. getView reuses a recycled row through the ViewHolder kept in its tag and inflates
 * item_seach_details_apparatus only for a new row.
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
import com.garvevo.mylapp.model.response.GuessYouLikeJbApparatusBean;
import com.garvevo.mylapp.tools.GlideUtils;

import java.util.List;

public class GuessYoulikeQXAdapter extends BaseAdapter {
/**
 * Backing list shared with the caller; changing it requires notifying the adapter before the
 * ListView sees the change.
 */
private List<GuessYouLikeJbApparatusBean> ApparatusList;
private Context mContext;

public GuessYoulikeQXAdapter(List<GuessYouLikeJbApparatusBean> jbApparatusList,Context context) {
	this.ApparatusList = jbApparatusList;
	this.mContext = context;
}

	@Override
	public int getCount() {

		return ApparatusList.size();
	}

	@Override
	public Object getItem(int position) {

		return ApparatusList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(convertView == null){
			viewHolder = new ViewHolder();
			// Inflation and the three findViewById lookups run only when the ListView offers no
			// row to recycle.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_seach_details_apparatus, null);
			viewHolder.apparatusImageView = (ImageView) convertView.findViewById(R.id.searchDetailsApparatus_ApparatusImageView);
			viewHolder.apparatusNameTextView = (TextView) convertView.findViewById(R.id.searchDetailsApparatus_ApparatusNameTextView);
			viewHolder.apparatusFunctionTextView = (TextView) convertView.findViewById(R.id.searchDetailsApparatus_ApparatusFunctionTextView);
			// The holder is cached in the tag so that later reuse of this row skips the lookups.
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The apparatus record itself is reached through getBean for every field below.
		GuessYouLikeJbApparatusBean mJBapparatus = (GuessYouLikeJbApparatusBean) getItem(position);
		// The image path is appended to the base image URL; no placeholder is given here, unlike
		// in the grid adapters.
		GlideUtils.loadImage(mContext,AppContext.ImageUrl()+mJBapparatus.getBean().getApparatusImg(),viewHolder.apparatusImageView);
		viewHolder.apparatusNameTextView.setText(mJBapparatus.getBean().getApparatusName());
		viewHolder.apparatusFunctionTextView.setText(mJBapparatus.getBean().getApparatusFunction());
		return convertView;
	}

	private class ViewHolder{
		ImageView apparatusImageView;
		TextView apparatusNameTextView;
		TextView apparatusFunctionTextView;
	}
}
