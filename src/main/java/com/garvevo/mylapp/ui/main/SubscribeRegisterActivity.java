/*
 * Shows a doctor list filtered by the current city and by three drop-down filters: hospital,
 * department and professional title. Each filter selection stores an id, resets paging and calls
 * reqeustGetStaffList. That method builds one request from the city, the optional user id, the
 * page window and whichever filter ids are non-empty. Hospital options are fetched per city and
 * department options per chosen hospital. Both responses arrive in onSuccess, keyed by request
 * code, which fills the lists behind the menu adapters. A RESULT_OK return from another screen
 * resets the hospital and department filters and reloads for the current city.
 */
package com.garvevo.mylapp.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.DoctorAdapter;
import com.garvevo.mylapp.adapter.MyListAdaapter;
import com.garvevo.mylapp.base.BaseDropDownListAcivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestDepTags;
import com.garvevo.mylapp.model.request.HttpRequestGetStaffList;
import com.garvevo.mylapp.model.request.HttpRequestHospitalTags;
import com.garvevo.mylapp.model.response.GetTagsResponse;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.SubscribeResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

public class SubscribeRegisterActivity extends BaseDropDownListAcivity implements HttpCallBack {

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.ll_search_layout)
    LinearLayout mSearchLayout;

    /**
     * Tab titles in menu order. Picking position 0 of a popup list puts the matching header back
     * as the tab text, so this order must match the order of popupViews.
     */
    private String[] headers = {"全部医院", "全部科室", "全部职称"};
    private List<GetTagsResponse> mTagsList;
    private List<GetTagsResponse> cousultsList;
    private List<GetTagsResponse> levels;
    private DoctorAdapter mDoctorAdapter;
    private Dialog dialog;
    MyListAdaapter mTagsAdapter;
    MyListAdaapter mConsultCountAdapter;
    MyListAdaapter mLevelsAdapter;
    /**
     * Selected filter ids. Empty or null means no filter, since reqeustGetStaffList only sets a
     * request field when the string is non-empty.
     */
    private String mTagStr;
    private String mCounstulStr;
    private String mLevelsStr;
    /**
     * Doctor whose phone button was tapped last; the dialog's confirm button reads it later.
     */
    private SearchStaffBean mStaff;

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
        // Rebuilds the three lists and their adapters on each call. mTagsList and cousultsList
        // start empty and are filled by onSuccess, while levels is fixed and its first entry has
        // an empty id meaning all titles.
        popupViews.clear();
        mTagsList = new ArrayList<>();
        cousultsList = new ArrayList<>();
        levels = new ArrayList<>();
        levels.add(new GetTagsResponse("全部职称", ""));
        levels.add(new GetTagsResponse("专家", "1"));
        levels.add(new GetTagsResponse("主任医师", "2"));
        levels.add(new GetTagsResponse("副主任医师", "3"));
        levels.add(new GetTagsResponse("主治医师", "4"));
        levels.add(new GetTagsResponse("执业医师", "5"));
        ListView mTagRecycler = new ListView(this);
        mTagsAdapter = new MyListAdaapter(mActivity, mTagsList);
        mTagRecycler.setDivider(null);
        mTagRecycler.setAdapter(mTagsAdapter);
        mTagRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTagsAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[0] : mTagsList.get(position).getTAGS_NAME());
                // Closes the menu 200 ms later through a handler on the main thread, after the
                // check mark and tab text have been updated.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDropDownMenu.closeMenu();
                    }
                }, 200);
                // Row 0 is the all-hospitals entry with an empty id, so choosing it clears the
                // hospital filter.
                mTagStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();
                mPage = 0;
                isRefresh = true;
                // A new hospital voids the old department choice. The department list and id are
                // cleared before the new department request, whose response appends to
                // cousultsList, so skipping the clear would mix the departments of two hospitals.
                cousultsList.clear();
                mConsultCountAdapter.notifyDataSetChanged();
                mCounstulStr = "";
                // With no hospital chosen, no department request is sent and the department menu
                // stays empty.
                if (!TextUtils.isEmpty(mTagStr)) {
                    getDepTag(mTagStr);
                }
                // The staff reload is sent alongside the department request, with the new hospital
                // id and an empty department id.
                reqeustGetStaffList();
            }
        });
        ListView mConsultCountRecycler = new ListView(this);
        mConsultCountAdapter = new MyListAdaapter(mActivity, cousultsList);
        mConsultCountRecycler.setDivider(null);
        mConsultCountRecycler.setAdapter(mConsultCountAdapter);
        mConsultCountRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mConsultCountAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[1] : cousultsList.get(position).getTAGS_NAME());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDropDownMenu.closeMenu();
                    }
                }, 200);
                // Picking a department keeps the hospital and title filters and restarts from page
                // 0.
                mCounstulStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();
                mPage = 0;
                isRefresh = true;
                reqeustGetStaffList();
            }
        });
        ListView mLevelsRecycler = new ListView(this);
        mLevelsAdapter = new MyListAdaapter(mActivity, levels);
        mLevelsRecycler.setDivider(null);
        mLevelsRecycler.setAdapter(mLevelsAdapter);
        mLevelsRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mLevelsAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[2] : levels.get(position).getTAGS_NAME());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDropDownMenu.closeMenu();
                    }
                }, 200);
                // Title ids are the fixed codes in levels; the empty id of row 0 drops the filter.
                mLevelsStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();
                mPage = 0;
                isRefresh = true;
                reqeustGetStaffList();
            }
        });
        // Added in the same order as headers, which the pairing of tabs and popups depends on.
        popupViews.add(mTagRecycler);
        popupViews.add(mConsultCountRecycler);
        popupViews.add(mLevelsRecycler);
        return popupViews;
    }

    @Override
    protected void initView() {
        mRecyclerAdapter = new DoctorAdapter();
        super.initView();
        showAlerDialog();
        setToolbarTitle("找名医");
        // City name shown in the toolbar. Tapping it opens city search, and a RESULT_OK return is
        // handled in onActivityResult.
        String cityName = AppCache.getCurrentCity().getName();
        setToolBarRightTitle(cityName, R.mipmap.xiangxiajiantou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toSearchCityActivity(mActivity);
            }
        });
        mSearchLayout.setVisibility(View.GONE);
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorAdapter mAdapter = (DoctorAdapter) adapter;
                UIHelper.toDoctorDetailActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID(), mAdapter.getItem(position).getSTAFF_DESC());
            }
        });
        mXRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorAdapter mAdapter = (DoctorAdapter) adapter;
                mStaff = mAdapter.getItem(position);
                // Only the phone button is handled. A logged-out user is sent to login with
                // request code 111, and a doctor with no RATES_ID gets a toast. With RATES_ID and
                // HAS_CONSULTTEL both set, the phone consult screen opens for that staff id.
                // Otherwise the confirmation dialog opens, and its confirm button leads on with
                // the doctor's price.
                switch (view.getId()) {
                    case R.id.img_btn_phone://电话
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity, 111);
                        } else {
                            if (!TextUtils.isEmpty(mStaff.getRATES_ID())) {
                                if (!TextUtils.isEmpty(mStaff.getHAS_CONSULTTEL())) {
                                    UIHelper.toUserConsultPhoneActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID());
                                } else {
                                    //弹窗提示
                                    dialog.show();
                                }
                            } else {
                                toast("该医生暂未开通电话义诊！");
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds the phone-consult dialog once, during initView. Back presses and outside taps can't
     * dismiss it, only its two buttons can, and the confirm button uses whatever mStaff holds when
     * tapped.
     */
    private void showAlerDialog() {
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.phoneconsult_alertdialog_view, null);
        TextView cancel = (TextView) view.findViewById(R.id.prompt_alertdialog_cancel);
        TextView sure = (TextView) view.findViewById(R.id.prompt_alertdialog_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toPhoneConsultActivity(mActivity,
                        mStaff.getSTAFF_ID(), mStaff.getRATES_PRICE(),
                        mStaff.getSTAFF_NAME(), mStaff.getORG_NAME(), mStaff.getUSER_ID());
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
    }

    private void getTagsByHospitalTagTypeCode() {
        // Cleared before sending, so a repeat call after a city change does not append a second
        // copy. The response adds the all-hospitals row and the hospitals of the current city.
        mTagsList.clear();
        HttpRequestHospitalTags mHttprequestTag = new HttpRequestHospitalTags();
        mHttprequestTag.setAreaId(AppCache.getCurrentCity().getCity_id());
        // The response is parsed as SearchStaffBean, and onSuccess reads its ORG_NAME and ORG_ID.
        mHttpRequest.requestGetHospitalTagsCode(this, SearchStaffBean.class, mHttprequestTag, this);
    }

    //根据医院id  获取科室信息
    private void getDepTag(String org_id) {
        HttpRequestDepTags mDepTag = new HttpRequestDepTags();
        mDepTag.setOrgId(org_id);
        // Department tags come back as SubscribeResponse and fill cousultsList in onSuccess.
        mHttpRequest.requestGetgetDepByConditionTags(this, SubscribeResponse.class, mDepTag, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The progress dialog shown here is dismissed by the staff-list success or by any failure.
        progressDialog.show();
        ((DoctorAdapter) mRecyclerAdapter).setShowTimeLayout(true);
        // Hospital tags and the first doctor page are requested together. Their order of arrival
        // does not matter because they fill separate lists.
        getTagsByHospitalTagTypeCode();
        reqeustGetStaffList();
    }

    /**
     * 第一次进入查询默认传入区域ID，
     */
    private void reqeustGetStaffList() {
        HttpRequestGetStaffList mGetStaff = new HttpRequestGetStaffList();
        String city_id = AppCache.getCurrentCity().getCity_id();
        mGetStaff.setArea_id(city_id);
        if (AppCache.getUser() != null) {
            mGetStaff.setUserId(AppCache.getUser().getUSER_ID());
        }
        // Row window for the current page. With mPage 2 and a NorMalCount of 10, MIN_ROWS is "20"
        // and MAX_ROWS is "30", both sent as strings.
        mGetStaff.setMIN_ROWS(mPage * NorMalCount + "");
        mGetStaff.setMAX_ROWS((mPage * NorMalCount + NorMalCount) + "");
        // Each filter is sent only when non-empty, so an all row or an unset filter leaves that
        // field off the request.
        if (!StringUtils.isEmpty(mTagStr))
            mGetStaff.setOrgId(mTagStr);
        if (!StringUtils.isEmpty(mCounstulStr))
            mGetStaff.setDepId(mCounstulStr);
        if (!StringUtils.isEmpty(mLevelsStr))
            mGetStaff.setStaffTypeFlag(mLevelsStr);


        mHttpRequest.requestGetStaffByCondition(this, SearchStaffBean.class, mGetStaff, this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drop-down first and leaves the screen only when no menu is showing.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode) {
            // Staff page: hands the rows and RESULT_COUNT to pushData. The local mStaff list here
            // is not the mStaff field.
            case 1032:
                SearchStaffBean mResponse = (SearchStaffBean) bean;
                List<SearchStaffBean> mStaff = mResponse.getRESULT_MAP_LIST();
                pushData(mStaff, mResponse.getRESULT_COUNT());
                progressDialog.dismiss();
                break;
            case 1036://查询机构标签
                SearchStaffBean mTags = (SearchStaffBean) bean;
                List<SearchStaffBean> mlist = mTags.getRESULT_MAP_LIST();
                List<GetTagsResponse> mStaffTags = new ArrayList<>();
                for (SearchStaffBean mStaff1 : mlist) {
                    mStaffTags.add(new GetTagsResponse(mStaff1.getORG_NAME(), mStaff1.getORG_ID()));
                }
                // The all-hospitals row goes first, so position 0 means no hospital filter,
                // matching the click handler.
                mTagsList.add(new GetTagsResponse("全部医院", ""));
                mTagsList.addAll(mStaffTags);
                mTagsAdapter.notifyDataSetChanged();
                break;
            case 1037://根据选择医院查询科室标签
                SubscribeResponse mDepResponse = (SubscribeResponse) bean;
                List<SubscribeResponse> mDepList = mDepResponse.getRESULT_MAP_LIST();
                List<GetTagsResponse> mDepTags = new ArrayList<>();
                for (SubscribeResponse mDep : mDepList) {
                    mDepTags.add(new GetTagsResponse(mDep.getDepName(), mDep.getDepId()));
                }
                // The all-departments row goes first for the same reason; with its empty id,
                // picking it clears mCounstulStr.
                cousultsList.add(new GetTagsResponse("全部科室", ""));
                cousultsList.addAll(mDepTags);
                mConsultCountAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Any failed request, including the tag lookups, shows the same toast, calls onLoadFail
        // and hides the progress dialog.
        toast("网络加载失败，试试下拉刷新");
        onLoadFail();
        progressDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        // After the base refresh handling, refetches with the current filters and mPage.
        super.onRefresh();
        reqeustGetStaffList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next window using the current mPage and filters.
        super.onLoadMoreRequested();
        reqeustGetStaffList();
    }

    @OnClick(R.id.btn_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The search button restarts from page 0 with the current filters.
                isRefresh = true;
                mPage = 0;
                reqeustGetStaffList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every RESULT_OK return is handled the same way whatever its requestCode, so a
        // city-search or login return both land here. The hospital and department filters are
        // cleared and hospital row 0 is re-checked, while mLevelsStr is kept. The list and
        // hospital tags are then reloaded for the current city.
        if (resultCode == Activity.RESULT_OK) {
            isRefresh = true;
            mPage = 0;
            mTagStr = "";
            mCounstulStr = "";
            mTagsAdapter.setCheckItem(0);
            mDropDownMenu.setTabTitle(headers[0], 0);
            mDropDownMenu.setTabTitle(headers[1], 2);
            // Departments belonged to the old hospital, so the list stays empty until a hospital
            // is chosen again.
            cousultsList.clear();
            mConsultCountAdapter.notifyDataSetChanged();
            setToolbarRightTitle(AppCache.getCurrentCity().getName());
            reqeustGetStaffList();
            //更新切换城市后  医院标签
            getTagsByHospitalTagTypeCode();
        }
    }

    private void setMenuTitle() {

    }
}
