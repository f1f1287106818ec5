/*
 * Fills a recommended-surgery section inside a layout that is passed in: it finds the section's
 * views, wires click handlers, then requests surgery service records and shows them in a list
 * through an adapter. The constructor stores the context, activity, layout and check id before
 * calling initView and then initData, so the views exist before the request callback uses them.
 * Tapping an item needs a valid mobile number on the cached user; otherwise a dialog offers phone
 * binding instead of opening the web page. The "more" row opens a full list keyed by the same
 * check id.
 */
package com.garvevo.mylapp.ui.server.ServiceView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.ServiceSurgeryAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;

import java.util.List;

public class ServiceView {

	protected LinearLayoutForListView mListView;
	protected View recommendedpackagesLayout;
	/**
	 * Stays null until the first successful response, and the same list object is given to the
	 * adapter, so a clicked row's position indexes the matching record here.
	 */
	private List<SubscribeServerResponse> mServiceList;
	protected HealthRecordsResponse mHealthRecords;
	protected Context mContext;
	private TextView noData;
	private String checkId;
	private LinearLayout morePackagesLayout;
	private ServiceSurgeryAdapter mAdapter;
	private Activity mActivity;

	public ServiceView(Context context, View layout,
			HealthRecordsResponse healthRecords, String selfCheckResultId,
			Activity activity) {
		recommendedpackagesLayout = layout;
		mHealthRecords = healthRecords;
		mContext = context;
		checkId = selfCheckResultId;
		mActivity = activity;
		initView();

		initData();

	}

	protected void initView() {
		noData = (TextView) recommendedpackagesLayout
				.findViewById(R.id.service_noData);
		morePackagesLayout = (LinearLayout) recommendedpackagesLayout
				.findViewById(R.id.moreService);
		mListView = (LinearLayoutForListView) recommendedpackagesLayout
				.findViewById(R.id.recommendedService_listView);
		// 推荐手术item的点击事件
		mListView
				.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {

					@Override
					public void onItemClicked(View convertView,
							Object paramObject, int postion) {
						// Every item click rechecks the cached user's mobile number, so a number
						// bound later takes effect without rebuilding the view.
						if (!StringUtils.isMobile(AppCache.getUser()
								.getMOBILE())) {
							new MYLAlertDialog(mActivity)
									.builder()
									.setTitle("提示")
									.setMsg("您还未认证，请先认证手机号")
									.setPositiveButton("确认",
											new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													UIHelper.toBindPhoneNumBerActivity(mActivity);
												}
											})
									.setNegativeButton("取消",
											new View.OnClickListener() {
												@Override
												public void onClick(View v) {

												}
											}).show();
						} else {
							// The page address is built from the clicked record's product id,
							// followed directly by the app user unique id and then the way code
							// parameter.
							UIHelper.toWebActivity(
									mActivity,
									"https://www.service.example/mylm/surgery/toAddSurgery.do?surgeryProductId="
											+ mServiceList
													.get(postion)
													.getMC_PRODUCT_ID()
											+ AppCache.getAppUserUniqueId()
											+ "&wayCode=MYLADR", true, "就诊人信息");
						}
					}
				});
		morePackagesLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View questionView) {
				UIHelper.toMoreServiceListActivity(mContext, checkId);
			}
		});

	}

	protected void initData() {
		requestMoreExpertsList();
	}

	/**
	 * The request asks for "surgery" records for this user, self-check result and current city,
	 * with MIN_ROWS 0 and MAX_ROWS 2 as its row bounds.
	 */
	private void requestMoreExpertsList() {
		HttpRequest mHttpRequest = new HttpRequest<BaseBean>();
		HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
		mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
		mServiceMoreRecords.setSelfCheckResultId(checkId);
		mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
		mServiceMoreRecords.setTagTypeCode("surgery");
		mServiceMoreRecords.setMIN_ROWS("0");
		mServiceMoreRecords.setMAX_ROWS("2");
		mHttpRequest.requestServiceMoreRecords(mContext,
				SubscribeServerResponse.class, mServiceMoreRecords,
				new HttpCallBack() {

					@Override
					public void onSuccess(BaseBean bean, int reqCode) {
						SubscribeServerResponse mResponse = (SubscribeServerResponse) bean;
						mServiceList = mResponse.getRESULT_MAP_LIST();
						// An empty list leaves noData as it was, since only a non-empty result
						// hides it.
						if (mServiceList.size() != 0) {
							noData.setVisibility(View.GONE);
						}
						// Clears any child views already in the list before the new adapter is
						// attached.
						mListView.removeAllViews();
						mAdapter = new ServiceSurgeryAdapter(mServiceList,mActivity);
						mListView.setAdapter(mAdapter);
					}

					// A failed request changes nothing, so the list and noData keep their earlier
					// state.
					@Override
					public void onFailed(BaseBean bean, int reqCode) {

					}
				});
	}
}
