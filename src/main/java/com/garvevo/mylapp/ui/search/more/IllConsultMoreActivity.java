/*
 * Shows a paged list of consultations linked to one illness ID from the intent, and opens a chat
 * screen for a tapped entry. initData, onRefresh and onLoadMoreRequested all call
 * getConsultOfSearchByillId. That method sends the illness ID with mPage as the start row, and the
 * reply comes back to onSuccess or onFailed. onSuccess either replaces the list on refresh or
 * appends to it, ends load-more once the list is complete, and moves mPage ahead by 10.
 */
package com.garvevo.mylapp.ui.search.more;

import android.view.View;

import com.garvevo.mylapp.adapter.IllConsultAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestSearchIll;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.model.response.SearchDetailsConsultBean;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 搜索--更多--
 * （相关问题）
 */

public class IllConsultMoreActivity extends BaseListActivity implements HttpCallBack {
    /**
     * Read once in initData from the "illId" extra and reused by every page request.
     */
    private String illId;

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("相关问题");
        //列表点击事件
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item held by IllConsultAdapter is a ConsultationBean.
                ConsultationBean consultationBean  = (ConsultationBean) adapter.getItem(position);
                UIHelper.toChatInterfaceActivity(mActivity,consultationBean);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog shown here is dismissed in whichever of onSuccess or onFailed runs.
        progressDialog.show();
        illId = getIntent().getStringExtra("illId");
        //通过疾病ID获取咨询列表(内含数据解析)
        getConsultOfSearchByillId();
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        SearchDetailsConsultBean mSearchDetailsBean  = (SearchDetailsConsultBean) bean;
        List<ConsultationBean> consultList = mSearchDetailsBean.getRESULT_MAP_LIST();
        if (isRefresh) {
            if (consultList.size()==0) {
                toast("没有相关问题");
            }
            mBaseQuickAdapter.setNewData(consultList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        }else{
            mBaseQuickAdapter.addData(consultList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        // Load-more ends when the adapter holds as many rows as RESULT_COUNT reports, or when a
        // page comes back empty; e.g. with RESULT_COUNT 12, pages of 10 then 2 bring the size to
        // 12 and stop paging.
        if (mBaseQuickAdapter.getData().size()==mSearchDetailsBean.getRESULT_COUNT()|| consultList.size()==0){
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // The next request starts 10 rows further on: 0, then 10, then 20.
        mPage = mPage + 10;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        // Re-enabling refresh and completing load-more lets the user retry after a failed page.
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new IllConsultAdapter();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getConsultOfSearchByillId();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        getConsultOfSearchByillId();
    }

    /**
     * 通过疾病ID获取咨询列表(内含数据解析)
     */
    private void getConsultOfSearchByillId() {
        HttpRequestSearchIll mSearchIll = new HttpRequestSearchIll();
        mSearchIll.setIllId(illId);
        mSearchIll.setStartRow(""+mPage);
        mSearchIll.setRowSize(""+ NorMalCount);
        mHttpRequest.requestGetConsultOfSearchByillId(mActivity, SearchDetailsConsultBean.class, mSearchIll,this);
    }

}
