/*
 * Loads the current user's orders page by page into a pull-to-refresh list provided by
 * BaseListFragment, and can delete one order. initWidget shows the progress dialog, reads the
 * status from getOrderStatusStr and sends the first request. Refresh and load-more call the base
 * handlers first and then request again. A single callback pair serves both kinds of request:
 * onSuccess and onFailed treat reqCode 1069 as the delete response and anything else as an order
 * list page.
 */
package com.garvevo.mylapp.fragment.order;

import android.content.Intent;
import android.view.View;

import com.garvevo.mylapp.base.BaseListFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestDeleteOrder;
import com.garvevo.mylapp.model.request.HttpRequestOrderList;
import com.garvevo.mylapp.model.response.DeletePayOrderBean;
import com.garvevo.mylapp.model.response.OrderBean;
import com.garvevo.mylapp.model.response.OrderListResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 这是所有订单界面展示的基类fragment  appoint
 */

public class OrderBaseListFragment<T> extends BaseListFragment<String>  implements HttpCallBack {

    /**
     * Holds only the latest page received, not everything the adapter shows.
     */
    protected List<OrderBean> mOrderList;

    protected static final String ARGS_PAGE = "args_page";
    //请求订单的类型
    protected String mOrderStatus;

    protected String getOrderStatusStr(){

        return null;
    }

    /**
     * Only one pending delete is tracked; a second call before the first reply overwrites the
     * index.
     */
    private int position;//记录删除订单的位置，便于刷新列表


    @Override
    protected BaseQuickAdapter getAdapter() {
        return null;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        progressDialog.show();
        mOrderStatus = getOrderStatusStr();
        Logger.d("mOrderStatus="+mOrderStatus);
        requestOrder();
    }

    private void requestOrder() {

        HttpRequestOrderList mOrder = new HttpRequestOrderList();
        String activeUserId = AppCache.getUser().getUSER_ID();
        mOrder.setActiveUserDbId(activeUserId);
        // With an empty status the request carries no isPay value at all.
        if (!StringUtils.isEmpty(mOrderStatus))
        {
            Logger.d("mOrderStatus="+mOrderStatus);
            mOrder.setIsPay(mOrderStatus);
        }

        // The window works as for coupons: mPage 0 with NorMalCount 10 gives MIN_ROWS "0" and
        // MAX_ROWS "10".
        mOrder.setMIN_ROWS("" + mPage * NorMalCount);
        mOrder.setMAX_ROWS("" + (mPage * NorMalCount + NorMalCount));
        mHttpRequest.requestOrderList(mActivity, OrderListResponse.class, mOrder, this);
    }

    /**
     * 删除订单的请求
     * @param uniqueId
     */
    protected void requestDeleteOrder(String uniqueId , int position){
        // Saved so onSuccess knows which row to remove when the delete reply arrives.
        this.position = position;

        HttpRequestDeleteOrder mDeleteOrder = new HttpRequestDeleteOrder();
        mDeleteOrder.setOrderUniqueId(uniqueId);
        mHttpRequest.requestDeleteOrder(mActivity , DeletePayOrderBean.class , mDeleteOrder , this);


    }




    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        if (reqCode==1069){
            //如果是删除订单返回回来的
            mBaseQuickAdapter.remove(position);
            toast("删除成功");

        }else {
        OrderListResponse mOrderResponse = (OrderListResponse) bean;
        mOrderList = mOrderResponse.getRESULT_MAP_LIST();

        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mOrderList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);

        } else {
            mBaseQuickAdapter.addData(mOrderList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();

        }

        // Load-more ends when the adapter's item count equals the server total.
        if (mBaseQuickAdapter.getData().size() == mOrderResponse.getRESULT_COUNT()) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // The dialog is dismissed only here on success; a successful delete leaves it as it was.
        progressDialog.dismiss();
        mPage++;
        }

    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // A failed delete shows the server's message and leaves the list, the indicators and the
        // dialog untouched.
        if (reqCode==1069){
            toast(bean.MESSAGE);
        }else {
        toast("网络加载失败，请重试");
        progressDialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestOrder();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();

        requestOrder();

    }


    /**
     * Empty override: any result delivered to this fragment is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


}
