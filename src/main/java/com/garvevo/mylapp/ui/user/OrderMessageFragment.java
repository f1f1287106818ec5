/*
 * Shows the signed-in user's order messages as a paged list: the first load, pull-to-refresh and
 * load-more all call getMyOrderMessage, which shares the mPage counter and the isRefresh flag with
 * the base list. Each response either replaces or extends the adapter data and then advances
 * mPage. Tapping a message marks it read locally, reports it to the server if it was still "C",
 * and opens its order in a web page.
 */
package com.garvevo.mylapp.ui.user;

import android.view.View;

import com.garvevo.mylapp.adapter.OrderMessageAdapter;
import com.garvevo.mylapp.base.BaseListFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestMessage;
import com.garvevo.mylapp.model.request.HttpRequestUpdateAmsMsg;
import com.garvevo.mylapp.model.response.RequestMessageBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class OrderMessageFragment extends BaseListFragment {

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new OrderMessageAdapter();
    }



    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The first load counts as a refresh, so onSuccess replaces the list; both callbacks
        // dismiss this dialog.
        progressDialog.show();
        isRefresh = true;
        getMyOrderMessage();
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RequestMessageBean.ResultMapListBean mMessage = (RequestMessageBean.ResultMapListBean) adapter.getItem(position);
                // Only "C" messages are reported; the update's result is ignored, so the row shows
                // "U" even if that call fails.
                if (mMessage.getSTATUS().equals("C")){
                    requestUpdateAmsMsg(mMessage.getMSG_ID() + "");
                }
                mMessage.setSTATUS("U");
                // The order id is the OBJECT of the first inner message, so an item with an empty
                // inner list throws IndexOutOfBoundsException here.
                UIHelper.toWebActivity(getActivity(), "https://portal.example/mylm/order/toOrderInfo.do?orderUniqueId="
                        + mMessage.getmMsgList().get(0).getOBJECT() + "&appUserUniqueId=" + AppCache.getUser().getUSER_UNIQUE_ID()+"&wayCode=MYLADR", true, "订单详情");
                mBaseQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getMyOrderMessage() {
        HttpRequestMessage mRequest = new HttpRequestMessage();
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        mRequest.setSrcType("3");
        // With mPage 2 and a page size of 10 this asks for MIN_ROWS "20" and MAX_ROWS "30".
        mRequest.setMIN_ROWS("" + mPage * NorMalCount);
        mRequest.setMAX_ROWS("" + (mPage + 1) * NorMalCount);
        mHttpRequest.requestMessage(mActivity, RequestMessageBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                RequestMessageBean mMessageBean = (RequestMessageBean) bean;
                List<RequestMessageBean.ResultMapListBean> result_map_list = mMessageBean.getResult_map_list();
                if (isRefresh) {
                    mBaseQuickAdapter.setNewData(result_map_list);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                } else {
                    mBaseQuickAdapter.addData(result_map_list);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }
                // Load-more ends once the adapter holds the server's result_count or a page brings
                // fewer than 10 rows; 25 rows arrive as 10, 10, then 5, and the 5 ends it.
                if (mBaseQuickAdapter.getData().size() == mMessageBean.getResult_count() || result_map_list.size() < 10) {
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                // mPage advances only on success, so after a failure the same window is requested
                // again.
                mPage++;
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }
                progressDialog.dismiss();
            }
        });


    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getMyOrderMessage();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        getMyOrderMessage();
    }

    /**
     * Both callbacks are empty, so neither outcome of this status update changes the UI.
     */
    private void requestUpdateAmsMsg(String msgId) {
        HttpRequestUpdateAmsMsg mRequest = new HttpRequestUpdateAmsMsg();
        mRequest.setMsgId(msgId);
        mRequest.setStatus("U");
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        mHttpRequest.requestUpdateAmsMsg(mActivity, BaseBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
            }
        });
    }
}
