/*
 * Lists the user's "latest activities" messages, requested with source type "1", as a paged
 * pull-to-refresh list. getMyMessage builds a row window from mPage and runs on start, on refresh
 * and on load-more. Its callback replaces or extends the data depending on isRefresh and advances
 * mPage. Tapping a message marks it read, both on the server and locally, and opens its detail
 * page in a web screen.
 */
package com.garvevo.mylapp.ui.user;

import android.view.View;

import com.garvevo.mylapp.adapter.MyMessageAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestAddAmsMsgUserRef;
import com.garvevo.mylapp.model.request.HttpRequestMessage;
import com.garvevo.mylapp.model.response.RequestMessageBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class LatestActivitiesMessageActivity extends BaseListActivity {
    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("最新活动");
        // Set before the first request so its result replaces the adapter's data rather than
        // appending to it.
        isRefresh = true;
        getMyMessage();
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RequestMessageBean.ResultMapListBean mMessage = (RequestMessageBean.ResultMapListBean) adapter.getItem(position);
                //消息标为已读
                if (!mMessage.getISREAD().equals("Y")) {
                    requestAddAmsMsgUserRef(mMessage.getMSG_ID() + "");
                }
                mMessage.setISREAD("Y");
                //进入web活动详情
                UIHelper.toWebActivity(mActivity,"http://www.portal.example/mylm/find/toNewsDet.do?newId="
                        +mMessage.getmMsgList().get(0).getOBJECT()+ AppCache.getAppUserUniqueId()+"&wayCode=MYLADR",true,"最新活动");
                    // Redraws the list so that the item just opened shows as read without waiting
                    // for a reload.
                    mBaseQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new MyMessageAdapter();
    }

    /**
     * 获取我的消息列表
     */
    private void getMyMessage() {
        HttpRequestMessage mRequest = new HttpRequestMessage();
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        mRequest.setSrcType("1");
        // With NorMalCount at 10 and mPage at 2, the window is rows 20 to 30; the next page starts
        // at 30.
        mRequest.setMIN_ROWS("" + mPage * NorMalCount);
        mRequest.setMAX_ROWS("" + (mPage + 1) * NorMalCount);
        mHttpRequest.requestMessage(mActivity, RequestMessageBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                RequestMessageBean mMessageBean = (RequestMessageBean) bean;
                List<RequestMessageBean.ResultMapListBean> result_map_list = mMessageBean.getResult_map_list();

                // 更新数据
                if (isRefresh) {
                    mBaseQuickAdapter.setNewData(result_map_list);
                    mSwipeRefreshLayout.setRefreshing(false);
                    //刷新允许加载更多
                    mBaseQuickAdapter.setEnableLoadMore(true);
                } else {
                    mBaseQuickAdapter.addData(result_map_list);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }

                // 判断是否存在下页：根据需要设置RecyclerView状态
                if (mBaseQuickAdapter.getData().size() == mMessageBean.getResult_count() || result_map_list.size() < 10) {
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                mPage++;
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // Only the indicator for the pending mode is stopped; mPage does not advance, so
                // the next attempt asks for the same rows.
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
     * 将消息标为已读
     *
     * @param msgId 消息ID
     */
    private void requestAddAmsMsgUserRef(String msgId) {
        HttpRequestAddAmsMsgUserRef mRequest = new HttpRequestAddAmsMsgUserRef();
        mRequest.setMsgId(msgId);
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        // Both callbacks are empty, so the result of marking a message read is not used and the
        // local "Y" stays whatever the server answers.
        mHttpRequest.requestAddAmsMsgUserRef(mActivity, BaseBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }
}
