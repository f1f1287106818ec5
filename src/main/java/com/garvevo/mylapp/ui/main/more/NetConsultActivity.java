/*
 * Lists the doctors of one organization in a paged, pull-to-refresh list, using DoctorAdapter on
 * top of BaseListActivity. reqeustGetStaffList asks for a row window worked out from mPage and
 * NorMalCount. onSuccess either replaces or appends rows, depending on isRefresh, then advances
 * mPage, and stops load-more once the list is complete. A tap on a row opens the doctor detail.
 * Each child button first needs a logged-in user, then sends the user to a registration or
 * picture-and-text consultation web page, or to a phone consultation screen. The field mStaff
 * records the row last acted on and is shared with the confirm dialog built once in
 * showAlerDialog.
 */
package com.garvevo.mylapp.ui.main.more;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.DoctorAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestFreeConsult;
import com.garvevo.mylapp.model.request.HttpRequestGetStaffList;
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
 * 网上问诊
 */

public class NetConsultActivity extends BaseListActivity implements HttpCallBack {
    /**
     * Read once from the intent extra "orgId" in initView and sent with every page request.
     */
    private String orgId;

    /**
     * Created once by showAlerDialog and only shown from the img_btn_phone branch.
     */
    private Dialog dialog;
    /**
     * Set on every child click before the switch, so the dialog's confirm button later acts on the
     * row tapped last.
     */
    private SearchStaffBean mStaff;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new DoctorAdapter();
    }

    @Override
    protected void initView() {
        // Stays visible until onSuccess or onFailed of the first page dismisses it.
        progressDialog.show();
        super.initView();
        setToolbarTitle("网上问诊");
        // Must be read before reqeustGetStaffList, which copies orgId into the request.
        orgId = getIntent().getStringExtra("orgId");
        reqeustGetStaffList();
        // Built here, before any listener is attached, so dialog is never null when a phone button
        // shows it.
        showAlerDialog();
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
                // Saved in the field as well as used locally, because the confirm dialog's click
                // handler reads mStaff later.
                mStaff = mAdapter.getItem(position);

                switch (view.getId()) {
                    case R.id.tv_subscribe_register://在线预约、预约挂号
                        // The login screen is opened with request code 1. onActivityResult ignores
                        // the code and reloads the list on RESULT_OK.
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity, 1);
                            return;
                        }

                        //用户未做手机验证
                        if( !StringUtils.isMobile(AppCache.getUser().getMOBILE()) ) {

                            // Only the confirm button does anything: it opens phone binding.
                            // Cancel just closes the dialog.
                            new MYLAlertDialog(mActivity).builder()
                                    .setTitle("提示")
                                    .setMsg("您还未认证，请先认证手机号")
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            UIHelper.toBindPhoneNumBerActivity( mActivity );

                                        }
                                    })
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {


                                        }
                                    }).show();

                        }else {
                            // The query string is the staff id, then the value of
                            // AppCache.getAppUserUniqueId(), then a fixed wayCode parameter. The
                            // page title passed along is "patient information".
                            String url = "https://www.clinic-portal.example/mylm/airHos/toRegPage.do?staffId=" + mAdapter.getItem(position).getSTAFF_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR";
                            UIHelper.toWebActivity(mActivity, url, true, "就诊人信息");
                        }

                        break;
                    case R.id.tv_img_txt_consult://图文问诊
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity, 1);
                            return;
                        }
                        // Built the same way as the registration link but on the consultation
                        // path, and titled as a picture-and-text consultation.
                        String url = "https://www.clinic-portal.example/mylm/staff/toConsultDetByStaffId.do?staffId=" + mAdapter.getItem(position).getSTAFF_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR";
                        UIHelper.toWebActivity(mActivity, url, true, "图文咨询");
                        break;
                    case R.id.tv_phone://电话问诊
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity, 1);
                            return;
                        }
                        //如果RATES_ID 为空则代表目前设置没有开通电话咨询
                        if (!TextUtils.isEmpty(mStaff.getRATES_ID())) {
                            // All five arguments come from the tapped row: staff id, rate price,
                            // staff name, organization name and the staff's user id.
                            UIHelper.toPhoneConsultActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID(),
                                    mAdapter.getItem(position).getRATES_PRICE(),
                                    mAdapter.getItem(position).getSTAFF_NAME(),
                                    mAdapter.getItem(position).getORG_NAME(),
                                    mAdapter.getItem(position).getUSER_ID());
                        } else {
                            toast("该医生暂未开通电话义诊");
                        }

                        break;
                    // Same login and RATES_ID gate as tv_phone, but it uses request code 111 and
                    // then branches on HAS_CONSULTTEL.
                    case R.id.img_btn_phone://电话问诊
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity,111);
                            return;
                        }
                        //如果RATES_ID 为空则代表目前设置没有开通电话咨询
                        if (!TextUtils.isEmpty(mStaff.getRATES_ID())) {
                            // An empty HAS_CONSULTTEL opens the confirm dialog, whose confirm
                            // button opens the phone consultation screen for mStaff. Otherwise the
                            // user goes to the consult-phone screen for the staff member.
                            if (TextUtils.isEmpty(mStaff.getHAS_CONSULTTEL())) {
                                dialog.show();
                            } else {
                                UIHelper.toUserConsultPhoneActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID());
                            }
                        } else {
                            toast("该医生暂未开通电话义诊！");
                        }
                        break;
                }

            }
        });
    }

    private void showAlerDialog() {
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        // With both outside-touch and back cancel turned off, only the cancel or confirm view can
        // close the dialog.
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
                // Reads mStaff at click time, not when the dialog was built, so it uses the most
                // recently tapped row.
                UIHelper.toPhoneConsultActivity(mActivity, mStaff.getSTAFF_ID(),
                        mStaff.getRATES_PRICE(),
                        mStaff.getSTAFF_NAME(),
                        mStaff.getORG_NAME(),
                        mStaff.getUSER_ID());
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
    }

    /**
     * Example: if NorMalCount is 10, mPage 0 asks for rows 0 to 10 and mPage 2 asks for rows 20 to
     * 30.
     */
    private void reqeustGetStaffList() {
        HttpRequestGetStaffList mGetStaff = new HttpRequestGetStaffList();
        mGetStaff.setOrgId(orgId);
        // The user id is sent only when someone is logged in, so the list also loads without a
        // login.
        if (AppCache.getUser() != null) {
            mGetStaff.setUserId(AppCache.getUser().getUSER_ID());
        }
        mGetStaff.setMIN_ROWS("" + mPage * NorMalCount);
        mGetStaff.setMAX_ROWS("" + (mPage * NorMalCount + NorMalCount));
        // The activity is passed both as the context and as the HttpCallBack, so the result
        // arrives in this class's onSuccess or onFailed.
        mHttpRequest.requestGetStaffByCondition(this, SearchStaffBean.class, mGetStaff, this);
    }

    @Override
    public void onSuccess(BaseBean data, int reqCode) {
        SearchStaffBean mResponse = (SearchStaffBean) data;
        // This local list shadows the field mStaff; the field is not touched here.
        List<SearchStaffBean> mStaff = mResponse.getRESULT_MAP_LIST();
        // A refresh replaces the data and turns load-more back on. A load-more page is appended,
        // and pull-to-refresh is enabled again.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mStaff);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mBaseQuickAdapter.addData(mStaff);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        Logger.d("mBaseQuickAdapter.getData().size()" + mBaseQuickAdapter.getData().size());
        Logger.d("mResponse.getRESULT_COUNT()" + mResponse.getRESULT_COUNT());
        // Example: with RESULT_COUNT 25 and pages of 10, the third page brings the adapter to 25
        // rows and load-more ends. An empty page also ends load-more, even if the counts never
        // match.
        if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT() || mStaff.size() == 0) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Advanced after every successful page, refresh included. A failed request leaves mPage
        // unchanged, so the next try asks for the same window.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean data, int reqCode) {
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        // Releases the load-more footer so the user can try the same page again.
        mBaseQuickAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // The base handler runs first, then a request goes out with the current mPage and
        // isRefresh.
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
        // Any request code counts. On RESULT_OK, for example after logging in, the list reloads
        // from page 0 and replaces the rows, so user-dependent fields are fetched again.
        if (resultCode == RESULT_OK) {
            isRefresh = true;
            mPage = 0;
            reqeustGetStaffList();

        }
    }

    /**
     * Creates a free consultation that opens with a fixed greeting. It uses the cached user's id,
     * name and mobile, so a user must be logged in, plus the staff, organization and department of
     * the given doctor. It sends the request on its own HttpRequest instance.
     */
    private void addFreeConsult(SearchStaffBean mStaff) {
        HttpRequestFreeConsult mFreeConsult = new HttpRequestFreeConsult();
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
            public void onSuccess(BaseBean data, int reqCode) {
                ConsultBean mConsultBean = (ConsultBean) data;
                // The detail page address is AppContext.ImageUrl(), then a fixed path, then the
                // consult id returned by the server. Both callbacks dismiss progressDialog.
                String webUrl = AppContext.ImageUrl() + "/mylm/search/toConsultDet.do?consultId=" + mConsultBean.getRESULT_MAP().getConsult_id();
                UIHelper.toWebActivity(mActivity, webUrl + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "图文咨询");
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean data, int reqCode) {
                ToastUtils.showToast("网络加载失败，请重试。");
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends a GET with the cached user's name, sex, mobile and id plus staffId, and opens the
     * response body itself as the web page address. bean is dereferenced without a check, so a
     * logged-in user is required.
     */
    public void getSubscribeUrl(String staffId) {
        UserInfoBean bean = AppCache.getUser();
        Map<String, String> map = new HashMap<>();
        map.put("userName", bean.getNAME_CN());
        map.put("userSex", bean.getSEX() + "");
        map.put("callPhone", bean.getMOBILE());
        map.put("userId", bean.getUSER_ID());
        map.put("staffId", staffId);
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
                                         // ResponseBody.string() reads the whole body in one go
                                         // and can be read only once. A read failure is only
                                         // printed, and no page opens.
                                         String jsonResponse = responseBody.string();
                                         Logger.d("jsonResponse" + jsonResponse);
                                         UIHelper.toWebActivity(mActivity, jsonResponse, false, "就诊人信息");
                                     } catch (IOException e) {
                                         e.printStackTrace();
                                     }

                                 }
                             }
                , "https://www.clinic-portal.example/mylm/airHos/toRegPageFromApp.do"
                , map);
    }
}
