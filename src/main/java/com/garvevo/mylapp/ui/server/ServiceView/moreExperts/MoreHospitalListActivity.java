/*
 * Shows a paged list of hospitals recommended for the self-check result given as the "checkId"
 * intent extra, and opens a hospital's page when a row is tapped. The activity is its own
 * callback. onSuccess puts each page into the adapter and starts one product request for every
 * hospital on that page. Those replies arrive later, set service flags on the hospital objects,
 * and redraw the list.
 */
package com.garvevo.mylapp.ui.server.ServiceView.moreExperts;

import android.view.View;

import com.garvevo.mylapp.adapter.HospitalAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetProductList;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.OrgConditionResponse;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class MoreHospitalListActivity extends BaseListActivity implements HttpCallBack{

    /**
     * Holds only the latest page from onSuccess and is replaced on every reply. Product lookups
     * read from it by index.
     */
    private List<OrgConditionResponse> mOrgList;
    private String checkId;

    private boolean isfinish = false;
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new HospitalAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog.show();
        setToolbarTitle("推荐医院");
        // Read before the first request, because requestMoreExpertsList sends it as the self-check
        // result id.
        checkId = getIntent().getStringExtra("checkId");
        requestMoreExpertsList();
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrgConditionResponse mHospital = (OrgConditionResponse) adapter.getItem(position);
                UIHelper.toHospitalActivity(mActivity, mHospital.getORG_ID());
            }
        });


    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        OrgConditionResponse mResponse = (OrgConditionResponse) bean;

        mOrgList = mResponse.getRESULT_MAP_LIST();
        // Product requests for this page go out before the page reaches the adapter. Their replies
        // come back asynchronously.
        for (int i = 0; i < mOrgList.size(); i++) {
            reqeustGetSurgeryProductList(mOrgList.get(i).getORG_ID(), i);
        }

        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mOrgList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mOrgList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        // Paging stops once the adapter holds the server's total or this page had fewer than ten
        // rows. For example, with a total of 25, pages of 10, 10 and 5 end on the third reply.
        if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT()||mOrgList.size()<10) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Advanced only on success, so after a failure the next request asks for the same row
        // window.
        mPage++;
        progressDialog.dismiss();
    }

    private void reqeustGetSurgeryProductList(String orgid, final int position) {
        // The hospital is taken from mOrgList now, while position still refers to this page, and
        // captured for the callback. A later page replacing mOrgList therefore cannot change which
        // object is updated.
        final OrgConditionResponse mOrg = mOrgList.get(position);
        final HttpRequestGetProductList mGetProduct = new HttpRequestGetProductList();
        mGetProduct.setMIN_ROWS("0");
        mGetProduct.setMAX_ROWS("3");
        mGetProduct.setOrgId(orgid);
        mHttpRequest.requestGetSurgeryProductByConditionList(this, SubscribeServerResponse.class, mGetProduct, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                SubscribeServerResponse mServer = (SubscribeServerResponse) bean;
                List<SubscribeServerResponse> mServerList = mServer.getRESULT_MAP_LIST();
                // Any returned product at all marks the hospital as offering a service.
                if(mServerList.size()!=0){
                    mOrg.setServer(true);
                }
                // Each of four fixed product names sets its own flag, and other names set none.
                // Flags already set are never cleared here.
                for (int i = 0; i < mServerList.size(); i++) {
                    if (mServerList.get(i).getPRODUCT_NAME().equals("男女分诊")) {
                        mOrg.setNNFZ(true);
                    }else if (mServerList.get(i).getPRODUCT_NAME().equals("陪诊服务")) {
                        mOrg.setPZFW(true);
                    }else if (mServerList.get(i).getPRODUCT_NAME().equals("医护到家")) {
                        mOrg.setYHDJ(true);
                    }else if (mServerList.get(i).getPRODUCT_NAME().equals("上门换药")) {
                        mOrg.setSMHY(true);
                    }
                }
                // Redraws every row so flags set after the page was shown become visible.
                mBaseQuickAdapter.notifyDataSetChanged();

            }

            // A failed lookup is ignored, and the hospital keeps whatever flags it had.
            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        toast("网络异常，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
        progressDialog.dismiss();

    }	private void requestMoreExpertsList(
    ) {

        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        mServiceMoreRecords.setTagTypeCode("org");
        // Row window for the current page. With mPage 2 and NorMalCount 10 this asks for rows 20
        // to 30.
        mServiceMoreRecords.setMIN_ROWS(mPage * NorMalCount + "");
        mServiceMoreRecords.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestServiceMoreRecords(this, OrgConditionResponse.class, mServiceMoreRecords, this);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestMoreExpertsList();
    }
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestMoreExpertsList();
    }
}
