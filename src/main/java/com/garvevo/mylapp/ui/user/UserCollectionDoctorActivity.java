/*
 * Shows the favorite doctors of userId as a paged, pull-to-refresh list built in two request
 * stages. requestDoctor asks for one page of favorite entries of type "1". The reply with code
 * 1013 starts one detail request per entry, and each reply with code 1015 adds a single doctor to
 * mCollcetionDoctorItem and to the adapter. mPage picks the row window, isRefresh chooses between
 * replacing and appending, and onActivityResult restarts at page 0.
 */
package com.garvevo.mylapp.ui.user;

import android.content.Intent;
import android.view.View;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.UserCollectionDoctorAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCollectionGoodsDoctorList;
import com.garvevo.mylapp.model.request.HttpRequestStaffProductInfo;
import com.garvevo.mylapp.model.response.CollcetionBean;
import com.garvevo.mylapp.model.response.CollcetionDoctorItemBean;
import com.garvevo.mylapp.model.response.CollectionDoctorResponse;
import com.garvevo.mylapp.model.response.CollectionGoodsDoctorResponse;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionDoctorActivity extends BaseListActivity<String> implements HttpCallBack {
    /**
     * Holds the doctors from this page's detail replies; requestDoctor replaces it with an empty
     * list before each page request, so it never spans pages.
     */
    private List<CollcetionDoctorItemBean> mCollcetionDoctorItem;
    CollectionGoodsDoctorResponse mResponse;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new UserCollectionDoctorAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle(R.string.user_collection_doctor);
        /**
         * 这种方法只会出发整个条目点击事件，不会触发子View的点击事件
         */
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollcetionDoctorItemBean mDoctorBean = (CollcetionDoctorItemBean) adapter.getItem(position);
                UIHelper.toDoctorDetailActivity(mActivity, mDoctorBean.getSTAFF_ID(), null, true);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Dismissed when the list reply arrives or in onFailed, not after the detail replies.
        progressDialog.show();
        requestDoctor();
    }

    /**
     * 调用联合查询收藏医生
     */
    private void requestDoctor() {
        mCollcetionDoctorItem = new ArrayList<>();
        HttpRequestCollectionGoodsDoctorList mDoctorList = new HttpRequestCollectionGoodsDoctorList();
        mDoctorList.setFavorType("1");
        mDoctorList.setUserId(userId);
        // Row window for page mPage: MIN_ROWS = mPage*NorMalCount and MAX_ROWS =
        // MIN_ROWS+NorMalCount, both sent as strings; with NorMalCount 10 and mPage 2 this asks
        // for rows 20 to 30.
        mDoctorList.setMIN_ROWS(mPage * NorMalCount + "");
        mDoctorList.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestFavorDoctorGoodsList(this, CollectionGoodsDoctorResponse.class, mDoctorList, this);
    }

    @Override
    public void onRefresh() {
        // Lets the base class update its refresh state first, then requests the list at the
        // current mPage.
        super.onRefresh();
        requestDoctor();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestDoctor();
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode) {
            case 1013:
                mResponse = (CollectionGoodsDoctorResponse) bean;
                List<CollcetionBean> mCollection = mResponse.getRESULT_MAP_LIST();
                if (mCollection != null) {
                    // Sends one detail request per favorite entry, passing FAVOR_ID as the staff
                    // id; the replies come back one at a time as code 1015.
                    for (int i = 0; i < mCollection.size(); i++) {
                        HttpRequestStaffProductInfo mStaffInfo = new HttpRequestStaffProductInfo();
                        mStaffInfo.setStaffId(mCollection.get(i).getFAVOR_ID());
                        mHttpRequest.requestFavorDoctorItem(this, CollectionDoctorResponse.class, mStaffInfo, this);
                    }
                    // An empty reply past page 0 means there are no more favorites, so load-more
                    // is ended; an empty first page clears the list and shows it empty.
                    if (mCollection.size() == 0 && mPage > 0) {
                        mSwipeRefreshLayout.setEnabled(true);
                        mBaseQuickAdapter.loadMoreEnd(false);
                    } else if (mCollection.size() == 0) {
                        mCollcetionDoctorItem.clear();
                        mBaseQuickAdapter.setNewData(mCollcetionDoctorItem);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mBaseQuickAdapter.setEnableLoadMore(true);
                    }
                }
                // Advances even when the list is empty or null, so the next request moves to the
                // following row window.
                mPage++;
                progressDialog.dismiss();
                break;
            case 1015:
                CollectionDoctorResponse mDoctor = (CollectionDoctorResponse) bean;
                CollcetionDoctorItemBean goodsItem = mDoctor.getRESULT_MAP();
                // addData here takes a collection, hence the one-element list; the item also goes
                // into the full list used in refresh mode.
                List<CollcetionDoctorItemBean> add = new ArrayList<>();
                add.add(goodsItem);
                mCollcetionDoctorItem.add(goodsItem);
                // Refresh mode replaces the adapter data with all doctors received so far for this
                // page; otherwise only the new doctor is appended.
                if (isRefresh) {
                    mBaseQuickAdapter.setNewData(mCollcetionDoctorItem);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                    if (mCollcetionDoctorItem.size() < NorMalCount) mBaseQuickAdapter.loadMoreEnd(false);
                } else {
                    mBaseQuickAdapter.addData(add);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                    if (mCollcetionDoctorItem.size() < NorMalCount) mBaseQuickAdapter.loadMoreEnd(false);
                }
                break;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Resets the dialog, the refresh spinner and the load-more footer so that pulling down can
        // retry.
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a launched screen, whatever its codes, reloads the list from page 0 in
        // refresh mode.
        isRefresh = true;
        mPage = 0;
        initData();
    }
}
