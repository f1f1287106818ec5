/*
 * Loads the current user's coupons page by page into a pull-to-refresh list provided by
 * BaseListFragment. initWidget reads the status from getCouponStatusStr, which subclasses
 * override, and sends the first request. Refresh and load-more call the base handlers first and
 * then request again. onSuccess replaces or appends the page depending on isRefresh, and ends
 * load-more once the adapter holds RESULT_COUNT items.
 */
package com.garvevo.mylapp.fragment.coupon;

import android.view.View;

import com.garvevo.mylapp.adapter.UserCouponListAdapter;
import com.garvevo.mylapp.base.BaseListFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCouponList;
import com.garvevo.mylapp.model.response.CouponBean;
import com.garvevo.mylapp.model.response.CouponListResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 *  优惠券   列表  界面
 */

public class CouponBaseListFragment<T> extends BaseListFragment<String> implements HttpCallBack {


    /**
     * Read when the fragment is constructed, so AppCache must already hold a user at that point.
     */
    protected String user_id = AppCache.getUser().getUSER_ID();
    protected String mCouponStatus;//status 代表请求 未用 还是 已用或已过期的

    public static final String ARGS_PAGE = "args_page";



    /**
     * The default returns no status; subclasses return the status their list shows.
     */
    protected String getCouponStatusStr(){

        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {

        return new UserCouponListAdapter();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mCouponStatus = getCouponStatusStr();
        requestCoupon();

    }



    private void requestCoupon() {

        HttpRequestCouponList mCoupon = new HttpRequestCouponList();
        mCoupon.setUserId(user_id);
        // Rows form a window of NorMalCount items starting at mPage. With NorMalCount 10 and mPage
        // 2, MIN_ROWS is "20" and MAX_ROWS is "30".
        mCoupon.setMIN_ROWS("" + mPage * NorMalCount);
        mCoupon.setMAX_ROWS("" + (mPage * NorMalCount + NorMalCount));
        mCoupon.setStatus(mCouponStatus);
        mHttpRequest.requestCouponList(mActivity, CouponListResponse.class, mCoupon, this);

    }



    @Override
    public void onSuccess(BaseBean bean, int reqCode) {

        CouponListResponse mCouponResponse = (CouponListResponse) bean;
        List<CouponBean> mCouponList = mCouponResponse.getRESULT_MAP_LIST();


        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mCouponList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);

        } else {
            mBaseQuickAdapter.addData(mCouponList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();

        }

        // Load-more stops only when the adapter's item count equals the server total exactly.
        if (mBaseQuickAdapter.getData().size() == mCouponResponse.getRESULT_COUNT()) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // mPage advances after every successful page, refresh included, so the next request covers
        // the following window.
        mPage++;
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // On failure the refresh and load-more indicators are stopped and mPage is not advanced,
        // so a retry asks for the same window.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        requestCoupon();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestCoupon();
    }
}
