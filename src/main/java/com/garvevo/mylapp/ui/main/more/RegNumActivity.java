/*
 * Shows a paged list of doctors for the organization passed in the "orgId" extra, and sends taps
 * either to a doctor's details or to phone consultation. initView shows the progress dialog,
 * builds the consult prompt, then makes the first reqeustGetStaffList call. onRefresh,
 * onLoadMoreRequested and onActivityResult each make the same call, and onSuccess replaces or
 * appends the returned rows depending on the inherited isRefresh flag. The row window comes from
 * mPage, which only a successful response advances. The mStaff field carries the tapped doctor
 * from the row handler into the dialog's confirm button.
 */
package com.garvevo.mylapp.ui.main.more;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.DoctorAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetStaffList;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class RegNumActivity extends BaseListActivity implements HttpCallBack {

    private String orgId;
    /**
     * Built once by showAlerDialog during initView; shown only for a doctor that has a RATES_ID
     * but no HAS_CONSULTTEL value.
     */
    private Dialog dialog;//电话义诊后的弹出框
    /**
     * Doctor whose phone icon was tapped last; the dialog's confirm button reads it, so it must be
     * set before dialog.show().
     */
    private SearchStaffBean mStaff;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg_num;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new DoctorAdapter();
    }

    @Override
    protected void initView() {
        // Shown before the first request; onSuccess and onFailed both dismiss it.
        progressDialog.show();
        super.initView();
        setToolbarTitle("预约挂号");
        // The dialog has to exist before any row can be tapped, because the phone handler calls
        // dialog.show() on it directly.
        showAlerDialog();
        // Read before reqeustGetStaffList runs, since that method copies orgId into the request.
        orgId = getIntent().getStringExtra("orgId");
        ((DoctorAdapter) mBaseQuickAdapter).setShowTimeLayout(true);

        reqeustGetStaffList();
        //适配器点击事件
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorAdapter mAdapter = (DoctorAdapter) adapter;
                UIHelper.toDoctorDetailActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID(),
                        mAdapter.getItem(position).getSTAFF_DESC(), false);
            }

        });
        mXRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorAdapter mAdapter = (DoctorAdapter) adapter;
                mStaff = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.img_btn_phone: {
                        // 电话图标
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity, 111);
                        } else {
                            // An empty RATES_ID means phone consultation is not set up for this
                            // doctor, so only a toast is shown.
                            if (!TextUtils.isEmpty(mStaff.getRATES_ID())) {
                                // An empty HAS_CONSULTTEL goes through the confirmation dialog;
                                // otherwise the user goes straight to the consult-phone screen for
                                // this doctor.
                                if (TextUtils.isEmpty(mStaff.getHAS_CONSULTTEL())) {
                                    dialog.show();
                                } else {
                                    UIHelper.toUserConsultPhoneActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID());
                                }
                            } else {
                                ToastUtils.showToast("该医生暂未开通电话义诊!");
                            }
                        }
                        break;
                    }
                }
            }
        });

    }

    //获取真实数据
    private void reqeustGetStaffList() {
        HttpRequestGetStaffList mGetStaff = new HttpRequestGetStaffList();
        mGetStaff.setOrgId(orgId);
        // The user id is optional, so an anonymous user still gets the list, just without a user
        // id in the request.
        if (AppCache.getUser() != null) {
            mGetStaff.setUserId(AppCache.getUser().getUSER_ID());
        }
        // Rows are requested as a window NorMalCount long, starting at mPage * NorMalCount; with a
        // page size of 10 and mPage 2 this sends MIN_ROWS "20" and MAX_ROWS "30".
        mGetStaff.setMIN_ROWS(mPage * NorMalCount + "");
        mGetStaff.setMAX_ROWS((mPage * NorMalCount + NorMalCount) + "");

        mHttpRequest.requestGetStaffByCondition(this, SearchStaffBean.class, mGetStaff, this);
    }


    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        SearchStaffBean mResponse = (SearchStaffBean) bean;
        // This local list holds only this page's rows and hides the mStaff field inside this
        // method.
        List<SearchStaffBean> mStaff = mResponse.getRESULT_MAP_LIST();

        //在这里判断是下拉刷新或者上拉加载更多
        if (isRefresh) {
            // A refresh replaces whatever the adapter held and turns load-more back on for the new
            // list.
            mBaseQuickAdapter.setNewData(mStaff);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            //加载更多
            mBaseQuickAdapter.addData(mStaff);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }

        Logger.d("mBaseQuickAdapter.getData().size()" + mBaseQuickAdapter.getData().size());
        Logger.d("mResponse.getRESULT_COUNT()" + mResponse.getRESULT_COUNT());

        //当数据全部加载完毕
        if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT() || mStaff.size() == 0) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Advanced only after a success, so the next load-more asks for the following window.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // mPage is left unchanged here, so pulling to refresh or loading more requests the same
        // window again.
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        reqeustGetStaffList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        reqeustGetStaffList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, so returning from login or any other started
        // screen reloads from the first window, now with the user id if one was set.
        isRefresh = true;
        mPage = 0;
        reqeustGetStaffList();
    }

    //电话义诊后的弹出框
    private void showAlerDialog() {
        // The back key and outside touches cannot close it; only the cancel and confirm buttons
        // do.
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.phoneconsult_alertdialog_view, null);
        TextView cancel = (TextView) view.findViewById(R.id.prompt_alertdialog_cancel);
        TextView sure = (TextView) view.findViewById(R.id.prompt_alertdialog_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fields of the last tapped doctor, so this depends on mStaff having
                // been set by the row click that opened the dialog.
                UIHelper.toPhoneConsultActivity(mActivity, mStaff.getSTAFF_ID(), mStaff.getRATES_PRICE(), mStaff.getSTAFF_NAME(),
                        mStaff.getORG_NAME(), mStaff.getUSER_ID());
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
    }
}
