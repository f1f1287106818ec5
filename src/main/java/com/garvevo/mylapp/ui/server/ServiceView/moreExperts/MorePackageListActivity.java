/*
 * Shows a paged list of recommended packages for the self-check result passed as "checkId",
 * requested with tag type "comboproduct", and opens a package's details on tap. A refresh reply
 * replaces the adapter data, and any other reply is appended. Paging stops when the adapter holds
 * the server's total or a page comes back empty.
 */
package com.garvevo.mylapp.ui.server.ServiceView.moreExperts;

import android.view.View;

import com.garvevo.mylapp.adapter.IllProductAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class MorePackageListActivity extends BaseListActivity implements HttpCallBack {

    private String checkId;

    @Override
    protected void initView() {
        super.initView();
        progressDialog.show();
        setToolbarTitle("推荐套餐");
        checkId = getIntent().getStringExtra("checkId");
        requestMoreExpertsList();
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComboproductBean comboproductBean = (ComboproductBean) adapter.getItem(position);
                UIHelper.toProductDetailsActivity(mActivity,comboproductBean);
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new IllProductAdapter();
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        ComboproductBean mPackage = (ComboproductBean) bean;
        List<ComboproductBean> mPackAgeList = mPackage.getRESULT_MAP_LIST();
        // A refresh replaces the data and re-enables load-more. A load-more reply is appended and
        // the load-more spinner is finished.
        if(isRefresh){
            mBaseQuickAdapter.setNewData(mPackAgeList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        }else {
            mBaseQuickAdapter.addData(mPackAgeList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        Logger.d("mBaseQuickAdapter.getData().size()"+mBaseQuickAdapter.getData().size());
        Logger.d("mResponse.getRESULT_COUNT()"+mPackage.getRESULT_COUNT());

        // For example, with a total of 12, pages of 10 and 2 end on the second reply. If the size
        // never matches the total, an empty page still ends paging.
        if(mBaseQuickAdapter.getData().size()==mPackage.getRESULT_COUNT()||mPackAgeList.size()==0){
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Advanced only here, so after a failure the next request covers the same row window.
        mPage++;
        progressDialog.dismiss();
    }

    /**
     * Resets the refresh and load-more controls so the user can retry. mPage is not advanced.
     */
    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    private void requestMoreExpertsList(
    ) {

        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        mServiceMoreRecords.setTagTypeCode("comboproduct");
        // The row window is NorMalCount rows starting at mPage * NorMalCount. With mPage 1 and
        // NorMalCount 10 this is rows 10 to 20.
        mServiceMoreRecords.setMIN_ROWS(mPage * NorMalCount + "");
        mServiceMoreRecords.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestServiceMoreRecords(this, ComboproductBean.class, mServiceMoreRecords, this);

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
