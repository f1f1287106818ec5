/*
 * Shows the logged-in user's history as a paged list and routes each item's action buttons to
 * other screens. requestHistory asks the server for one window of rows computed from mPage and
 * NorMalCount. onSuccess either replaces the list (when isRefresh is set) or appends to it, then
 * advances mPage. Pull-to-refresh, load-more and returning from any launched screen each call the
 * base-class handler first and then re-issue the request. A progress dialog shown in initView
 * covers the first load and is dismissed by either callback.
 */
package com.garvevo.mylapp.ui.user;

import android.content.Intent;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.UserHistoryAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestHistoryList;
import com.garvevo.mylapp.model.response.HistoryListBean;
import com.garvevo.mylapp.model.response.HistoryResponse;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class UserHistoryActivity extends BaseListActivity<String> implements HttpCallBack {

    private UserHistoryAdapter mUserHistoryAdapter;

    @Override
    protected BaseQuickAdapter getAdapter() {
        // initData casts mBaseQuickAdapter to UserHistoryAdapter, so this method must keep
        // returning that type or the cast fails.
        return new UserHistoryAdapter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog.show();
        setToolbarTitle(R.string.title_user_history);
    }

    @Override
    protected void initData() {
        super.initData();
        requestHistory();
        // Cast is valid only because getAdapter supplies a UserHistoryAdapter; the typed reference
        // is needed for setIHistoryItemClick and getItem.
        mUserHistoryAdapter = (UserHistoryAdapter) mBaseQuickAdapter;
        mUserHistoryAdapter.setIHistoryItemClick(new UserHistoryAdapter.iHistoryItemClick() {
            @Override
            public void onHistoryItemClick(UserHistoryAdapter.HistoryBottonType type, int position) {
                // The item is read only by the two constipation self-test cases, and only for
                // logging.
                HistoryListBean mbean = mUserHistoryAdapter.getItem(position);
                switch (type) {
                    case GOREGIST:
                        UIHelper.toSubscribeRegisterActivity(mActivity);
                        break;
                    case GOCONSULT:
                        UIHelper.toSearchDoctorActivity(mActivity);
                        break;
                    case GOBUY:
                        UIHelper.toPackageListActivity(mActivity);
                        break;
                    case GOTEST://跳转自测实现方法
                        // The three self-test cases open the same screen and differ only in the
                        // title and the type code passed.
                        UIHelper.toDiseaseTestingActivity(mActivity, "肛肠疾病类型自测", "zclxzc");
                        break;
                    case BMJLZC:
                        Logger.w(mbean.getSELFCHECK_TYPE_NAME());
                        UIHelper.toDiseaseTestingActivity(mActivity, "便秘焦虑自测", "bmjlzc");
                        break;
                    case BMYYZC:
                        Logger.w(mbean.getSELFCHECK_TYPE_NAME());
                        UIHelper.toDiseaseTestingActivity(mActivity, "便秘忧郁自测", "bmyyzc");
                        break;
                }
            }
        });
    }

    private void requestHistory() {
        HttpRequestHistoryList mHistory = new HttpRequestHistoryList();
        mHistory.setUSER_ID(userId);
        // Rows form a half-open window of NorMalCount items per page, sent as strings: with mPage
        // = 2 and NorMalCount = 10, MIN_ROWS is "20" and MAX_ROWS is "30".
        mHistory.setMIN_ROWS((mPage * NorMalCount) + "");
        mHistory.setMAX_ROWS(((mPage * NorMalCount) + NorMalCount) + "");
        // The activity is passed both as the calling context and as the HttpCallBack that receives
        // onSuccess or onFailed.
        mHttpRequest.requestHistoryList(this, HistoryResponse.class, mHistory, this);

    }


    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        HistoryResponse mResponse = (HistoryResponse) bean;
        List<HistoryListBean> mPostList = mResponse.getRESULT_MAP_LIST();
        // A refresh replaces the whole list and re-enables load-more; a load-more appends and
        // closes the loading footer.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mPostList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mPostList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        // Paging stops only when the adapter's item count exactly equals the server's
        // RESULT_COUNT; any other count leaves load-more enabled.
        if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT()) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // mPage advances after every success, refresh included, so the next request asks for the
        // following window.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Failure resets both the refresh and load-more indicators but leaves mPage unchanged, so
        // a retry requests the same window again.
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestHistory();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestHistory();
    }

    /**
     * 从其他界面返回时刷新列表
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This calls super.onRefresh rather than this.onRefresh, so requestHistory runs only once
        // here. It runs for every request and result code, including cancelled returns.
        super.onRefresh();
        requestHistory();
    }

}
