/*
 * Lists the user's image-text consultations a page at a time, newest first by CONSULT_TIME, and
 * opens one in a web view when tapped. requestConsultList() sends the row window for mPage.
 * onSuccess() treats every reply as a page of consultations, replacing the adapter's data during a
 * refresh or appending otherwise, and then advances mPage. Refresh, load-more and returning from
 * another activity all call the same request method.
 */
package com.garvevo.mylapp.ui.user;

import android.content.Intent;
import android.view.View;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.UserConsultImageTextAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestConsultList;
import com.garvevo.mylapp.model.response.ConsultImgTxtIBean;
import com.garvevo.mylapp.model.response.ConsultImgTxtResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class UserConsultImageTextActivity extends BaseListActivity<String> implements HttpCallBack {
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new UserConsultImageTextAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // The dialog is shown here and closed by the first reply, success or failure, to the
        // request sent from initData().
        progressDialog.show();
        setToolbarTitle(R.string.string_consult_img_txt);
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConsultImgTxtIBean mBean = (ConsultImgTxtIBean) adapter.getData().get(position);
                // A consultation that still shows the placeholder staff name has no doctor yet, so
                // a toast asks the user to wait instead of opening the page.
                if (!mBean.getStaffName().equals("暂未分配医生")) {
                    String webUrl = AppContext.ImageUrl() + "/mylm/search/toConsultDet.do?consultId=" + mBean.getConsultId();
                    Logger.d(webUrl);
                    // The app user's unique id is appended to the URL, followed by a fixed wayCode
                    // parameter, before the web screen opens with the image-text consult title.
                    UIHelper.toWebActivity(UserConsultImageTextActivity.this, webUrl + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "图文咨询");
                } else {
                    toast("医生正在赶来的路上，请耐心等待！");
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        requestConsultList();
    }

    private void requestConsultList() {
        HttpRequestConsultList mConsult = new HttpRequestConsultList();
        mConsult.setUserId(userId);
        mConsult.setORDER_BY_MENU("CONSULT_TIME");
        mConsult.setORDER_BY_DESC("DESC");
        mConsult.setMIN_ROWS(mPage * NorMalCount + "");
        // The row window runs from mPage * NorMalCount up to one page more, so page 1 with a page
        // size of 10 asks for "10" to "20".
        mConsult.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestConsultImgTxtList(this, ConsultImgTxtResponse.class, mConsult, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        ConsultImgTxtResponse mResponse = (ConsultImgTxtResponse) bean;
        List<ConsultImgTxtIBean> mPostList = mResponse.getRESULT_MAP_LIST();
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mPostList);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mPostList);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        // Load-more ends once the adapter holds as many items as the server's total. For example,
        // with a total of 25 and pages of 10, the third reply brings the size to 25.
        if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT()) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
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
        requestConsultList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestConsultList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mPage is always reset, but refresh mode is switched on and load-more disabled only once
        // the adapter exists.
        mPage = 0;
        if (mBaseQuickAdapter != null) {
            isRefresh = true;
            mBaseQuickAdapter.setEnableLoadMore(false);
        }
        requestConsultList();
    }
}
