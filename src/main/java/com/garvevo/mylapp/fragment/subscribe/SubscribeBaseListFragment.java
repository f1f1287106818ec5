/*
 * Loads a user's subscription records from the server, one page at a time, into a quick adapter,
 * with pull-to-refresh and load-more. initWidget takes the method name from getSubsribeMethod,
 * shows the progress dialog and sends the first request. onRefresh and onLoadMoreRequested send
 * further requests after their base hooks run. The fragment is its own HttpCallBack. onSuccess
 * replaces or appends rows depending on isRefresh, ends load-more once the adapter holds
 * RESULT_COUNT rows, and advances mPage. onFailed only resets the refresh and load-more widgets.
 */
package com.garvevo.mylapp.fragment.subscribe;

import android.view.View;

import com.garvevo.mylapp.adapter.UserSubscribeListAdapter;
import com.garvevo.mylapp.base.BaseListFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestSubscribeList;
import com.garvevo.mylapp.model.response.SubscribeResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 基础Fragment
 */

public class SubscribeBaseListFragment<T> extends BaseListFragment<String> implements HttpCallBack {
    /**
     * The method name sent with every request and handed to the adapter through setType; it
     * decides which kind of subscription list the server returns.
     */
    protected String mSubscribeMethod;
    public static final String ARGS_PAGE = "args_page";

    /**
     * The base version returns null, so a subclass that does not override this sends a null method
     * and sets a null adapter type.
     */
    protected String getSubsribeMethod() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new UserSubscribeListAdapter();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // This overwrites any value set earlier. A subclass that fills mSubscribeMethod in
        // onCreate must return that same field here, or its value is lost.
        mSubscribeMethod = getSubsribeMethod();
        // The dialog is shown only for this first load, but both onSuccess and onFailed dismiss it
        // after every request.
        progressDialog.show();
        requestSubcribeList();
    }

    private void requestSubcribeList() {
        HttpRequestSubscribeList mSubscribe = new HttpRequestSubscribeList();
        String activeUserId = AppCache.getUser().getUSER_ID();
        mSubscribe.setUserId(activeUserId);
        mSubscribe.setMethod(mSubscribeMethod);

        // Paging is by row indices sent as strings: the start row is mPage * NorMalCount and the
        // end row is one page further on. For example, with NorMalCount 10 and mPage 2 the request
        // carries "20" and "30".
        mSubscribe.setStartRow("" + mPage * NorMalCount);
        mSubscribe.setRowSize("" + (mPage * NorMalCount + NorMalCount));
        mHttpRequest.requestSubscribeList(mActivity, SubscribeResponse.class, mSubscribe, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        SubscribeResponse mSubscribeResponse = (SubscribeResponse) bean;
        List<SubscribeResponse> mSusList = mSubscribeResponse.getRESULT_MAP_LIST();
        UserSubscribeListAdapter mAdapter = (UserSubscribeListAdapter) mBaseQuickAdapter;
        mAdapter.setType(mSubscribeMethod);
        // On refresh the page replaces the adapter data and load-more is turned back on. Otherwise
        // the page is appended and the load-more spinner is stopped.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mSusList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mSusList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }

        // Load-more ends only when the adapter's total row count exactly matches RESULT_COUNT from
        // the server. With 25 results and 10-row pages, the third response brings the total to 25
        // and stops further paging.
        if (mBaseQuickAdapter.getData().size() == mSubscribeResponse.getRESULT_COUNT()) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        progressDialog.dismiss();
        // The page index advances only on success, so after a failure the next request asks for
        // the same rows again.
        mPage++;
    }


    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // The base hook runs before the request is built, so any change it makes to mPage or
        // isRefresh is already in place when requestSubcribeList reads them.
        super.onRefresh();
        requestSubcribeList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestSubcribeList();
    }
}
