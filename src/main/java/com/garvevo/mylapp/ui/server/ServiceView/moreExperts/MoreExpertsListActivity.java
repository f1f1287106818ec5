/*
 * Lists recommended doctors for the "checkId" in the intent and routes each row's buttons to
 * detail, registration, consultation and phone screens. initData reads the id and sends the first
 * "staff" request. Refresh and load-more re-send it for the current mPage, and onSuccess replaces
 * or appends the list and advances mPage. The child-click listener checks login state, mobile
 * verification and per-doctor fields before opening a screen; otherwise it sends the user to
 * login, shows a dialog or shows a toast. addFreeConsult and getSubscribeUrl each make their own
 * request, and their callbacks open a web screen with the returned data.
 */
package com.garvevo.mylapp.ui.server.ServiceView.moreExperts;

import android.text.TextUtils;
import android.view.View;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.DoctorAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestFreeConsult;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.ConsultBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * 描述：更多推荐专家的列表
 */

public class MoreExpertsListActivity extends BaseListActivity implements HttpCallBack {

    private String checkId;

    @Override
    protected void initView() {
        super.initView();
        progressDialog.show();
        setToolbarTitle("推荐专家");
        //recyclerView 的条目点击事件
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorAdapter mAdapter = (DoctorAdapter) adapter;
                UIHelper.toDoctorDetailActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID(), null, true);
            }
        });
        mXRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorAdapter mAdapter = (DoctorAdapter) adapter;
                SearchStaffBean mStaff = mAdapter.getItem(position);
                // Branches on which child view in the row was tapped; ids not listed are ignored.
                switch (view.getId()) {
                    case R.id.img_btn_phone:
                        // When HAS_CONSULTTEL is empty the phone icon tap does nothing.
                        if(!TextUtils.isEmpty(mStaff.getHAS_CONSULTTEL())) {
                            UIHelper.toUserConsultPhoneActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID());
                        }
                        break;
                    case R.id.tv_subscribe_register://预约挂号
                        // With no cached user, all three consult and registration branches open
                        // login with request code 1 instead of going on.
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity, 1);
                        } else if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
                            new MYLAlertDialog(mActivity)
                                    .builder()
                                    .setTitle("提示")
                                    .setMsg("您还未认证，请先认证手机号")
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            UIHelper.toBindPhoneNumBerActivity(mActivity);
                                        }
                                    }).setNegativeButton("取消", new View.OnClickListener() {
                                // The cancel listener is empty and does nothing of its own.
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        } else {
                            // The staff id is directly followed by the getAppUserUniqueId string,
                            // then a fixed wayCode parameter, so the page gets both in one query.
                            UIHelper.toWebActivity(mActivity, "https://www.health-portal.example/mylm/airHos/toRegPage.do?staffId=" + mAdapter.getItem(position).getSTAFF_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "就诊人信息");
                        }
                        break;

                    case R.id.tv_img_txt_consult://图文咨询
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity, 1);
                        } else {
                            UIHelper.toWebActivity(mActivity, "https://www.health-portal.example/mylm/staff/toConsultDetByStaffId.do?staffId=" + mAdapter.getItem(position).getSTAFF_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "图文咨询");
                        }
                        break;

                    case R.id.tv_phone://电话咨询
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity, 1);
                        } else if (!TextUtils.isEmpty(mStaff.getRATES_ID())) {
                            UIHelper.toPhoneConsultActivity(mActivity,
                                    mAdapter.getItem(position).getSTAFF_ID(),
                                    mAdapter.getItem(position).getRATES_PRICE(),
                                    mAdapter.getItem(position).getSTAFF_NAME(),
                                    mAdapter.getItem(position).getORG_NAME(),
                                    mAdapter.getItem(position).getUSER_ID());
                        } else {
                            toast("该医生暂未开通电话义诊");
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new DoctorAdapter(true);
    }

    @Override
    protected void initData() {
        // The id is read here, before the request, because requestMoreExpertsList sends checkId as
        // the self-check result id.
        super.initData();
        checkId = getIntent().getStringExtra("checkId");
        requestMoreExpertsList();

    }


    /**
     * 提交图文咨询，生成医患会话
     */
    private void addFreeConsult(SearchStaffBean mStaff) {
        HttpRequestFreeConsult mFreeConsult = new HttpRequestFreeConsult();
        // Sends a fixed greeting and an empty image URL, with the current user's and the doctor's
        // organisation and department fields, so the server can open a conversation between them.
        mFreeConsult.setConsult_con("医生您好。");
        mFreeConsult.setUserId(AppCache.getUser().getUSER_ID());
        mFreeConsult.setUserName(AppCache.getUser().getNAME_CN());
        mFreeConsult.setMobile(AppCache.getUser().getMOBILE());
        mFreeConsult.setImg_url("");
        mFreeConsult.setStaffId("" + mStaff.getSTAFF_ID());
        mFreeConsult.setStaffName(mStaff.getSTAFF_NAME());
        mFreeConsult.setOrgId(mStaff.getORG_ID());
        mFreeConsult.setOrgName(mStaff.getORG_NAME());
        mFreeConsult.setDepId(mStaff.getDEP_ID());
        mFreeConsult.setDepName(mStaff.getDEP_NAME());
        HttpRequest mHttpRequest = new HttpRequest();
        mHttpRequest.requestaAdConsultOfApp(mActivity, ConsultBean.class, mFreeConsult, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                ConsultBean mConsultBean = (ConsultBean) bean;
                // The detail address is the AppContext.ImageUrl base plus the new consult_id. The
                // unique-id string and wayCode are appended as in the other web links.
                String webUrl = AppContext.ImageUrl() + "/mylm/search/toConsultDet.do?consultId=" + mConsultBean.getRESULT_MAP().getConsult_id();
                UIHelper.toWebActivity(mActivity, webUrl + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "图文咨询");
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                ToastUtils.showToast("网络加载失败，请重试。");
                progressDialog.dismiss();
            }
        });
    }

    private void requestMoreExpertsList() {
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        mServiceMoreRecords.setUserId("" + AppCache.getUser().getUSER_ID());
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        mServiceMoreRecords.setTagTypeCode("staff");
        // Row window from mPage: start at mPage*NorMalCount and end one page later; with a page
        // size of 10, page 0 asks for rows 0 to 10.
        mServiceMoreRecords.setMIN_ROWS("" + mPage * NorMalCount);
        mServiceMoreRecords.setMAX_ROWS("" + (mPage * NorMalCount + NorMalCount));
        mHttpRequest.requestServiceMoreRecords(this, SearchStaffBean.class, mServiceMoreRecords, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        SearchStaffBean mResponse = (SearchStaffBean) bean;
        List<SearchStaffBean> mStaff = mResponse.getRESULT_MAP_LIST();
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mStaff);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mStaff);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        // Logs the two numbers the end-of-data check below compares.
        Logger.d("mBaseQuickAdapter.getData().size()" + mBaseQuickAdapter.getData().size());
        Logger.d("mResponse.getRESULT_COUNT()" + mResponse.getRESULT_COUNT());
        // Paging ends when the adapter count equals RESULT_COUNT or an empty batch arrives; if the
        // server's count is larger than the rows it actually has, the empty batch is what stops
        // it.
        if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT() || mStaff.size() == 0) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Advanced only on success, so failures retry the same page.
        mPage++;
        progressDialog.dismiss();

    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        requestMoreExpertsList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestMoreExpertsList();
    }


    public void getSubscribeUrl(String staffId) {
        UserInfoBean bean = AppCache.getUser();
        // Query parameters come from the cached user plus the chosen doctor; the map is passed to
        // httpGet with the address.
        Map<String, String> map = new HashMap<>();
        map.put("userName", bean.getNAME_CN());
        map.put("userSex", "" + bean.getSEX());
        map.put("callPhone", bean.getMOBILE());
        map.put("userId", bean.getUSER_ID());
        map.put("staffId", staffId);

        // The subscriber's onNext reads the body as a string and opens it as the web screen's
        // address, so the server is expected to return a bare URL.
        mHttpRequest.httpGet(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                toast("网络加载失败，请重试");
            }
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String jsonResponse = responseBody.string();
                    Logger.d("jsonResponse" + jsonResponse);
                    UIHelper.toWebActivity(mActivity, jsonResponse, false, "就诊人信息");
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }, "https://www.health-portal.example/mylm/airHos/toRegPageFromApp.do", map);

    }

}
