package com.garvevo.mylapp.ui.user;

import android.view.View;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.adapter.MyMessageAdapter;
import com.garvevo.mylapp.base.BaseListFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestMessage;
import com.garvevo.mylapp.model.request.HttpRequestUpdateAmsMsg;
import com.garvevo.mylapp.model.response.RequestMessageBean;
import com.garvevo.mylapp.model.response.messageBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Shows the user's messages (srcType "2"). After each refresh a local "最新活动" entry is pinned at
 * the top.
 */
public class MyMessageFragment extends BaseListFragment {

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new MyMessageAdapter();
    }



    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Set before the first getMyMessage so the first page replaces the adapter data and gets
        // the pinned entry.
        isRefresh = true;
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                RequestMessageBean.ResultMapListBean mMessage = (RequestMessageBean.ResultMapListBean) adapter.getItem(position);
                // Only status "C" is reported to the server. The local status becomes "U" either
                // way, so a second click does not send it again.
                if (mMessage.getSTATUS().equals("C")){
                    requestUpdateAmsMsg(mMessage.getMSG_ID() + "");
                }
                mMessage.setSTATUS("U");
                // The pinned entry is matched by title, so a server message with this title also
                // opens the activities screen.
                if (mMessage.getMSG_TITLE().equals("最新活动")){
                    UIHelper.toLatestActivitiesMessageActivity(mActivity);
                }else {
                    // Only the first entry of the message list chooses the target. Any other TYPE
                    // opens nothing but still redraws the list.
                    if (mMessage.getmMsgList().get(0).getTYPE().equals("consult")) {
                        String webUrl = AppContext.ImageUrl() + "/mylm/search/toConsultDet.do?consultId=";
                        UIHelper.toWebActivity(getActivity(), webUrl + ((messageBean) mMessage.getmMsgList().get(0)).getOBJECT() + AppCache.getAppUserUniqueId()+"&wayCode=MYLADR", true, "图文咨询");
                    } else if (mMessage.getmMsgList().get(0).getTYPE().equals("activity")) {
                        UIHelper.toWebActivity(getActivity(), "http://" + ((messageBean) mMessage.getmMsgList().get(0)).getURL() + AppCache.getAppUserUniqueId()+"&wayCode=MYLADR", true, "最新活动");
                    }
                    mBaseQuickAdapter.notifyDataSetChanged();
                }


            }
        });
        getMyMessage();

    }
    /**
     * @Description: 分页获取我的消息列表，刷新时在首位插入“最新活动”项
     */
    private void getMyMessage() {
        HttpRequestMessage mRequest = new HttpRequestMessage();
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        mRequest.setSrcType("2");
        // Rows are a half-open window per page. For example, with mPage 2 and NorMalCount 10 this
        // asks for MIN_ROWS 20 and MAX_ROWS 30.
        mRequest.setMIN_ROWS("" + mPage * NorMalCount);
        mRequest.setMAX_ROWS("" + (mPage + 1) * NorMalCount);
        mHttpRequest.requestMessage(mActivity, RequestMessageBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                RequestMessageBean mMessageBean = (RequestMessageBean) bean;
                List<RequestMessageBean.ResultMapListBean> result_map_list = mMessageBean.getResult_map_list();
                if (isRefresh) {
                    RequestMessageBean.ResultMapListBean LatestActivitiesBean = new RequestMessageBean.ResultMapListBean();
                    LatestActivitiesBean.setMSG_TITLE("最新活动");
                    LatestActivitiesBean.setSTATUS("U");
                    LatestActivitiesBean.setTYPE("2");
                    // The pinned entry has no MSG_ID or message list. It goes into the response
                    // list at index 0 before setNewData, so it counts in getData().size().
                    result_map_list.add(0, LatestActivitiesBean);
                    mBaseQuickAdapter.setNewData(result_map_list);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                } else {
                    mBaseQuickAdapter.addData(result_map_list);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }

                // Load-more ends when the adapter holds result_count items or a page returns fewer
                // than 10 rows.
                if (mBaseQuickAdapter.getData().size() == mMessageBean.getResult_count() || result_map_list.size() < 10) {
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                // mPage only advances on success, so a failed page is asked for again with the
                // same window.
                mPage++;

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // Failure only restores the refresh or load-more state. The data and mPage stay as
                // they were.
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getMyMessage();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        getMyMessage();
    }

    /**
     * Reports one message as read ("U"). Both results are ignored because the caller has already
     * changed the local status.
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
