/*
 * Shows the topics related to one self-check result as a pull-to-refresh, load-more list. The
 * request reads the check id taken from the launching intent, plus the cached user and current
 * city. A refresh or load-more triggers a new request, and the activity is its own callback, so
 * onSuccess and onFailed get every response. On success the page either replaces or extends the
 * adapter's data, depending on isRefresh. It then advances mPage and switches addOne to 1, and the
 * next row window is built from both.
 */
package com.garvevo.mylapp.ui.server.ServiceView.moreExperts;

import com.garvevo.mylapp.adapter.CommentAdaper;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MoreTopicListActivity extends BaseListActivity implements HttpCallBack {
    private String checkId;
    /**
     * Added to MIN_ROWS so that each request after a success starts one row later. It is 0 for the
     * first request and after a refresh, and 1 once any page has arrived.
     */
    private int addOne=0;

    @Override
    protected void initView() {
        super.initView();
        progressDialog.show();
        setToolbarTitle("相关话题");
        // Read once, here, and sent as the self-check result id on every request. It is null when
        // the intent carries no "checkId" extra.
        checkId=getIntent().getStringExtra("checkId");
        requestMoreExpertsList();
        // The cast only holds while mBaseQuickAdapter is the CommentAdaper that getAdapter
        // returns. Tapping an item opens its detail screen with the clicked response object.
        CommentAdaper commentAdaper= (CommentAdaper) mBaseQuickAdapter;
        commentAdaper.setRecyclerViewItemClick(new CommentAdaper.recyclerViewItemClick() {
             @Override
             public void onRecyclerItemClick(FindCommentResponse item) {
                UIHelper.toFindNewsDetailActivity(mActivity,item);
             }
         });

    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        FindCommentResponse mPackage= (FindCommentResponse) bean;
        List<FindCommentResponse> mTopicsList=mPackage.getRESULT_MAP_LIST();
        // 更新数据
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mTopicsList);
            mSwipeRefreshLayout.setRefreshing(false);
            //刷新允许加载更多
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mTopicsList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();

        }
        Logger.d("mBaseQuickAdapter.getData().size()"+mBaseQuickAdapter.getData().size());
        Logger.d("mResponse.getRESULT_COUNT()"+mPackage.getRESULT_COUNT());
        // Load-more is closed when the adapter holds as many rows as the server's total, or when
        // the page came back empty. An empty page stops further requests even if the counts
        // disagree.
        if (mBaseQuickAdapter.getData().size() == mPackage.getRESULT_COUNT()||mTopicsList.size()==0) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        mPage++;
        // Set only after a success, so a failed first request still asks again from row 0.
        addOne=1;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Stops both the refresh spinner and the load-more footer, so the user can retry by
        // pulling down or scrolling again. mPage and addOne are left unchanged, so the retry asks
        // for the same window.
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new CommentAdaper();
    }
    private void requestMoreExpertsList() {
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        mServiceMoreRecords.setUserId("" + AppCache.getUser().getUSER_ID());
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        mServiceMoreRecords.setTagTypeCode("topics");
        // With NorMalCount at 10: the first call asks rows 0 to 10; after it succeeds, mPage is 1
        // and addOne is 1, so the next call asks 11 to 20, then 21 to 30.
        mServiceMoreRecords.setMIN_ROWS("" + (mPage * NorMalCount+addOne));
        mServiceMoreRecords.setMAX_ROWS("" + (mPage * NorMalCount+ NorMalCount));
        mHttpRequest.requestServiceMoreRecords(this, FindCommentResponse.class, mServiceMoreRecords, this);
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Brings the window back to starting at mPage * NorMalCount, with no extra offset,
        // matching the first request.
        addOne=0;
        requestMoreExpertsList();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestMoreExpertsList();
    }
}
