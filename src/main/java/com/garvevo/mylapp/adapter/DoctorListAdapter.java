/*
 * Supplies the rows for a ListView of staff search results. Each row shows a header image, a name,
 * a bracketed department-and-type label and an organization name. The list given to the
 * constructor is kept by reference, so the count and the rows follow whatever that list holds at
 * the moment the ListView asks. getView reuses a recycled row through the ViewHolder stored in its
 * tag, and it inflates the layout and looks up the child views only when no row is offered.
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
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.GlideUtils;

import java.util.List;

/**
 * 推荐医生ListView的适配器类
 */
public class DoctorListAdapter extends BaseAdapter {

	private Context context;
	private List<SearchStaffBean> mStaffList;

	public DoctorListAdapter(Context context,List<SearchStaffBean> mStaffList) {
		this.context = context;
		this.mStaffList = mStaffList;
	}

	@Override
	public int getCount() {
		return mStaffList.size();
	}

	@Override
	public Object getItem(int position) {
		return mStaffList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so the same item gets a different id once the list shifts.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_search_details_doctor, null);
			viewHolder.doctorImageView = (ImageView) convertView.findViewById(R.id.searchDetailsDocterItme_imageView);
			viewHolder.doctorNameTextView = (TextView) convertView.findViewById(R.id.searchDetailsDocterItme_docNameTextView);
			viewHolder.typeNameTextView = (TextView) convertView.findViewById(R.id.searchDetailsDocterItme_typeNameTextView);
			viewHolder.orgNameTextView = (TextView) convertView.findViewById(R.id.searchDetailsDocterItme_orgNameTextView);
			// Keeping the holder in the tag lets every later reuse of this row skip the four
			// findViewById lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		SearchStaffBean mStaffBean = mStaffList.get(position);
		// The staff icon path is appended to the base image URL, and the same drawable serves as
		// both the placeholder and the error image.
		GlideUtils.loadHeaderImage(context, AppContext.ImageUrl()+mStaffBean.getSTAFF_ICON(),R.drawable.fbnan,R.drawable.fbnan,viewHolder.doctorImageView);
		viewHolder.doctorNameTextView.setText(mStaffBean.getSTAFF_NAME());
		// For example, department "Cardiology" and type "Chief" become "【Cardiology Chief】".
		viewHolder.typeNameTextView.setText("【"+mStaffBean.getDEP_NAME()+" "+mStaffBean.getSTAFF_TYPE_NAME()+"】");
		viewHolder.orgNameTextView.setText(mStaffBean.getORG_NAME());

		return convertView;
	}

	private class ViewHolder {
		ImageView doctorImageView;
		TextView doctorNameTextView;
		TextView typeNameTextView;
		TextView orgNameTextView;
	}
}
