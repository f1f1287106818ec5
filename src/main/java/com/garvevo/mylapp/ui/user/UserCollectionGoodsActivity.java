/*
 * Shows the favorite goods of userId as a paged, pull-to-refresh list built in two request stages,
 * and opens a product page when a row is tapped. requestCollectioinGoods asks for one page of
 * favorite entries of type "4". The 1013 reply starts one detail request per entry, and each 1016
 * reply adds one item to mColllectectGoodsItem and the adapter. mPage selects the row window and
 * isRefresh chooses between replacing and appending. A tap fetches full product data through
 * getProductDetail before navigating.
 */
package com.garvevo.mylapp.ui.user;

import android.content.Intent;
import android.view.View;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.UserCollectionGoodsAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCollectionGoodsDoctorList;
import com.garvevo.mylapp.model.request.HttpRequestStaffProductInfo;
import com.garvevo.mylapp.model.request.HttpRequestgetProductInfo;
import com.garvevo.mylapp.model.response.CollcetionBean;
import com.garvevo.mylapp.model.response.CollcetionGoodsItemBean;
import com.garvevo.mylapp.model.response.CollectionGoodsDoctorResponse;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionGoodsActivity extends BaseListActivity implements HttpCallBack {
    /**
     * Holds the goods received for the current page; it is replaced by an empty list on each page
     * request, so it never holds items from other pages.
     */
    private List<CollcetionGoodsItemBean> mColllectectGoodsItem;
    CollectionGoodsDoctorResponse mResponse;


    @Override
    protected BaseQuickAdapter getAdapter() {
        return new UserCollectionGoodsAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle(R.string.user_collection_cowry);
        /**
         * 这种方法只会出发整个条目点击事件，不会触发子View的点击事件
         */
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                new ComboproductBean();
                CollcetionGoodsItemBean mCollcetionGoodsBean = (CollcetionGoodsItemBean) adapter.getItem(position);
                progressDialog.show();
                getProductDetail(mCollcetionGoodsBean.getMC_PRODUCT_ID());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        progressDialog.show();
        requestCollectioinGoods();
    }

    /**
     * Starts a fresh item list, then requests page mPage of favorites; the reply returns to
     * onSuccess as code 1013.
     */
    private void requestCollectioinGoods() {
        mColllectectGoodsItem = new ArrayList<>();
        HttpRequestCollectionGoodsDoctorList mRequestGoods = new HttpRequestCollectionGoodsDoctorList();
        mRequestGoods.setUserId(userId);
        mRequestGoods.setFavorType("4");
        // Row window: MIN_ROWS = mPage*NorMalCount and MAX_ROWS = MIN_ROWS+NorMalCount, both as
        // strings; with NorMalCount 10, page 0 asks for rows 0 to 10.
        mRequestGoods.setMIN_ROWS(mPage * NorMalCount + "");
        mRequestGoods.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestFavorDoctorGoodsList(this, CollectionGoodsDoctorResponse.class, mRequestGoods, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode) {
            case 1013:
                mResponse = (CollectionGoodsDoctorResponse) bean;
                List<CollcetionBean> mCollection = mResponse.getRESULT_MAP_LIST();
                if (mCollection != null) {
                    // Each favorite's FAVOR_ID is sent as the product id, one detail request per
                    // entry; each reply comes back separately as 1016.
                    for (int i = 0; i < mCollection.size(); i++) {
                        HttpRequestStaffProductInfo mStaffInfo = new HttpRequestStaffProductInfo();
                        mStaffInfo.setProductId(mCollection.get(i).getFAVOR_ID());
                        mHttpRequest.requestFavorGoodsItem(this, CollectionGoodsDoctorResponse.class, mStaffInfo, this);
                    }
                    // An empty reply after page 0 ends load-more; an empty reply on page 0 shows
                    // an empty list and stops the refresh spinner.
                    if (mCollection.size() == 0 && mPage > 0) {
                        mSwipeRefreshLayout.setEnabled(true);
                        mBaseQuickAdapter.loadMoreEnd(false);
                    } else if (mCollection.size() == 0) {
                        mColllectectGoodsItem.clear();
                        mBaseQuickAdapter.setNewData(mColllectectGoodsItem);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mBaseQuickAdapter.setEnableLoadMore(true);
                    }
                }
                // Incremented even for an empty or null list, and before any detail reply arrives.
                mPage++;
                progressDialog.dismiss();
                break;
            case 1016:
                // Detail replies are parsed as CollectionGoodsDoctorResponse and read through
                // getRESULT_MAP, unlike the list reply, which is read through getRESULT_MAP_LIST.
                CollectionGoodsDoctorResponse mGoods = (CollectionGoodsDoctorResponse) bean;
                CollcetionGoodsItemBean goodsItem = mGoods.getRESULT_MAP();
                List<CollcetionGoodsItemBean> add = new ArrayList<>();
                add.add(goodsItem);
                mColllectectGoodsItem.add(goodsItem);
                // Refresh mode resets the adapter to every item received so far for this page;
                // otherwise only the new item is appended through a one-element list.
                if (isRefresh) {
                    mBaseQuickAdapter.setNewData(mColllectectGoodsItem);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                    if (mColllectectGoodsItem.size() < NorMalCount) mBaseQuickAdapter.loadMoreEnd(false);
                } else {
                    mBaseQuickAdapter.addData(add);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                    // Runs after every single reply, so it compares NorMalCount with the items
                    // counted so far, not with the page's final total.
                    if (mColllectectGoodsItem.size() < NorMalCount) mBaseQuickAdapter.loadMoreEnd(false);
                }
                break;
        }
    }

    /**
     * 根据商品ID获取商品详情
     */
    private void getProductDetail(String productID) {
        // Uses a new local HttpRequest and an anonymous callback, so this reply never reaches the
        // activity's onSuccess switch.
        HttpRequestgetProductInfo mRequest = new HttpRequestgetProductInfo();
        mRequest.setProductIds(productID);
        HttpRequest mHttpRequest = new HttpRequest();
        mHttpRequest.requestGetProductInfor(mActivity, ComboproductBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                // The reply's RESULT_MAP holds the product passed to the details screen; the
                // dialog shown on tap is closed afterwards.
                ComboproductBean mbean = ((ComboproductBean) bean).getRESULT_MAP();
                UIHelper.toProductDetailsActivity(mActivity, mbean);
                progressDialog.dismiss();

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // Only reports the error and closes the dialog; the list and paging state stay as
                // they were.
                ToastUtils.showToast("网络加载失败，请重试。");
                progressDialog.dismiss();
            }
        });
    }


    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Clears the dialog, the refresh spinner and the load-more footer so the user can retry by
        // pulling down.
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestCollectioinGoods();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestCollectioinGoods();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, whatever its codes, reloads the list from page 0 in refresh mode.
        isRefresh = true;
        mPage = 0;
        initData();
    }
}
