/*
 * Shows recommended drugs for the "checkId" passed in the intent, in a two-column grid that pages
 * the same way as the other lists here. initView shows the progress dialog and sends the first
 * request with tag "drug". Refresh and load-more re-send it for the current mPage. onSuccess
 * replaces the grid on refresh or appends to it, and advances mPage. Tapping an item opens that
 * drug's getToShop address in the web screen.
 */
package com.garvevo.mylapp.ui.server.ServiceView.moreExperts;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvevo.mylapp.adapter.GridListAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.DrugListResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 描述：更多 推荐药品列表
 */

public class MoreDrugListActivity extends BaseListActivity implements HttpCallBack {

    private String checkId;
    /**
     * Holds only the most recent batch, not the whole list; the adapter owns the accumulated data.
     */
    private List<DrugListResponse> mDrug;

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("推荐药品");
        progressDialog.show();
        checkId = getIntent().getStringExtra("checkId");
        requestMoreExpertsList();
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DrugListResponse mResponse = (DrugListResponse) adapter.getItem(position);
                UIHelper.toWebActivity(mActivity, mResponse.getToShop(), true, "康源大药房推荐");
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new GridListAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns per row, which replaces the base class's default layout manager.
        GridLayoutManager mGridManager = new GridLayoutManager(this, 2);
        return mGridManager;
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        DrugListResponse mResponse = (DrugListResponse) bean;
        // A null list is treated as the end of the data. The dialog and refresh spinner are
        // cleared and load-more is ended, but mPage does not move and the adapter keeps its
        // current items.
        if (mResponse.getRESULT_MAP_LIST() == null) {
            progressDialog.dismiss();
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreEnd(false);
        } else {
            mDrug = mResponse.getRESULT_MAP_LIST();
            if (isRefresh) {
                mBaseQuickAdapter.setNewData(mDrug);
                mSwipeRefreshLayout.setRefreshing(false);
                mBaseQuickAdapter.setEnableLoadMore(true);
            } else {
                mBaseQuickAdapter.addData(mDrug);
                mSwipeRefreshLayout.setEnabled(true);
                mBaseQuickAdapter.loadMoreComplete();
            }
            // Ends paging when the adapter reaches RESULT_COUNT or a batch holds fewer than 10
            // items. A batch of 7 is taken as the last page even if the count says more remain.
            if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT() || mDrug.size() < 10) {
                mBaseQuickAdapter.loadMoreEnd(false);
            }
            progressDialog.dismiss();
            // Incremented only here, so a failed or null-list response leaves the next request on
            // the same window.
            mPage++;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Clears every loading indicator so pull-to-refresh and load-more stay usable after the
        // error toast.
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    private void requestMoreExpertsList() {
        HttpRequest mHttpRequest = new HttpRequest();
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        mServiceMoreRecords.setUserId("" + AppCache.getUser().getUSER_ID());
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        mServiceMoreRecords.setTagTypeCode("drug");
        // Rows start at mPage*NorMalCount and end one page later, the same windowing as the other
        // lists.
        mServiceMoreRecords.setMIN_ROWS("" + mPage * NorMalCount);
        mServiceMoreRecords.setMAX_ROWS("" + (mPage * NorMalCount + NorMalCount));
        mHttpRequest.requestServiceMoreRecords(mActivity, DrugListResponse.class, mServiceMoreRecords, this);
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
