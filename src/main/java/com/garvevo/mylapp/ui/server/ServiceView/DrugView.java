/*
 * Fills a section of an already-inflated layout with a two-column grid of drug entries fetched
 * from the server, and makes taps on entries and on the "more" area open other screens. The
 * constructor stores the layout, context, activity and check id, then calls initView to bind views
 * and listeners before initData starts the request. The response list is kept in mDrugList, and
 * the item-click listener reads from that list by position.
 */
package com.garvevo.mylapp.ui.server.ServiceView;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.GridListAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.DrugListResponse;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DrugView {

    private LinearLayout morePackagesLayout;
    protected RecyclerView mListView;
    private BaseQuickAdapter mBaseQuickAdapter;

    protected View recommendedpackagesLayout;
    protected Context mContext;
    protected HealthRecordsResponse mHealthRecords;
    private String checkId;

    /**
     * Set only by a successful response. The same list is handed to the adapter, so adapter
     * positions line up with its indexes.
     */
    private List<DrugListResponse> mDrugList;
    private Activity mActivity;
    private TextView noData;

    public DrugView(Context context, View expertsLayout, HealthRecordsResponse healthRecords,
                    String id, Activity activity) {
        this.recommendedpackagesLayout = expertsLayout;
        this.mHealthRecords = healthRecords;
        this.mContext = context;
        this.checkId = id;
        this.mActivity = activity;
        // initView must run before initData because the response callback writes to noData, the
        // adapter and the list view, all of which initView assigns.
        initView();
        initData();
    }

    protected void initView() {
        mBaseQuickAdapter = new GridListAdapter();
        noData = (TextView) recommendedpackagesLayout.findViewById(R.id.drug_noData);
        morePackagesLayout = (LinearLayout) recommendedpackagesLayout.findViewById(R.id.drugMore);
        mListView = (RecyclerView) recommendedpackagesLayout
                .findViewById(R.id.recommendedDrug_listView);
        mListView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, whose data is mDrugList, so position 0 maps
                // to the first entry returned.
                DrugListResponse mResponse = mDrugList.get(position);
                UIHelper.toWebActivity(mActivity, mResponse.getToShop(), true,"示例大药房推荐");



            }
        });
        morePackagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same checkId that this view's request sends as the self-check result
                // id.
                UIHelper.toMoreDrugListActivity(mContext, checkId);
            }
        });
    }

    protected void initData() {
        requestMoreExpertsList();
    }



    private void requestMoreExpertsList() {
        HttpRequest mHttpRequest = new HttpRequest();
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        // Appending "" converts the user id to its String form, so 42 becomes "42".
        mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        // All request parameters are sent as strings, including the tag type "drug" and the row
        // bounds "0" and "2".
        mServiceMoreRecords.setTagTypeCode("drug");
        mServiceMoreRecords.setMIN_ROWS("0");
        mServiceMoreRecords.setMAX_ROWS("2");
        mHttpRequest.requestServiceMoreRecords(mContext, DrugListResponse.class, mServiceMoreRecords,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean baseBean, int requestNum) {
                        DrugListResponse mResponse = (DrugListResponse) baseBean;
                        mDrugList = mResponse.getRESULT_MAP_LIST();
                        // The no-data view is hidden only when at least one entry came back. With
                        // an empty list it keeps whatever visibility the layout gave it.
                        if (!(mDrugList.size() == 0)){
                            noData.setVisibility(View.GONE);
                        }
                        mBaseQuickAdapter.setNewData(mDrugList);
                        // The adapter is attached to the list view only here, after its data is
                        // set. The grid therefore shows nothing until a successful response
                        // arrives.
                        mListView.setAdapter(mBaseQuickAdapter);
                    }

                    // On failure nothing changes: mDrugList, the no-data view and the list all
                    // keep their previous state.
                    @Override
                    public void onFailed(BaseBean baseBean, int requestNum) {

                    }
                });
    }

}
