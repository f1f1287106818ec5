/*
 * Shows the packages of one hospital as a paged list with pull-to-refresh and load-more, and each
 * tap opens that package's detail page. The hospital's org id comes from the launching intent's
 * "orgId" extra and is sent with every page request. Each reply either replaces or extends the
 * adapter data, depending on isRefresh, and then advances mPage so the next request asks for the
 * following row window.
 */
package com.garvevo.mylapp.ui.main.more;

import android.view.View;

import com.garvevo.mylapp.adapter.PackageListAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetProductList;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HospitalPackageActivity extends BaseListActivity implements HttpCallBack {

    private String orgId;

    @Override
    protected void initView() {
        progressDialog.show();
        super.initView();


        setToolbarTitle("医院套餐");
        // Read before the first request, which sends it as the org filter.
        orgId = getIntent().getStringExtra("orgId");
        reqeustGetPackageList();

        mXRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                PackageListAdapter adapter1 = (PackageListAdapter) adapter;
                // The adapter is the PackageListAdapter returned by getAdapter, so the cast holds.
                UIHelper.toProductDetailsActivity(mActivity, ((PackageListAdapter) adapter).getItem(position));
            }
        });

    }

    @Override
    public void onSuccess(BaseBean response, int reqCode) {
        ComboproductBean mPackage = (ComboproductBean) response;
        List<ComboproductBean> mPackAgeList = mPackage.getRESULT_MAP_LIST();

        // A refresh replaces the data, stops the spinner and re-enables load-more. A load-more
        // appends the page and re-enables swipe.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mPackAgeList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mPackAgeList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }

        Logger.d("mBaseQuickAdapter.getData().size()" + mBaseQuickAdapter.getData().size());
        Logger.d("mResponse.getRESULT_COUNT()" + mPackage.getRESULT_COUNT());
        // Loading stops once the held count equals the server's total or a page comes back empty.
        // For example, with 25 rows in total and pages of 10, the third reply brings the count to
        // 25.
        if (mBaseQuickAdapter.getData().size() == mPackage.getRESULT_COUNT() || mPackAgeList.size() == 0) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Incremented only on success, so after a failure the retry asks for the same rows.
        mPage++;

        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean reason, int reqCode) {
        // Resets both the refresh and the load-more state, whichever one was running, so neither
        // indicator stays active. mPage is left unchanged.
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");

        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new PackageListAdapter();
    }

    private void reqeustGetPackageList() {
        HttpRequestGetProductList mGetProduct = new HttpRequestGetProductList();
        mGetProduct.setMIN_ROWS(mPage * NorMalCount + "");
        mGetProduct.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mGetProduct.setOrgId(orgId);
        mHttpRequest.requestGetProductList(this, ComboproductBean.class, mGetProduct, this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        reqeustGetPackageList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        reqeustGetPackageList();
    }
}
