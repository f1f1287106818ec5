/*
 * Shows the bookable services of one hospital as a paged list with pull-to-refresh and load-more.
 * The org id comes from the launching intent's "orgId" extra and goes with every page request, the
 * first of which is sent from initView. Replies replace or extend the adapter data according to
 * isRefresh and then advance mPage. A tap checks that a user is logged in and has a valid mobile
 * number before opening the web form for that service.
 */
package com.garvevo.mylapp.ui.main.more;

import android.view.View;

import com.garvevo.mylapp.adapter.SubsribeServerAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetProductList;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 医院服务
 */
public class HospitalServiceActivity extends BaseListActivity implements HttpCallBack {

    private String orgId;

    @Override
    protected void initView() {

        // Shown before super.initView() and dismissed by either callback.
        progressDialog.show();
        super.initView();

        setToolbarTitle("医院服务");

        // Must be read before the request below, which sends it as the org filter.
        orgId = getIntent().getStringExtra("orgId");
        reqeustGetSurgeryProductList();

        mXRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (AppCache.getUser() == null) {
                    // Guests are sent to login with request code -1.
                    UIHelper.toLoginActivity(mActivity, -1);
                } else {
                    //检查是否已绑定手机号
                    if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
                        // A user whose mobile fails StringUtils.isMobile is offered phone binding.
                        // Cancel just closes the dialog, so the tap has no further effect.
                        new MYLAlertDialog(mActivity).builder().setTitle("提示").setMsg("您还未认证，请先认证手机号").setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toBindPhoneNumBerActivity(mActivity);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    } else {
                        SubsribeServerAdapter mServerAdapter = (SubsribeServerAdapter) adapter;
                        // The item's product id and the app user's unique id are appended to the
                        // form's query string.
                        UIHelper.toWebActivity(mActivity, "https://www.app-host.example/mylm/surgery/toAddSurgery.do?surgeryProductId=" + mServerAdapter.getItem(position).getMC_PRODUCT_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "就诊人信息");
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(BaseBean response, int reqCode) {
        SubscribeServerResponse mServer = (SubscribeServerResponse) response;


        List<SubscribeServerResponse> mServerList = mServer.getRESULT_MAP_LIST();


        // A refresh replaces the data, stops the spinner and re-enables load-more. A load-more
        // appends the page and re-enables swipe.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mServerList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);

        } else {
            mBaseQuickAdapter.addData(mServerList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }

        // Load-more ends when the held count reaches the server's total or a page is empty. For
        // example, with a total of 12 and pages of 10, the second reply brings the count to 12.
        if (mBaseQuickAdapter.getData().size() == mServer.getRESULT_COUNT() || mServerList.size() == 0) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Advanced only on success, so a failed page is requested again with the same row window.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean reason, int reqCode) {

        // Only the state that was in progress is reset, and mPage stays where it was.
        if (isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new SubsribeServerAdapter(true);
    }


    /**
     * The row window follows mPage. With NorMalCount 10 and mPage 1, MIN_ROWS is 10 and MAX_ROWS
     * is 20.
     */
    private void reqeustGetSurgeryProductList() {

        HttpRequestGetProductList mGetProduct = new HttpRequestGetProductList();
        mGetProduct.setMIN_ROWS(mPage * NorMalCount + "");
        mGetProduct.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mGetProduct.setOrgId(orgId);
        mHttpRequest.requestGetSurgeryProductByConditionList(this, SubscribeServerResponse.class, mGetProduct, this);
    }

    @Override
    public void onRefresh() {
        // super runs first, then the request reads mPage as it stands at that point.
        super.onRefresh();
        reqeustGetSurgeryProductList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        reqeustGetSurgeryProductList();
    }
}
