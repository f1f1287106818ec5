/*
 * Shows a paged list of surgery services recommended for one self-check result and opens a booking
 * web page when an item is tapped. initView stores the check id and sends the first request.
 * onRefresh and onLoadMoreRequested send further requests through requestMoreExpertsList. The
 * server answers onSuccess or onFailed, which update the adapter and spinners. The inherited
 * isRefresh flag decides whether a page replaces or extends the list, and mPage, advanced only on
 * success, picks the next row window.
 */
package com.garvevo.mylapp.ui.server.ServiceView.moreExperts;

import android.view.View;

import com.garvevo.mylapp.adapter.SubsribeServerAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class MoreServiceListActivity extends BaseListActivity implements HttpCallBack {

    /**
     * Read from the launching intent's "checkId" extra and sent as the self-check result id on
     * every page request, so it must be set before the first request.
     */
    private String checkId;

    /**
     * Holds only the most recently returned page, not the whole list shown.
     */
    private List<SubscribeServerResponse> mServiceList;
    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("推荐服务");
        progressDialog.show();

        checkId = getIntent().getStringExtra("checkId");
        requestMoreExpertsList();
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only a user whose stored mobile passes StringUtils.isMobile may open the booking
                // page; anyone else gets a dialog offering to bind a phone, and Cancel just closes
                // it.
                if(!StringUtils.isMobile(AppCache.getUser().getMOBILE())){
                    new MYLAlertDialog(mActivity)
                            .builder()
                            .setTitle("提示")
                            .setMsg("您还未认证，请先认证手机号")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toBindPhoneNumBerActivity(mActivity);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }else {
                    // The tapped row's service supplies the product id sent to the booking web
                    // page together with the user's unique id.
                    SubscribeServerResponse mResponse = (SubscribeServerResponse) adapter.getItem(position);
                    UIHelper.toWebActivity(mActivity, "https://www.clinic-portal.example/mylm/surgery/toAddSurgery.do?surgeryProductId=" + mResponse.getMC_PRODUCT_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "就诊人信息");
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new SubsribeServerAdapter(false);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        SubscribeServerResponse mResponse = (SubscribeServerResponse) bean;
        mServiceList = mResponse.getRESULT_MAP_LIST();
        if(mServiceList.size()==0){
        }
        // A refresh replaces the list and re-enables load-more; a load-more appends and marks that
        // load finished.
        if(isRefresh){
            mBaseQuickAdapter.setNewData(mServiceList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        }else {
            mBaseQuickAdapter.addData(mServiceList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }

        // Paging stops once the adapter holds RESULT_COUNT rows or a page brings fewer than 10,
        // e.g. a page of 7 rows.
        if(mBaseQuickAdapter.getData().size()==mResponse.getRESULT_COUNT()||mServiceList.size()<10){
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        progressDialog.dismiss();
        // Advancing only here means a failed request leaves mPage unchanged, so the next attempt
        // asks for the same row window.
        mPage++;
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Stops every loading indicator and re-enables pull-to-refresh so the user can retry.
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    private void requestMoreExpertsList(
    ) {

        HttpRequest mHttpRequest = new HttpRequest<>();
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        mServiceMoreRecords.setTagTypeCode("surgery");
        // The server window runs from mPage*NorMalCount to (mPage+1)*NorMalCount; with mPage 2 and
        // a count of 10 this asks for rows 20 to 30.
        mServiceMoreRecords.setMIN_ROWS(mPage * NorMalCount + "");
        mServiceMoreRecords.setMAX_ROWS((mPage + 1) * NorMalCount + "");
        mHttpRequest.requestServiceMoreRecords(mActivity, SubscribeServerResponse.class, mServiceMoreRecords, this);

    }
    @Override
    public void onRefresh() {
        // The superclass handler runs first, ahead of the request whose answer is read using
        // isRefresh.
        super.onRefresh();
        requestMoreExpertsList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestMoreExpertsList();
    }
}
