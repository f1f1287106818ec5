/*
 * Lists the current user's evaluations page by page. initData requests the first page, and
 * pull-to-refresh and load-more send the same request built from the inherited mPage. onSuccess
 * replaces or appends rows depending on isRefresh, ends paging once RESULT_COUNT is reached and
 * then advances mPage.
 */
package com.garvevo.mylapp.ui.user;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.EvaluateListAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestEvaluateList;
import com.garvevo.mylapp.model.response.EvaluateBean;
import com.garvevo.mylapp.model.response.EvaluateListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 我的评价
 */
public class UserEvaluateActivity extends BaseListActivity<String> implements HttpCallBack {

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new EvaluateListAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Shown before the first request; only onSuccess or onFailed dismisses it.
        progressDialog.show();
        setToolbarTitle(R.string.user_item_evaluate);
    }

    @Override
    protected void initData() {
        super.initData();
        requestEvaluateList();
    }

    private void requestEvaluateList() {
        HttpRequestEvaluateList mEvaluate = new HttpRequestEvaluateList();
        mEvaluate.setUserId(userId);
        // The row window runs from mPage*NorMalCount to one page beyond it. For mPage 0 and
        // NorMalCount 10 that gives MIN_ROWS "0" and MAX_ROWS "10".
        mEvaluate.setMIN_ROWS(mPage * NorMalCount + "");
        mEvaluate.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestEvaluateList(this, EvaluateListResponse.class, mEvaluate, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        EvaluateListResponse mResponse = (EvaluateListResponse) bean;
        List<EvaluateBean> mEvaluateList = mResponse.getRESULT_MAP_LIST();
        // A refresh swaps in the new list and stops the spinner. A load-more appends the rows and
        // finishes the footer.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mEvaluateList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mEvaluateList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        // Exact equality with RESULT_COUNT ends load-more. For example, a total of 23 with pages
        // of 10 ends once the third page brings the list to 23 rows.
        if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT()) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Incremented after either branch, so a refresh also moves on to the next window.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Resets the spinner, refresh and footer so the user can try again. mPage does not move,
        // so a retry requests the same rows.
        progressDialog.dismiss();
        toast(bean.MESSAGE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestEvaluateList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestEvaluateList();
    }
}
