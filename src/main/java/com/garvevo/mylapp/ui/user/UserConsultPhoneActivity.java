/*
 * Shows a paged list of phone consultations for the current user, narrowed to one staff member
 * when the intent carries a staffId. initView reads staffId, and every request built afterwards
 * sends it. initData, pull-to-refresh and load-more all send the same request, built from the
 * inherited mPage. onSuccess replaces or appends rows according to the inherited isRefresh flag,
 * stops paging once the total is reached and advances mPage.
 */
package com.garvevo.mylapp.ui.user;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.UserConsultPhoneAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestConsultPhoneList;
import com.garvevo.mylapp.model.response.ConsultPhoneResponse;
import com.garvevo.mylapp.model.response.StaffListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 电话咨询：咨询过的医生及剩余通话时长（staffId 不为空时只看该医生）
 */
public class UserConsultPhoneActivity extends BaseListActivity<String> implements HttpCallBack {

    /**
     * Null when the intent has no staffId extra; the value is put into the request unchanged.
     */
    private String staffId;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new UserConsultPhoneAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The dialog stays up until onSuccess or onFailed dismisses it.
        progressDialog.show();
        setToolbarTitle(R.string.string_consult_phone);
        staffId = getIntent().getStringExtra("staffId");
    }

    @Override
    protected void initData() {
        super.initData();
        requestConsultPhoneList();
    }

    private void requestConsultPhoneList() {
        HttpRequestConsultPhoneList mConsult = new HttpRequestConsultPhoneList();
        mConsult.setUserId(userId);
        mConsult.setStaffId(staffId);
        // Rows are requested as a window: MIN_ROWS is mPage*NorMalCount and MAX_ROWS is one page
        // further, both sent as strings. For example, NorMalCount 10 and mPage 2 ask for rows 20
        // to 30.
        mConsult.setMIN_ROWS(mPage * NorMalCount + "");
        mConsult.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestConsultPhoneList(this, ConsultPhoneResponse.class, mConsult, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        ConsultPhoneResponse mResponse = (ConsultPhoneResponse) bean;
        List<StaffListResponse> mStaffList = mResponse.getRESULT_MAP_LIST();
        // A refresh replaces the list, stops the spinner and turns load-more back on. A load-more
        // appends the rows, turns swipe refresh back on and finishes the footer.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mStaffList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mStaffList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        // Paging stops once the adapter holds exactly RESULT_COUNT rows. loadMoreEnd(false) keeps
        // the end-of-list footer visible.
        if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT()) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // mPage advances after every success, a refresh included, so the next load-more asks for
        // the following window.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        toast(bean.MESSAGE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestConsultPhoneList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestConsultPhoneList();
    }
}
