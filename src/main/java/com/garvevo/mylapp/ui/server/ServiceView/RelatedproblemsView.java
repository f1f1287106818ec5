/*
 * Shows related consultations inside an already inflated layout for one self-check result. The
 * constructor stores the context, layout and result id, wires the item and "more" click handlers,
 * then requests consultation records from the server. On success the returned list is handed to an
 * adapter that fills the list view, and the no-data label is hidden if any rows came back. A tap
 * on a row opens a chat for the consultation at that position. The "more" row opens the full
 * consultation list for the same result id.
 */
package com.garvevo.mylapp.ui.server.ServiceView;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.RelatedproblemsAdapater;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.model.response.SearchDetailsConsultBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.List;

public class RelatedproblemsView {

	protected RelatedproblemsAdapater mAdapater;
	/**
	 * Set only in onSuccess; the item click indexes it by the tapped row's position, so it must be
	 * the same list the adapter was built from.
	 */
	protected List<ConsultationBean> consultationList;

	protected HealthRecordsResponse mHealthRecords;
	protected View relatedproblemsLayout;
	// 上下文
	protected Context mContext;
	// 父级view的listview
	protected LinearLayoutForListView mListView;

	/**
	 * Sent as the self-check result id in the request and passed on to the full-list screen.
	 */
	private String checkId;

	private TextView noData;

	private LinearLayout moreLayout;

	public RelatedproblemsView(Context context, View layout, HealthRecordsResponse healthRecords, String selfCheckResultId) {
		relatedproblemsLayout = layout;
		mHealthRecords= healthRecords;
		mContext = context;
		checkId = selfCheckResultId;
		// initView must run first, because the request callback writes to noData and mListView,
		// which are only looked up there.
		initView();

		initData();

	}


	protected void initData() {
		requestMoreExpertsList();
	}

	/**
	 * 初始化views
	 */
	protected void initView() {
		mListView = (LinearLayoutForListView) relatedproblemsLayout.findViewById(R.id.relatedproblems_ListView);
		noData=(TextView) relatedproblemsLayout.findViewById(R.id.relatedproblems_noData);
		moreLayout=(LinearLayout) relatedproblemsLayout.findViewById(R.id.relatedproblems_moreLayout);	
		mListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {

			@Override
			public void onItemClicked(View convertView,
					Object paramObject, int postion) {
				// Opens the chat for the consultation at the tapped row's index.
				UIHelper.toChatInterfaceActivity(mContext, consultationList.get(postion));
			}
		});
		
		
		moreLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View questionView) {
				UIHelper.toMoreConsultListActivity(mContext,checkId);
			}
		});
		
	}

	private void requestMoreExpertsList() {
		HttpRequest mHttpRequest = new HttpRequest<BaseBean>();
		HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
		// The numeric user id is turned into a string by concatenating it with an empty string.
		mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID()+"");
		mServiceMoreRecords.setSelfCheckResultId(checkId);
		mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
		mServiceMoreRecords.setTagTypeCode("consultation");
		// The request asks for rows "0" to "2" of records tagged "consultation" for the user,
		// result id and current city.
		mServiceMoreRecords.setMIN_ROWS("0");
		mServiceMoreRecords.setMAX_ROWS("2");
		mHttpRequest.requestServiceMoreRecords(mContext, SearchDetailsConsultBean.class, mServiceMoreRecords, new HttpCallBack() {

			@Override
			public void onSuccess(BaseBean bean, int reqCode) {
				SearchDetailsConsultBean searchDetailsConsultBean=(SearchDetailsConsultBean) bean;
				consultationList=searchDetailsConsultBean.getRESULT_MAP_LIST();
				// The label is only ever hidden here, never shown again, so an empty result keeps
				// the layout's own visibility.
				if (consultationList.size()!=0) {
					noData.setVisibility(View.GONE);
				}
				mAdapater=new RelatedproblemsAdapater(mContext, consultationList,"");
				// Drops any rows already in the list view before the new adapter fills it.
				mListView.removeAllViews();
				mListView.setAdapter(mAdapater);
			}

			// A failed request leaves the list and the no-data label as they were.
			@Override
			public void onFailed(BaseBean bean, int reqCode) {
				
			}
		});		
	}
}
