/*
 * Builds a screen of health sections that depends on the user's self-check result and on the
 * service types the user has picked. Three requests run in a chain: the self-check lookup (reply
 * code 1017) stores the result and asks for the picked service types (1082), and that reply
 * rebuilds the shared `BaseApplication.myServiceList`, lays out one section per type and asks for
 * the health-records data (1008). The 1008 reply then fills every laid-out section through its
 * view class, passing the stored self-check result id. Refresh, `onStart` and `onActivityResult`
 * each restart the chain partway along.
 */
package com.garvevo.mylapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.AppManager;
import com.garvevo.mylapp.base.BaseApplication;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestHealthRecords;
import com.garvevo.mylapp.model.request.HttpRequestUserChecked;
import com.garvevo.mylapp.model.request.HttpRequestUserInforService;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.model.response.IsUserSelfCheckBean;
import com.garvevo.mylapp.model.response.UserServiceBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.NetUtil;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.ui.server.ServiceView.DrugView;
import com.garvevo.mylapp.ui.server.ServiceView.HealthRecordsView;
import com.garvevo.mylapp.ui.server.ServiceView.HospitalView;
import com.garvevo.mylapp.ui.server.ServiceView.NewsView;
import com.garvevo.mylapp.ui.server.ServiceView.RecommendedexpertsView;
import com.garvevo.mylapp.ui.server.ServiceView.RecommendedpackagesView;
import com.garvevo.mylapp.ui.server.ServiceView.RelatedproblemsView;
import com.garvevo.mylapp.ui.server.ServiceView.ServiceView;
import com.garvevo.mylapp.ui.server.ServiceView.TopicsView;

/**
 * Serves as the callback for all three requests, so each reply is told apart only by `reqCode` in
 * `onSuccess` and `onFailed`.
 */
