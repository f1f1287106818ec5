/*
 * Loads a short list of recommended hospitals for one self-check result into a section of an
 * existing layout, and sends taps on it to other screens. The constructor stores its arguments,
 * binds the section's views and listeners in initView, then starts the server request through
 * initData. The success callback stores the returned list in hospitalList, and the item click
 * listener reads that same list to turn a tapped position into a hospital id. The "more" entry
 * opens the full hospital list for the same checkId.
 */
package com.garvevo.mylapp.ui.server.ServiceView;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.RecommendedhospitalAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.model.response.OrgConditionResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.List;

public class HospitalView {

    protected LinearLayoutForListView mListView;
    protected View hospitalViewLayout;
    protected HealthRecordsResponse mHealthRecords;
    protected Context mContext;
    protected List<OrgConditionResponse> hospitalList;
    protected RecommendedhospitalAdapter mAdapter;
    private LinearLayout moreHospitalLayout;
    private String checkId;
    private TextView noData;


    /**
     * Fields are assigned before initView and initData because the listeners and the request read
     * mContext and checkId. initView must run before initData so that mListView and noData are
     * bound before the response callback uses them.
     */
    public  HospitalView(Context mContext,View hospitalViewLayout,HealthRecordsResponse mHealthRecords,String checkId){
        this.hospitalViewLayout = hospitalViewLayout;
        this.mHealthRecords = mHealthRecords;
        this.mContext = mContext;
        this.checkId = checkId;
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    protected void initView(){
        mListView = (LinearLayoutForListView)hospitalViewLayout.findViewById(R.id.recommendedhospital_listView);
        moreHospitalLayout = (LinearLayout)hospitalViewLayout.findViewById(R.id.service_moreHospital);
        noData = (TextView)hospitalViewLayout.findViewById(R.id.recommendedhospital_noData);
        OrgConditionResponse  bean = new OrgConditionResponse();

        mListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
            @Override
            public void onItemClicked(View v, Object obj, int position) {
                // The position indexes hospitalList, the list that was also given to the adapter
                // in onSuccess. For example, tapping the second row opens the hospital whose
                // ORG_ID is at index 1.
                UIHelper.toHospitalActivity(mContext,hospitalList.get(position).getORG_ID());
            }
        });

        moreHospitalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checkId is passed on, so the full list screen is tied to the same
                // self-check result as this preview.
                UIHelper.toMoreHospitalListActivity(mContext,checkId);
            }
        });

    }

    // 初始化数据
    protected void initData(){
        requestMoreExpertsList();
    }

    private void requestMoreExpertsList()
    {
        HttpRequest<OrgConditionResponse> mHttpRequest = new HttpRequest<OrgConditionResponse>();
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        // The user id is concatenated with "" to make the string the request field takes. The area
        // comes from the current city in AppCache, so results follow the city the user has
        // selected.
        mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        // The tag "org" selects hospital records. The sibling views send this same request type
        // with other tags. MIN_ROWS "0" and MAX_ROWS "2" bound the rows that are asked for, which
        // keeps this section a short preview.
        mServiceMoreRecords.setTagTypeCode("org");
        mServiceMoreRecords.setMIN_ROWS("0");
        mServiceMoreRecords.setMAX_ROWS("2");
        mHttpRequest.requestServiceMoreRecords(mContext, OrgConditionResponse.class, mServiceMoreRecords ,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        OrgConditionResponse orgConditionResponse = (OrgConditionResponse)bean;
                        hospitalList =  orgConditionResponse.getRESULT_MAP_LIST();
                        // noData is only ever hidden here. When the list is empty, its visibility
                        // stays as the layout defines it.
                        if(hospitalList.size()!= 0){
                            noData.setVisibility(View.GONE);
                        }
                        mAdapter = new RecommendedhospitalAdapter(mContext,hospitalList);
                        // Clears any rows left from an earlier fill before the new adapter is
                        // attached.
                        mListView.removeAllViews();
                        mListView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {

                    }
                });
    }
}
