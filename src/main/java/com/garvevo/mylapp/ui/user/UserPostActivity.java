/*
 * Shows the current user's posts as a paged list, newest first, and opens a post's detail on tap.
 * Every request goes through requestPostData, which builds a row window from mPage and
 * NorMalCount. onResume, swipe-refresh and load-more all call it. onSuccess either replaces or
 * appends the data depending on isRefresh, decides whether more pages remain, and advances mPage.
 */
package com.garvevo.mylapp.ui.user;

import android.view.View;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.UserPostAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestPostList;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.model.response.PostListResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class UserPostActivity extends BaseListActivity implements HttpCallBack {


    private String userId;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new UserPostAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle(R.string.user_edit);
        // Dismissed by onSuccess or onFailed once the request sent from onResume returns.
        progressDialog.show();
        userId = AppCache.getUser().getUSER_ID() + "";
        mBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to FindCommentResponse, matching the list type that onSuccess
                // puts into the adapter.
                FindCommentResponse response = (FindCommentResponse) adapter.getItem(position);
                UIHelper.toFindNewsDetailActivity(mActivity, response);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void requestPostData(){
        HttpRequestPostList mPost = new HttpRequestPostList();
        // The row window is mPage×NorMalCount up to (mPage+1)×NorMalCount, so page 2 asks for rows
        // 2×NorMalCount to 3×NorMalCount; only status "2" posts are requested, sorted by PUB_TIME
        // descending.
        mPost.setMIN_ROWS(mPage * NorMalCount + "");
        mPost.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mPost.setUSER_ID(userId);
        mPost.setORDER_BY_DESC("DESC");
        mPost.setORDER_BY_MENU("PUB_TIME");
        mPost.setSTATUS("2");
        mHttpRequest.requestPostList(this, PostListResponse.class, mPost, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        PostListResponse mPostResponse = (PostListResponse) bean;
        List<FindCommentResponse> mPostList = mPostResponse.getRESULT_MAP_LIST();
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mPostList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mPostList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }

        // Load-more stops when the adapter holds RESULT_COUNT items or a page returns fewer than
        // 10. For example, with a total of 23, a last page of 3 rows ends paging.
        if (mBaseQuickAdapter.getData().size() == mPostResponse.getRESULT_COUNT() ||
                mPostList.size() < 10) {
            // 数据全部加载完毕
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Advanced only on success, so a failed load-more asks for the same page again.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        toast(bean.MESSAGE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
        progressDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestPostData();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestPostData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到页面都从第一页重新请求
        mPage = 0;
        isRefresh = true;
        requestPostData();
    }
}