public class ServiceFragment extends BaseFragment implements HttpCallBack,
		SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.serviceFragment_swipeRefreshLayout)
	SwipeRefreshLayout serviceFragmentSwipeRefreshLayout;
	@BindView(R.id.serviceFragment_linearLayout)
	LinearLayout serviceFragmentLinearLayout;
	// 健康档案
	private View healthrecordsView;
	// 推荐医院
	private View recommendedhospitalView;
	// 推荐专家
	private View recommendedexpertsView;
	// 相关问题
	private View relatedproblemsView;
	// 推荐手术(服务)
	private View recommendationserviceView;
	// 相关问题和新闻
	private View relatedtopicsView;
	// 推荐药品
	private View recommendeddrugsView;
	// 推荐健康套餐
	private View recommendedpackagesView;
	// 健康资讯
	private View healthinformationView;
	
	/**
	 * Stays null until a 1017 reply carries a `RESULT_MAP`; section views can only be filled once
	 * this is set, because each needs its self-check result id.
	 */
	private IsUserSelfCheckBean.RESULTMAPBean mCheckBean;

	/**
	 * Holds the user id as a string for the self-check and health-records requests;
	 * `requestUserService` reads the id straight from `AppCache` instead.
	 */
	private String userId;
	/**
	 * Built once in `showAlerDialog` before any request is sent, so `onFailed` can read
	 * `isShowing()` on it without a null check.
	 */
	private Dialog dialog;
	
	/**
	 * Lets `onStart` skip the first start, because `initWidget` already begins the request chain
	 * at that point.
	 */
	private boolean isfirst = true;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_service_fragment;
	}

	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		setToolbarTitle(R.string.title_fragment_service);
		
		// Resets the shared list to hold only the health-records entry. `initData` never matches
		// the "jkda" code in its loop, so this entry only raises the list size passed to
		// `HealthRecordsView`.
		BaseApplication.myServiceList.clear();
		UserServiceBean userServiceBean = new UserServiceBean();
		userServiceBean.setTYPE_NAME("健康档案");
		userServiceBean.setTYPE_CODE("jkda");
		BaseApplication.myServiceList.add(userServiceBean);
		
		// Must run before `requestHistory` below, since a failed self-check reply may show this
		// dialog.
		showAlerDialog();
		
		// 自定义右边按钮
		TextView button = (TextView) mRoot
				.findViewById(R.id.toolbar_right_botton);
		button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0,
				0);
		setToolBarRightTitle(R.string.title_fragment_service_rightText,
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						UIHelper.toMakeServiceActivity(ServiceFragment.this);
					}
				});

		setDisplayHomeAsUpEnabled();

		serviceFragmentSwipeRefreshLayout.setOnRefreshListener(this);
		serviceFragmentSwipeRefreshLayout.setColorSchemeColors(
				(getResources().getColor(R.color.colorblue_10b8f2)));

		// Concatenating with an empty string turns the id into a `String` whatever its type is.
		userId = "" + AppCache.getUser().getUSER_ID();
		// 获取首页 界面的 相关view
		healthrecordsView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_service_healthrecords, null);
		healthinformationView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_service_healthinformation, null);
		recommendationserviceView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_service_recommendationservice, null);
		recommendeddrugsView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_service_recommendeddrugs, null);
		recommendedexpertsView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_service_recommendedexperts, null);
		recommendedhospitalView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_service_recommendedhospital, null);
		recommendedpackagesView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_service_recommendedpackages, null);
		relatedproblemsView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_service_relatedproblems, null);
		relatedtopicsView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_service_relatedtopics, null);
		// Starts the chain with the self-check lookup, not with the health-records request. The
		// 1008 reply is useless until `mCheckBean` is set.
		progressDialog.show();
		requestHistory();
	}

	/**
	 * Lays out the sections for the current service list and fires the health-records request that
	 * will fill them.
	 */
	private void initData() {
		// Clears the container first because this runs again on every service-list reply and on
		// `onActivityResult`; adding a view that still has a parent throws
		// `IllegalStateException`.
		serviceFragmentLinearLayout.removeAllViews();
		serviceFragmentLinearLayout.addView(healthrecordsView);
		// Resets the three `AppCache` flags so that only the types in the current list set them
		// again below.
		AppCache.hasDoctor = false;
		AppCache.hasDrug = false;
		AppCache.hasProduct = false;
		requestHttp();
		// Adds sections in list order. For example, a list of "jkda", "drug", "org" shows health
		// records, then drugs, then hospitals. Unknown codes are skipped, and each code should
		// appear at most once since every section view is a single instance.
		for (int i = 0; i < BaseApplication.myServiceList.size(); i++) {
			if(BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("org")){
				serviceFragmentLinearLayout.addView(recommendedhospitalView);
			}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("staff")){
				serviceFragmentLinearLayout.addView(recommendedexpertsView);
				AppCache.hasDoctor = true;
			}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("comboproduct")){
				serviceFragmentLinearLayout.addView(recommendedpackagesView);
				AppCache.hasProduct = true;
			}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("surgery")){
				serviceFragmentLinearLayout.addView(recommendationserviceView);	
			}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("consultation")){
				serviceFragmentLinearLayout.addView(relatedproblemsView);
			}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("topics")){
				serviceFragmentLinearLayout.addView(relatedtopicsView);
			}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("drug")){
				serviceFragmentLinearLayout.addView(recommendeddrugsView);
				AppCache.hasDrug = true;
			}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("information")){
				serviceFragmentLinearLayout.addView(healthinformationView);
			}
		}
	}

	/**
	 * The reply arrives in `onSuccess` as code 1008, cast to `HealthRecordsResponse`.
	 */
	private void requestHttp() {
		HttpRequestHealthRecords mHttpHealthRecords = new HttpRequestHealthRecords();
		mHttpHealthRecords.setUserId(userId);
		mHttpRequest.requestHealthRecords(getActivity(),
				HealthRecordsResponse.class, mHttpHealthRecords, this);
	}

	/**
	 * Shows the progress dialog and lays the sections out again from the list already held,
	 * without fetching the service types first.
	 */
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        progressDialog.show();
        initData();
    }

	@Override
	protected HttpRequest createHttpRequest() {

		return new HttpRequest<>();
	}

	@Override
	public void onSuccess(BaseBean bean, int reqCode) {

		switch (reqCode){
			case 1008:
				HealthRecordsResponse mhealth = (HealthRecordsResponse) bean;
				// A health-records reply can arrive before any self-check result, for instance
				// after `onActivityResult`. The chain is then restarted from the self-check
				// lookup, and the progress indicators are cleared because nothing is filled yet.
				if (mCheckBean == null) {
					serviceFragmentSwipeRefreshLayout.setRefreshing(false);
					progressDialog.dismiss();
					requestHistory();
					break;
				}
				// Each view class is built over an already inflated layout and the same response,
				// so it works by filling that layout; the objects themselves are not kept.
				new HealthRecordsView(getActivity(), healthrecordsView, mhealth,
						mCheckBean.getSelfCheckResultId(), mActivity,this,BaseApplication.myServiceList.size());
				
				// Walks the same codes as `initData`, so only sections that were actually added
				// get filled.
				for (int i = 0; i < BaseApplication.myServiceList.size(); i++) {
					if(BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("org")){
						new HospitalView(getActivity(), recommendedhospitalView ,
								mhealth, mCheckBean.getSelfCheckResultId());		
					}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("staff")){
						new RecommendedexpertsView(getActivity(),
								recommendedexpertsView, mhealth,
								mCheckBean.getSelfCheckResultId(),mActivity);
					}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("comboproduct")){
						new RecommendedpackagesView(getActivity(),
                                recommendedpackagesView, mhealth,
								mCheckBean.getSelfCheckResultId(),mActivity);
					}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("surgery")){
						new ServiceView(getActivity(),
								recommendationserviceView, mhealth,
								mCheckBean.getSelfCheckResultId(), mActivity);
					}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("consultation")){
						new RelatedproblemsView(getActivity(), relatedproblemsView,
								mhealth, mCheckBean.getSelfCheckResultId());
					}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("topics")){
						new TopicsView(getActivity(), relatedtopicsView,
								mhealth, mCheckBean.getSelfCheckResultId());
					}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("drug")){
						new DrugView(getActivity(),
								recommendeddrugsView, mhealth,
								mCheckBean.getSelfCheckResultId(),mActivity);
					}else if (BaseApplication.myServiceList.get(i).getTYPE_CODE().toString().equals("information")){
						new NewsView(getActivity(), healthinformationView,
								mhealth, mCheckBean.getSelfCheckResultId());
					}
				}							
			
				serviceFragmentSwipeRefreshLayout.setRefreshing(false);
				progressDialog.dismiss();
				
				break;		
			// The self-check reply. When `RESULT_MAP` is null, no further request is sent and the
			// progress dialog is not dismissed here.
			case 1017:
				/*更新结果集合*/
				IsUserSelfCheckBean mResponse = (IsUserSelfCheckBean)bean;
				if(mResponse.getRESULT_MAP()!=null){
					mCheckBean = mResponse.getRESULT_MAP();
					requestUserService();
				}					
				
				break;
			// The picked service types. The list is rebuilt as the health-records entry followed
			// by the server's entries, so the server list gains one at the front.
			case 1082:
				UserServiceBean userServiceBean = (UserServiceBean) bean;
				
				BaseApplication.myServiceList.clear();
				UserServiceBean healthBean = new UserServiceBean();
				healthBean.setTYPE_NAME("健康档案");
				healthBean.setTYPE_CODE("jkda");
				BaseApplication.myServiceList.add(healthBean);
				BaseApplication.myServiceList.addAll(userServiceBean.getRESULT_MAP_LIST());
				
				Logger.w("myServiceListSise:"+BaseApplication.myServiceList.size());
				
				// Placed after the list is rebuilt, because `initData` reads that list to choose
				// the sections.
				initData();
				
				break;	
		}
	}
		

	/**
	 * Any failure clears both progress indicators at the end. For the self-check code, nothing
	 * more happens if the prompt dialog is already open.
	 */
	@Override
	public void onFailed(BaseBean bean, int reqCode) {
		if(reqCode == 1017)
		{			
			if (!dialog.isShowing()) {
				if (NetUtil.isNetworkAvailable(mActivity)) {
					// With the network up, only this server message opens the prompt to take a
					// self-test; any other message falls back to the reload hint.
					if (bean.MESSAGE.contains("未查询到该用户自测关联结果关联的疾病信息"))								
						dialog.show();
					else
						toast("网络加载失败,试试下拉刷新");
				}else{
					toast("网络加载失败,试试下拉刷新");
				}
			}
		}else if (reqCode == 1082){
			toast("网络加载失败,试试下拉刷新");
		}else{
			toast("网络加载失败,试试下拉刷新");
		}
		
		serviceFragmentSwipeRefreshLayout.setRefreshing(false);
		progressDialog.dismiss();

	}

	/**
	 * Refetches only the service types and keeps the stored `mCheckBean`, so a pull-down refresh
	 * does not repeat the self-check lookup.
	 */
	@Override
	public void onRefresh() {
		BaseApplication.myServiceList.clear();
		UserServiceBean userServiceBean = new UserServiceBean();
		userServiceBean.setTYPE_NAME("健康档案");
		userServiceBean.setTYPE_CODE("jkda");
		BaseApplication.myServiceList.add(userServiceBean);
		
		requestUserService();
	}

	// 自测 请求服务器有没有保留信息
	private void requestHistory() {

		// Sends the self-check lookup; its reply comes back in `onSuccess` as code 1017 and is
		// cast to `IsUserSelfCheckBean`.
		HttpRequestUserChecked mHistory = new HttpRequestUserChecked();
		mHistory.setUserId(userId);
		mHttpRequest.requestUserIsChecked(mActivity, IsUserSelfCheckBean.class,
				mHistory, this);
	}

	private void showAlerDialog() {
		dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
		// The dialog cannot be dismissed by tapping outside it or pressing back, so the user must
		// choose one of its two buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		View view = LayoutInflater.from(mActivity).inflate(
				R.layout.prompt_alertdialog_view, null);
		TextView cancel = (TextView) view
				.findViewById(R.id.prompt_alertdialog_cancel);
		TextView sure = (TextView) view
				.findViewById(R.id.prompt_alertdialog_sure);

		// Both buttons close every activity and return to the main screen; only the confirm button
		// also opens the health-testing screen.
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AppManager.getAppManager().finishAllActivity();
				UIHelper.toMainActivity(mActivity);
				dialog.dismiss();
			}
		});

		sure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AppManager.getAppManager().finishAllActivity();
				UIHelper.toMainActivity(mActivity);
				UIHelper.toHealthTestingActivity(getActivity());
				dialog.dismiss();
			}
		});

		dialog.setContentView(view);
	}
	
	//获取所勾选的服务类型
	private void requestUserService() {
		// The reply arrives as code 1082, cast to `UserServiceBean`, and on success leads to
		// `initData`.
		HttpRequestUserInforService mRequest = new HttpRequestUserInforService();
		mRequest.setUserId(AppCache.getUser().getUSER_ID());
		mHttpRequest.requestUserinforService(mActivity,UserServiceBean.class,mRequest,this);	
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// On every start after the first, the service list is reset to the health-records entry
		// and refetched, so types changed on another screen are picked up.
		if(!isfirst)
		{
			BaseApplication.myServiceList.clear();
			UserServiceBean userServiceBean = new UserServiceBean();
			userServiceBean.setTYPE_NAME("健康档案");
			userServiceBean.setTYPE_CODE("jkda");
			BaseApplication.myServiceList.add(userServiceBean);
			
			requestUserService();
		}else
			isfirst = false;

	}
}
