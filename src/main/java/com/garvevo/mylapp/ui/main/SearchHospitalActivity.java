/*
 * Shows a searchable, paged list of medical organisations for the current city, filtered by three
 * drop-down menus: a tag, a sort order and a grade. initData sends three requests. The two
 * filter-list replies fill the menus. The org-list reply goes to pushData and also starts one
 * product request per org, whose callback sets service flags on that org and redraws the list. A
 * filter click, a search click, a refresh, a load-more or an OK city result each rebuilds the org
 * request from the shared filter fields, the search text and mPage. All replies from this
 * activity's requests come back through onSuccess, keyed by reqCode.
 */
package com.garvevo.mylapp.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.HospitalAdapter;
import com.garvevo.mylapp.adapter.MyListAdaapter;
import com.garvevo.mylapp.base.BaseDropDownListAcivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestBase;
import com.garvevo.mylapp.model.request.HttpRequestDoctorTags;
import com.garvevo.mylapp.model.request.HttpRequestGetProductList;
import com.garvevo.mylapp.model.request.HttpRequestHospitalTags;
import com.garvevo.mylapp.model.response.GetTagsResponse;
import com.garvevo.mylapp.model.response.OrgConditionResponse;
import com.garvevo.mylapp.model.response.OrgGradeTagsResponse;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

public class SearchHospitalActivity extends BaseDropDownListAcivity implements HttpCallBack {

	@BindView(R.id.dropDownMenu)           DropDownMenu mDropDownMenu;
	@BindView(R.id.editText)               EditText     mSearchEdit;


