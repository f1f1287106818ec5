/*
 * Shows a pull-to-refresh, load-more list of consultation records linked to the self-check result
 * id passed in the intent extra "checkId". initView shows the progress dialog, reads the id and
 * sends the first request. Refresh and load-more both go through requestMoreExpertsList, and each
 * sends a row window computed from mPage. onSuccess replaces the list when isRefresh is set and
 * appends otherwise, then advances mPage. Tapping a row opens the chat screen for that
 * consultation.
 */
package com.garvevo.mylapp.ui.server.ServiceView.moreExperts;

import android.view.View;

import com.garvevo.mylapp.adapter.IllConsultAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.model.response.SearchDetailsConsultBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 描述：更多 问题咨询列表
 */

public class MoreConsultListActivity extends BaseListActivity implements HttpCallBack {

    private String checkId;

    @Override
    protected void initView() {
        super.initView();
        progressDialog.show();
        setToolbarTitle("相关问题");
        checkId = getIntent().getStringExtra("checkId");
        requestMoreExpertsList();
        // The adapter item is cast to ConsultationBean, so the adapter must only ever hold records
        // from SearchDetailsConsultBean.getRESULT_MAP_LIST.
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConsultationBean consultBean = (ConsultationBean) adapter.getItem(position);
                UIHelper.toChatInterfaceActivity(mActivity, consultBean);
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new IllConsultAdapter();
    }


    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        SearchDetailsConsultBean consultListBean = (SearchDetailsConsultBean) bean;
        List<ConsultationBean> consultationList = consultListBean.getRESULT_MAP_LIST();

        // A refresh swaps in the new batch and turns load-more back on, so paging can resume after
        // it had been ended. A load-more appends the batch and completes the footer.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(consultationList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(consultationList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        // Paging stops once the adapter holds the server's RESULT_COUNT or a batch comes back
        // empty; for example, with a count of 23 and batches of 10, 10 and 3, the third batch
        // brings the total to 23.
        if (mBaseQuickAdapter.getData().size() == consultListBean.getRESULT_COUNT() || consultationList.size() == 0) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // mPage only advances on success, so after a failure the next refresh or load-more asks
        // for the same window again.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Failure leaves the loaded data untouched and clears both the refresh spinner and the
        // load-more footer, so the user can retry either way.
        toast("网络异常，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
        progressDialog.dismiss();
    }
    
    private void requestMoreExpertsList() {
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        mServiceMoreRecords.setUserId("" + AppCache.getUser().getUSER_ID());
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        mServiceMoreRecords.setTagTypeCode("consultation");
        // Rows run from mPage*NorMalCount to one page further; with a page size of 10, page 2 asks
        // for rows 20 to 30.
        mServiceMoreRecords.setMIN_ROWS("" + mPage * NorMalCount);
        mServiceMoreRecords.setMAX_ROWS("" + (mPage * NorMalCount + NorMalCount));
        mHttpRequest.requestServiceMoreRecords(this, SearchDetailsConsultBean.class, mServiceMoreRecords, this);
    }

    @Override
    public void onRefresh() {
        // The base class runs first, so any paging or refresh state it sets is in place before the
        // request reads mPage.
        super.onRefresh();
        requestMoreExpertsList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestMoreExpertsList();
    }

}
