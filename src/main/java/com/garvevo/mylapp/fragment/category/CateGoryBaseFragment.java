/*
 * Base for paged comment lists hosted in FindCateGoryActivity: it sends one page request for the
 * first load, for each pull-to-refresh and for each load-more, and acts as the callback for all of
 * them. The requested row window comes from mPage and NorMalCount, and mPage only advances when a
 * page arrives, so after a failure the next request asks for the same window again. Subclasses
 * supply the sort key through getCateGoryStr, which also decides whether only essence items are
 * requested.
 */
package com.garvevo.mylapp.fragment.category;

import android.text.TextUtils;
import android.view.View;

import com.garvevo.mylapp.adapter.CommentAdaper;
import com.garvevo.mylapp.base.BaseListFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCommentList;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.ui.find.FindCateGoryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CateGoryBaseFragment extends BaseListFragment implements HttpCallBack {
    /**
     * Bundle key under which subclasses store the sort key passed to them.
     */
    protected static final String ARGS_PAGE = "args_page";

    protected FindCateGoryActivity mFindCateGoryActivity;
    protected String mCateGoryStatus;

    /**
     * Returning null here means no ORDER_BY_MENU is sent and the server's default order applies.
     */
    protected String getCateGoryStr() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new CommentAdaper();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        progressDialog.show();
        // Overwrites mCateGoryStatus, so a subclass must return its stored key here or that key is
        // lost before the first request.
        mCateGoryStatus = getCateGoryStr();
        Logger.d("mOrderStatus=" + mCateGoryStatus);
        // The host activity must be a FindCateGoryActivity or this cast throws; its TOPICS_TYPE_ID
        // is read on every request.
        mFindCateGoryActivity=(FindCateGoryActivity) mActivity;
        requestCateGoryList();
    }



    public void requestCateGoryList() {
        HttpRequestCommentList mComment=new HttpRequestCommentList();
        mComment.setTOPICS_TYPE_ID(mFindCateGoryActivity.getTOPICS_TYPE_ID());
        if(!TextUtils.isEmpty(mCateGoryStatus)){
            mComment.setORDER_BY_MENU(mCateGoryStatus);
        }
        // For example, if NorMalCount were 10 and mPage 2, the request would ask for rows 20 to
        // 30.
        mComment.setMIN_ROWS(mPage*NorMalCount+"");
        mComment.setMAX_ROWS(mPage*NorMalCount + NorMalCount+"");
        // Only this exact combined sort key adds the essence filter.
        if("t.PUB_TIME,ANSWER_COUNT".equals(mCateGoryStatus)){
            mComment.setIS_ESSENCE("1");
        }
        mHttpRequest.requestFindCommentList(mActivity,FindCommentResponse.class,mComment,this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        FindCommentResponse mFindCommentResponse = (FindCommentResponse) bean;
        List<FindCommentResponse> mCouponList=mFindCommentResponse.getRESULT_MAP_LIST();
        // A refresh replaces the list and turns load-more back on; otherwise the page is appended
        // and the load-more spinner is stopped.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mCouponList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mCouponList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        // Load-more ends once the shown item count equals the server's RESULT_COUNT.
        if (mBaseQuickAdapter.getData().size() == mFindCommentResponse.getRESULT_COUNT()) {
            //全部加载完毕
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        progressDialog.dismiss();
        // Advancing only here keeps the next window right after the last one received.
        mPage++;
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Every loading indicator is reset, while mPage is left unchanged.
        progressDialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestCateGoryList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestCateGoryList();
    }
}
