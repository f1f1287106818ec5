/*
 * Loads a short list of recommended doctors for one self-check result into a section of a layout
 * and routes taps on it. The constructor stores the context, the checkId and an Activity, binds
 * the views and listeners, and then requests records tagged "staff". The success callback keeps
 * the returned list in staffList and gives it to RecommendedexpertsAdapter along with the
 * Activity. The row click listener reads the same list to find the STAFF_ID, and the "more" text
 * opens the full doctor list for the same checkId.
 */
package com.garvevo.mylapp.ui.server.ServiceView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.RecommendedexpertsAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.List;

public class RecommendedexpertsView {

    protected LinearLayoutForListView mListView;
    protected View recommendedexpertsLayout;
    protected HealthRecordsResponse mHealthRecords;
    protected Context mContext;
    protected TextView moreTextView;
    protected String checkId;
    private Activity mActivity;
    protected List<SearchStaffBean> staffList;
    protected RecommendedexpertsAdapter mAdapter;
    private TextView noData;

    /**
     * Both a Context and an Activity are kept. The doctor detail screen and the adapter receive
     * mActivity, while the request and the "more" screen use mContext.
     */
    public  RecommendedexpertsView(Context mContext,View recommendedexpertsLayout,HealthRecordsResponse mHealthRecords,String checkId,Activity mActivity){
        this.recommendedexpertsLayout = recommendedexpertsLayout;
        this.mHealthRecords = mHealthRecords;
        this.mContext = mContext;
        this.checkId = checkId;
        this.mActivity = mActivity;
        // initView binds mListView and noData before initData starts the request whose callback
        // uses them.
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    protected void initView(){
        mListView = (LinearLayoutForListView)recommendedexpertsLayout.findViewById(R.id.recommendedexperts_ListView);
        moreTextView = (TextView)recommendedexpertsLayout.findViewById(R.id.moreExperts);
        noData = (TextView)recommendedexpertsLayout.findViewById(R.id.recommendededexperts_noData);
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toMoreExpertsListActivity(mContext, checkId);
            }
        });

        mListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
            @Override
            public void onItemClicked(View v, Object obj, int position) {
                // The position indexes staffList, the list that was also given to the adapter. For
                // example, tapping the first row opens the doctor whose STAFF_ID is at index 0.
                UIHelper.toDoctorDetailActivity(mActivity,
                        staffList.get(position).getSTAFF_ID(), null, true);

            }
        });

    }

    // 初始化数据
    protected void initData(){
        requestMoreExpertsList();
    }

    private void requestMoreExpertsList()
    {
        HttpRequest<SearchStaffBean> mHttpRequest = new HttpRequest<SearchStaffBean>();
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        // The user id is made a string by concatenation. The area is the current city from
        // AppCache.
        mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        // The tag "staff" selects doctor records, and MIN_ROWS "0" with MAX_ROWS "2" bounds the
        // preview size.
        mServiceMoreRecords.setTagTypeCode("staff");
        mServiceMoreRecords.setMIN_ROWS("0");
        mServiceMoreRecords.setMAX_ROWS("2");
        mHttpRequest.requestServiceMoreRecords(mContext, SearchStaffBean.class, mServiceMoreRecords,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        SearchStaffBean staffBean = (SearchStaffBean)bean;
                        staffList = staffBean.getRESULT_MAP_LIST();
                        // noData is hidden only for a non-empty list; otherwise it keeps its
                        // layout visibility.
                        if(staffList.size()!=0){
                            noData.setVisibility(View.GONE);
                        }
                        mAdapter = new RecommendedexpertsAdapter(mContext,staffList,mActivity);
                        // Clears rows from any earlier fill before the new adapter is attached.
                        mListView.removeAllViews();
                        mListView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {

                    }
                });
    }
}