	/**
	 * Holds the three menu lists in the same order as headers, so each list's index matches its
	 * tab title.
	 */
	private List<View> popupViews = new ArrayList<>();
	/**
	 * Tab titles, by menu index; choosing position 0 in a menu writes the title at that index back
	 * onto its tab.
	 */
	private String[] headers = {"全部", "综合", "医院级别"};
	MyListAdaapter mTagsAdapter;
	MyListAdaapter mLevelsAdapter;
	/**
	 * mTagsList and levels start empty and are filled by server replies, while cousultsList is
	 * fixed in getPopUpViews.
	 */
	private List<GetTagsResponse> mTagsList;
	private List<GetTagsResponse> cousultsList;
	private List<GetTagsResponse> levels;
	/**
	 * Current filter ids, null until an item is picked; each is sent only when it is not empty.
	 */
	private String                mTagStr;
	private String                mCounstulStr;
	private String                mLevelsStr;
	private List<OrgConditionResponse> mOrgList;
	private boolean isfinish = false;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_search_doctor;
	}

	@Override
	protected String[] getHeaders() {
		return headers;
	}

	@Override
	protected List<View> getPopUpViews() {
		mTagsList = new ArrayList<>();
		cousultsList = new ArrayList<>();
		// Each id here is a sort column, "" for the default; the request sends it with " desc"
		// appended.
		cousultsList.add(new GetTagsResponse("综合",""));
		cousultsList.add(new GetTagsResponse("咨询量","conNum"));
		cousultsList.add(new GetTagsResponse("预约量","regNum"));
		levels = new ArrayList<>();
		// init popUp_view
		//create listView
		ListView mTagRecycler = new ListView(this);
		mTagsAdapter = new MyListAdaapter(SearchHospitalActivity.this, mTagsList);
		//设置分割线
		mTagRecycler.setDivider(null);
		mTagRecycler.setAdapter(mTagsAdapter);
		mTagRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mTagsAdapter.setCheckItem(position);
				// Position 0 restores the header title, and any other row shows the chosen tag's
				// name on the tab.
				mDropDownMenu.setTabText(position == 0 ? headers[0] : mTagsList.get(position).getTAGS_NAME());
				// The menu is closed 200 ms later, after the tab text has been set.
				new Handler().postDelayed(() -> mDropDownMenu.closeMenu(), 200);
				mTagStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();
				// Any filter change resets paging to the first page, sets isRefresh and reloads
				// with all current filters.
				mPage = 0;
				isRefresh = true;
				reqeustGetHosPitalList();

			}
		});


		ListView  mConsultCountRecycler = new ListView(this);
		MyListAdaapter mConsultCountAdapter = new MyListAdaapter(SearchHospitalActivity.this, cousultsList);
		//设置分割线
		mConsultCountRecycler.setDivider(null);
		mConsultCountRecycler.setAdapter(mConsultCountAdapter);
		mConsultCountRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mConsultCountAdapter.setCheckItem(position);
				mDropDownMenu.setTabText(position == 0 ? headers[1] : cousultsList.get(position).getTAGS_NAME());
				new Handler().postDelayed(() -> mDropDownMenu.closeMenu(), 200);
				mCounstulStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();
				mPage = 0;
				isRefresh = true;
				reqeustGetHosPitalList();
			}
		});

		//create listView
		ListView  mLevelsRecycler = new ListView(this);
			mLevelsAdapter = new MyListAdaapter(SearchHospitalActivity.this, levels);
		//设置分割线
		mLevelsRecycler.setDivider(null);
		mLevelsRecycler.setAdapter(mLevelsAdapter);
		mLevelsRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mLevelsAdapter.setCheckItem(position);
				mDropDownMenu.setTabText(position == 0 ? headers[2] : levels.get(position).getTAGS_NAME());
				new Handler().postDelayed(() -> mDropDownMenu.closeMenu(), 200);
				mLevelsStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();
				mPage = 0;
				isRefresh = true;
				reqeustGetHosPitalList();
			}
		});

		popupViews.add(mTagRecycler);
		popupViews.add(mConsultCountRecycler);
		popupViews.add(mLevelsRecycler);

		return popupViews;
	}

	@Override
	protected void initView() {
		// Assigned before super.initView(), so the field is already set when the base setup runs.
		mRecyclerAdapter = new HospitalAdapter();
		super.initView();
		// Dismissed when the org-list reply arrives or when any request using this callback fails.
		progressDialog.show();
		setToolbarTitle(R.string.title_hospital);
		String cityName = AppCache.getCurrentCity().getName();
		setToolBarRightTitle(cityName, R.mipmap.xiangxiajiantou, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIHelper.toSearchCityActivity(mActivity);
			}
		});
		mSearchEdit.setHint("请输入机构名称");
		mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				// A row tap opens the detail screen for that row's ORG_ID.
				OrgConditionResponse mHospital = (OrgConditionResponse) adapter.getItem(position);
				UIHelper.toHospitalActivity(mActivity,mHospital.getORG_ID());
			}
		});

	}

	private void getTagsByTagTypeCode(){
		HttpRequestDoctorTags mTagRequest = new HttpRequestDoctorTags();
		mTagRequest.setTypeCode("org");
	    // The reply arrives in onSuccess and is handled by the branch that casts it to
	    // GetTagsResponse.
	    mHttpRequest.requestGetTagsByTagTypeCode(this, GetTagsResponse.class, mTagRequest, this);
	}

	private void getOrgGradeTags(){
		HttpRequestBase mHttpRequestBase = new HttpRequestBase();
		mHttpRequest.requestGetOrgGradeTgs(this,OrgGradeTagsResponse.class,mHttpRequestBase,this);
	}

	@Override
	protected void initData() {
		super.initData();
		getTagsByTagTypeCode();
		getOrgGradeTags();
		reqeustGetHosPitalList();
	}


	/**
	 * Rows are asked for as a window of NorMalCount rows per page; with a page size of 10, mPage 2
	 * sends MIN_ROWS "20" and MAX_ROWS "30".
	 */
	private void reqeustGetHosPitalList(){
		HttpRequestHospitalTags mGetOrg = new HttpRequestHospitalTags();
		String city_id = AppCache.getCurrentCity().getCity_id();
		mGetOrg.setAreaId(city_id);
		mGetOrg.setMIN_ROWS((mPage * NorMalCount)+"");
		mGetOrg.setMAX_ROWS((mPage * NorMalCount + NorMalCount)+"");
		Logger.d("areaId:"+city_id+"\n"+"MIN_ROWS:"+(mPage * NorMalCount)+"\n"+"MAX_ROWS:"+(mPage * NorMalCount + NorMalCount));
		// The search text is sent only when the box is not empty.
		if(!TextUtils.isEmpty(mSearchEdit.getText().toString())){
		mGetOrg.setOrgName(mSearchEdit.getText().toString());
		}
		if(!StringUtils.isEmpty(mTagStr)){
			mGetOrg.setTagId(mTagStr);
		}
		if(!StringUtils.isEmpty(mCounstulStr)){
			// For example, picking the second sort entry sends "conNum desc".
			mGetOrg.setSort(mCounstulStr+" desc");
		}
		if(!StringUtils.isEmpty(mLevelsStr)){
			mGetOrg.setOrgGradeId(mLevelsStr);
		}
		mHttpRequest.requestGetHospitalTagsCode(this,OrgConditionResponse.class,mGetOrg,this);

	}

	/**
	 * Asks for at most the rows 0 to 3 of one org's products.
	 */
	private void reqeustGetSurgeryProductList(String orgid,int position){
		HttpRequestGetProductList mGetProduct = new HttpRequestGetProductList();
		mGetProduct.setMIN_ROWS("0");
		mGetProduct.setMAX_ROWS("3");
		mGetProduct.setOrgId(orgid);
		// The org object is taken from mOrgList now, so the callback flags the object that sat at
		// this position when the request was made.
		final OrgConditionResponse mOrg = mOrgList.get(position);
		mHttpRequest.requestGetSurgeryProductByConditionList(this, SubscribeServerResponse.class, mGetProduct, new HttpCallBack() {
			@Override
			public void onSuccess(BaseBean bean, int reqCode) {
				SubscribeServerResponse mServer = (SubscribeServerResponse) bean;
				List<SubscribeServerResponse> mServerList = mServer.getRESULT_MAP_LIST();
				// Any product at all marks the org as having a service; each product name is then
				// checked against four fixed names, and each match sets one flag.
				if(!(mServerList.size()==0))
					mOrg.setServer(true);

				    for(int i=0;i<mServerList.size();i++)
				    {
					    if(mServerList.get(i).getPRODUCT_NAME().equals("男女分诊"))
					    {
						    mOrg.setNNFZ(true);
					    }
					    else if(mServerList.get(i).getPRODUCT_NAME().equals("陪诊服务"))
					    {
						    mOrg.setPZFW(true);
					    }
					    else if(mServerList.get(i).getPRODUCT_NAME().equals("医护到家"))
					    {
						    mOrg.setYHDJ(true);
					    }
					    else if(mServerList.get(i).getPRODUCT_NAME().equals("上门换药"))
					    {
						    mOrg.setSMHY(true);
					    }
				    }
				// Redraws the whole list so the new flags show on their rows.
				mRecyclerAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFailed(BaseBean bean, int reqCode) {

			}
		});

	}

	@Override
	public void onBackPressed() {
		//退出activity前关闭菜单
		if (mDropDownMenu.isShowing()) {
			mDropDownMenu.closeMenu();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onSuccess(BaseBean bean, int reqCode) {
		switch (reqCode) {
			case 1031:
				GetTagsResponse mTags = (GetTagsResponse) bean;
				// An entry with an empty id goes first, so position 0 in the click listener maps
				// to it and clears the tag filter.
				mTagsList.add(new GetTagsResponse("全部",""));
				mTagsList.addAll(mTags.getRESULT_MAP_LIST());
				mTagsAdapter.notifyDataSetChanged();
				break;
			case 1036:
				OrgConditionResponse mResponse = (OrgConditionResponse) bean;
				mOrgList = mResponse.getRESULT_MAP_LIST();
				// One product request goes out per org in the page just received.
				for(int i=0;i<mOrgList.size();i++){
					reqeustGetSurgeryProductList(mOrgList.get(i).getORG_ID(),i);
				}

				// The total count from the reply is passed on with the page.
				pushData(mOrgList, mResponse.getRESULT_COUNT());
				progressDialog.dismiss();
				break;
			case 1038:
				OrgGradeTagsResponse mOrgTagsResponse = (OrgGradeTagsResponse) bean;
				List<OrgGradeTagsResponse> mOrgTags = mOrgTagsResponse.getRESULT_MAP_LIST();
				List<GetTagsResponse> mGetTags = new ArrayList<>();
				// Grade rows become GetTagsResponse name and id pairs, so the grade menu can use
				// the same adapter type.
				for(OrgGradeTagsResponse mOrg:mOrgTags){
					mGetTags.add(new GetTagsResponse(mOrg.getORG_GRADE_NAME(),mOrg.getORG_GRADE_ID()));
				}
				// An entry with an empty id goes first, as in the tag menu.
				levels.add(new GetTagsResponse("全部",""));
				levels.addAll(mGetTags);
				mLevelsAdapter.notifyDataSetChanged();
				break;
		}

	}

	@Override
	public void onFailed(BaseBean bean, int reqCode) {
		// Covers a failure of any request that uses this activity as its callback.
		toast("网络加载失败，试试下拉刷新");
		onLoadFail();
		progressDialog.dismiss();
	}

	@Override
	public void onRefresh() {
		// super runs first, then the request reads mPage and the filters.
		super.onRefresh();
		reqeustGetHosPitalList();
	}

	@Override
	public void onLoadMoreRequested() {
		super.onLoadMoreRequested();
		reqeustGetHosPitalList();
	}

	@OnClick({R.id.btn_search})
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.btn_search:
				// A new search starts again from page 0 as a refresh.
				isRefresh = true;
				mPage=0;
				progressDialog.show();
				HospitalAdapter mHospitalAdapter = (HospitalAdapter) mRecyclerAdapter;
				// Passes the search text to the adapter before reloading.
				mHospitalAdapter.setLightStr(mSearchEdit.getText().toString());
				reqeustGetHosPitalList();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result updates the toolbar city name and reloads the first page for the
		// current city.
		if (resultCode == RESULT_OK) {
			isRefresh = true;
			mPage = 0;
			setToolbarRightTitle(AppCache.getCurrentCity().getName());
			reqeustGetHosPitalList();
		}
	}
}
