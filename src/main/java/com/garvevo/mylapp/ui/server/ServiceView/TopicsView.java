/*
 * Shows related topics for one self-check result inside a given layout, with a loading dialog
 * covering the request. initView shows the dialog, finds the views and wires the click handlers.
 * initData then requests records tagged "topics" from the server. On success the list is filled
 * through an adapter and the no-data label is hidden if rows came back. Both success and failure
 * dismiss the dialog. Row taps open the topic's detail page, and the "more" row opens the full
 * topic list for the same result id.
 */
package com.garvevo.mylapp.ui.server.ServiceView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.RelatedtopicsAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.List;

public class TopicsView {

	protected RelatedtopicsAdapter mAdapter;
	/**
	 * Stays null until the first successful response; the item click checks for this.
	 */
	protected List<FindCommentResponse> topicsList;
	protected Dialog progressDialog;

	protected HealthRecordsResponse mHealthRecords;
	protected View TopicsViewLayout;
	// 上下文
	protected Context mContext;
	// 父级view的listview
	protected LinearLayoutForListView mListView;

	/**
	 * Passed as the self-check result id both in the request and to the full-topic list screen.
	 */
	private String checkId;

	private TextView noData;

	private LinearLayout moreData;

	public TopicsView(Context context, View layout, HealthRecordsResponse healthRecords, String selfCheckResultId) {
		TopicsViewLayout = layout;
		mHealthRecords = healthRecords;
		mContext = context;
		checkId = selfCheckResultId;
		initView();

		initData();

	}

	/**
	 * 初始化views
	 */
	protected void initView() {
		// 加载框
		progressDialog = AppContext.initLoadingDialog(mContext);
		// Shown before the request starts, so it stays visible until one of the two callbacks
		// dismisses it.
		progressDialog.show();
		mListView = (LinearLayoutForListView) TopicsViewLayout.findViewById(R.id.relatedtopics_listView);
		noData = (TextView) TopicsViewLayout.findViewById(R.id.relatedtopics_noData);
		LinearLayout moreData = (LinearLayout) TopicsViewLayout.findViewById(R.id.relatedtopics_moreData);
		mListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {

			@Override
			public void onItemClicked(View convertView,
					Object paramObject, int postion) {
				// A tap before the data has loaded gets a "refreshing, please wait" toast and
				// returns without indexing a null list.
				if(topicsList==null)
				{
					Toast.makeText(mContext, "数据刷新中，请稍候。", Toast.LENGTH_SHORT).show();
					return;
				}
				// Opens the detail page for the topic at the tapped row's index.
				UIHelper.toFindNewsDetailActivity(mContext, topicsList.get(postion));
			}
		});
		
		moreData.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View questionView) {
				// 更多相关专题
				UIHelper.toMoreTopicListActivity(mContext,checkId);
			}
		});
	}

	protected void initData() {
		requestMoreExpertsList();
	}

	private void requestMoreExpertsList() {
		HttpRequest mHttpRequest = new HttpRequest<BaseBean>();
		HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
		mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
		mServiceMoreRecords.setSelfCheckResultId(checkId);
		mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
		// Asks for rows "0" to "2" of records tagged "topics" for the current user, result id and
		// city.
		mServiceMoreRecords.setTagTypeCode("topics");
		mServiceMoreRecords.setMIN_ROWS("0");
		mServiceMoreRecords.setMAX_ROWS("2");
		mHttpRequest.requestServiceMoreRecords(mContext,
				FindCommentResponse.class, mServiceMoreRecords,
				new HttpCallBack() {

					@Override
					public void onSuccess(BaseBean bean, int reqCode) {
						FindCommentResponse findCommentResponse = (FindCommentResponse) bean;
						topicsList = findCommentResponse.getRESULT_MAP_LIST();
						// Only hides the label; an empty list leaves it as the layout set it.
						if (topicsList.size() != 0) {
							noData.setVisibility(View.GONE);
						}
						mAdapter = new RelatedtopicsAdapter(mContext,
								topicsList);
						// Clears old rows before the adapter fills the list view.
						mListView.removeAllViews();
						mListView.setAdapter(mAdapter);
						// The dialog is dismissed only after the list has been populated.
						progressDialog.dismiss();
					}

					@Override
					public void onFailed(BaseBean bean, int reqCode) {
						// Dismissing here as well keeps a failed request from leaving the loading
						// dialog on screen.
						progressDialog.dismiss();
					}
				});
	}

}
