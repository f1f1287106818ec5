/*
 * Shows a searchable, paged list of doctors for the current city, filtered by three drop-down
 * menus: tags loaded from the server, a sort order and a title level. Each filter click, the
 * search button, pull-to-refresh, load-more and an OK result from another screen all call
 * reqeustGetStaffList, which reads the shared filter fields, page number and search text into one
 * request. onSuccess then hands the rows to pushData. Row buttons open login, phone consult, web
 * consult or registration screens. The shared mStaff field carries the last tapped row to the
 * phone-consult dialog built in showAlerDialog.
 */
package com.garvevo.mylapp.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.DoctorAdapter;
import com.garvevo.mylapp.adapter.MyListAdaapter;
import com.garvevo.mylapp.base.BaseDropDownListAcivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestDoctorTags;
import com.garvevo.mylapp.model.request.HttpRequestFreeConsult;
import com.garvevo.mylapp.model.request.HttpRequestGetStaffList;
import com.garvevo.mylapp.model.response.ConsultBean;
import com.garvevo.mylapp.model.response.GetTagsResponse;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class SearchDoctorActivity extends BaseDropDownListAcivity implements HttpCallBack {
    /**
     * Kept as a field because the tag list fills later, when the tag reply arrives, and onSuccess
     * must call notifyDataSetChanged on it.
     */
    MyListAdaapter mTagsAdapter;
    /**
     * Default tab labels, in menu order; a click on position 0 of a menu restores the matching
     * label instead of showing the item name.
     */
    private String headers[] = {"全部标签", "综合", "全部职称"};
    private List<GetTagsResponse> mTagsList;
    /**
     * Selected filter ids: null until a menu is used, and empty for each menu's first entry.
     * reqeustGetStaffList sends only the ids that isEmpty does not reject.
     */
    private String mTagStr;
    private String mCounstulStr;
    private String mLevelsStr;
    private List<GetTagsResponse> cousultsList;
    private List<GetTagsResponse> levels;
    @BindView(R.id.editText)
    EditText mSearchEdit;
    /**
     * Row last tapped in the list; the dialog's confirm button reads it at click time, so it is
     * set before the dialog can show.
     */
    private SearchStaffBean mStaff;
    /**
     * Created once in showAlerDialog and reused for every row.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_doctor;
    }

    @Override
    protected String[] getHeaders() {
        return this.headers;
    }

    @Override
    protected List<View> getPopUpViews() {
        // The tag list starts empty; its first entry and the server tags are added in onSuccess
        // when the tag reply arrives.
        this.mTagsList = new ArrayList<>();
        this.cousultsList = new ArrayList<>();
        ListView mTagRecycler = new ListView(this);
        this.mTagsAdapter = new MyListAdaapter(this, this.mTagsList);
        mTagRecycler.setDivider(null);
        mTagRecycler.setAdapter(this.mTagsAdapter);
        mTagRecycler.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchDoctorActivity.this.mTagsAdapter.setCheckItem(position);
                // Position 0 is the all-tags entry, so the header label comes back instead of an
                // item name.
                SearchDoctorActivity.this.mDropDownMenu.setTabText(position == 0 ? SearchDoctorActivity.this.headers[0] : SearchDoctorActivity.this.mTagsList.get(position).getTAGS_NAME());
                // The tab text changes at once and the menu closes 200 ms later; the request below
                // is sent without waiting for that delay.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        SearchDoctorActivity.this.mDropDownMenu.closeMenu();
                    }
                }, 200);
                // The id is read through the adapter, so it comes from the same list the row was
                // drawn from.
                SearchDoctorActivity.this.mTagStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();
                // Page 0 and isRefresh are set here as on every other reload path before the
                // request is sent.
                SearchDoctorActivity.this.mPage = 0;
                SearchDoctorActivity.this.isRefresh = true;
                SearchDoctorActivity.this.reqeustGetStaffList();
            }
        });

        //排序方式
        cousultsList.add(new GetTagsResponse("综合", ""));
        // The first entry's empty id leaves setSort uncalled; the other ids are sent as the sort
        // value.
        cousultsList.add(new GetTagsResponse("咨询量", "conNum"));
        cousultsList.add(new GetTagsResponse("预约量", "regNum"));
        final ListView mConsultCountRecycler = new ListView(this);
        mConsultCountRecycler.setDivider(null);
        final MyListAdaapter mConsultCountAdapter = new MyListAdaapter(this, cousultsList);
        mConsultCountRecycler.setAdapter(mConsultCountAdapter);
        mConsultCountRecycler.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mConsultCountAdapter.setCheckItem(position);
                SearchDoctorActivity.this.mDropDownMenu.setTabText(position == 0 ? SearchDoctorActivity.this.headers[1] : SearchDoctorActivity.this.cousultsList.get(position).getTAGS_NAME());
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        SearchDoctorActivity.this.mDropDownMenu.closeMenu();
                    }
                }, 200);
                SearchDoctorActivity.this.mCounstulStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();
                SearchDoctorActivity.this.mPage = 0;
                SearchDoctorActivity.this.isRefresh = true;
                SearchDoctorActivity.this.reqeustGetStaffList();
            }
        });

        this.levels = new ArrayList<>();
        // Ids 1 to 5 are sent as the staff type flag; the first entry's empty id leaves that flag
        // unset.
        this.levels.add(new GetTagsResponse("全部职称", ""));
        this.levels.add(new GetTagsResponse("专家", "1"));
        this.levels.add(new GetTagsResponse("主任医师", "2"));
        this.levels.add(new GetTagsResponse("副主任医师", "3"));
        this.levels.add(new GetTagsResponse("主治医师", "4"));
        this.levels.add(new GetTagsResponse("执业医师", "5"));
        final ListView mLevelsRecycler = new ListView(this);
        mLevelsRecycler.setDivider(null);
        final MyListAdaapter mLevelsAdapter = new MyListAdaapter(this, this.levels);
        mLevelsRecycler.setAdapter(mLevelsAdapter);
        mLevelsRecycler.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mLevelsAdapter.setCheckItem(position);
                SearchDoctorActivity.this.mDropDownMenu.setTabText(position == 0 ? SearchDoctorActivity.this.headers[2] : SearchDoctorActivity.this.levels.get(position).getTAGS_NAME());
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        SearchDoctorActivity.this.mDropDownMenu.closeMenu();
                    }
                }, 200);
                SearchDoctorActivity.this.mLevelsStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();
                SearchDoctorActivity.this.mPage = 0;
                SearchDoctorActivity.this.isRefresh = true;
                SearchDoctorActivity.this.reqeustGetStaffList();
            }
        });
        // Views are added in the same order as headers: tags, sort, level.
        this.popupViews.add(mTagRecycler);
        this.popupViews.add(mConsultCountRecycler);
        this.popupViews.add(mLevelsRecycler);
        return this.popupViews;
    }

    protected void initView() {
        // DoctorAdapter is required here, because the row handlers and onClick cast
        // mRecyclerAdapter back to it.
        this.mRecyclerAdapter = new DoctorAdapter();
        super.initView();
        // The dialog is built here, before any row can be tapped, so it already exists when the
        // phone button shows it.
        showAlerDialog();
        setToolbarTitle(R.string.title_search_doctor);
        // Stays up until the first staff-list reply or any failure dismisses it; the tag reply
        // does not dismiss it.
        this.progressDialog.show();
        String cityName = AppCache.getCurrentCity().getName();
        // The city name opens the city picker; on RESULT_OK, onActivityResult renames this title
        // and reloads the list.
        setToolBarRightTitle(cityName, R.mipmap.xiangxiajiantou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toSearchCityActivity(SearchDoctorActivity.this.mActivity);

            }
        });
        initDropDownList();
    }


    private void getTagsByTagTypeCode() {
        HttpRequestDoctorTags mHttprequestTag = new HttpRequestDoctorTags();
        // The reply comes back to onSuccess as a GetTagsResponse.
        mHttpRequest.requestGetTagsByTagTypeCode(this, GetTagsResponse.class, mHttprequestTag, this);
    }


    private void initDropDownList() {
        // A row tap opens the doctor detail with that row's staff id.
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorAdapter mAdapter = (DoctorAdapter) adapter;
                UIHelper.toDoctorDetailActivity(SearchDoctorActivity.this.mActivity, mAdapter.getItem(position).getSTAFF_ID(), null, true);
            }
        });


        mXRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final DoctorAdapter mAdapter = (DoctorAdapter) adapter;
                // Stored before the switch so the dialog's confirm button sees this row.
                mStaff = mAdapter.getItem(position);
                switch (view.getId()) {
                    //电话咨询
                    case R.id.img_btn_phone:
                        // Each action first sends a guest to login with request code 111; a later
                        // RESULT_OK reloads the list through onActivityResult.
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(SearchDoctorActivity.this.mActivity, 111);
                            return;
                        }
                        // Phone consult needs a RATES_ID. With one, an empty HAS_CONSULTTEL shows
                        // the confirm dialog, and otherwise the user consult phone screen opens
                        // directly.
                        if (!TextUtils.isEmpty(mStaff.getRATES_ID())) {
                            if (TextUtils.isEmpty(mStaff.getHAS_CONSULTTEL())) {
                                dialog.show();
                            } else {
                                UIHelper.toUserConsultPhoneActivity(SearchDoctorActivity.this.mActivity, mAdapter.getItem(position).getSTAFF_ID());
                            }
                        } else {
                            toast("该医生暂未开通电话义诊！");
                        }
                        break;
                    //图文咨询
                    case R.id.tv_img_txt_consult:
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(SearchDoctorActivity.this.mActivity, 111);
                            return;
                        }
                        // The value from getAppUserUniqueId is joined straight after the staff id,
                        // followed by a fixed wayCode parameter.
                        UIHelper.toWebActivity(SearchDoctorActivity.this.mActivity, "https://www.clinic-portal.example/mylm/staff/toConsultDetByStaffId.do?staffId=" + mAdapter.getItem(position).getSTAFF_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "图文咨询");
                        break;


                    //电话预约
                    case R.id.tv_phone:
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(SearchDoctorActivity.this.mActivity, 111);
                            return;
                        }
                        if (!TextUtils.isEmpty(mStaff.getRATES_ID())) {
                            // Opens the same screen with the same row fields as the dialog's
                            // confirm button.
                            UIHelper.toPhoneConsultActivity(SearchDoctorActivity.this.mActivity, mAdapter.getItem(position).getSTAFF_ID(), mAdapter.getItem(position).getRATES_PRICE(), mAdapter.getItem(position).getSTAFF_NAME(), mAdapter.getItem(position).getORG_NAME(), mAdapter.getItem(position).getUSER_ID());

                        } else {
                            toast("该医生暂未开通电话义诊!");
                        }

                        break;
                    //线下面诊
                    case R.id.tv_subscribe_register:
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(SearchDoctorActivity.this.mActivity, 111);
                            return;
                        }
                        // Registration requires a mobile number that isMobile accepts. Otherwise
                        // the alert's confirm opens phone binding, and cancel only closes the
                        // alert.
                        if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
                            new MYLAlertDialog(mActivity).builder().setTitle("提示").setMsg("您还未认证，请先认证手机号").setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toBindPhoneNumBerActivity(SearchDoctorActivity.this.mActivity);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        } else {
                            UIHelper.toWebActivity(SearchDoctorActivity.this.mActivity, "https://www.clinic-portal.example/mylm/airHos/toRegPage.do?staffId=" + mAdapter.getItem(position).getSTAFF_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "就诊人信息");
                        }
                        break;
                }
            }
        });
    }

    private void showAlerDialog() {
        // Back and outside touches do nothing, so the dialog closes only through its two buttons.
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
                // Reads the mStaff field, which holds the row from the most recent child click.
                UIHelper.toPhoneConsultActivity(SearchDoctorActivity.this.mActivity, mStaff.getSTAFF_ID(), mStaff.getRATES_PRICE(), mStaff.getSTAFF_NAME(), mStaff.getORG_NAME(), mStaff.getUSER_ID());
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
    }

    @Override
    protected void initData() {
        // Tags and the first page are requested back to back; their replies may arrive in either
        // order and are told apart by reqCode.
        super.initData();
        getTagsByTagTypeCode();
        reqeustGetStaffList();
    }

    /**
     * Builds the staff query from the current city, the user id when logged in, the page window,
     * the search text and each non-empty filter id.
     */
    private void reqeustGetStaffList() {
        HttpRequestGetStaffList mGetStaff = new HttpRequestGetStaffList();
        String city_id = AppCache.getCurrentCity().getCity_id();
        if (AppCache.getUser() != null) {
            mGetStaff.setUserId(AppCache.getUser().getUSER_ID());
        }
        mGetStaff.setArea_id(city_id);
        // The window grows with the page: with NorMalCount 10, mPage 2 sends MIN_ROWS 20 and
        // MAX_ROWS 30.
        mGetStaff.setMIN_ROWS(mPage * NorMalCount + "");
        mGetStaff.setMAX_ROWS((mPage * NorMalCount + NorMalCount) + "");
        // The box text is sent as typed, even when empty, while the adapter's highlight text
        // changes only on the search button.
        mGetStaff.setStaffName(mSearchEdit.getText().toString());
        if (!StringUtils.isEmpty(this.mTagStr)) {
            mGetStaff.setTagId(this.mTagStr);
        }

        if (!StringUtils.isEmpty(this.mCounstulStr)) {
            mGetStaff.setSort(this.mCounstulStr);
        }
        if (!StringUtils.isEmpty(this.mLevelsStr)) {
            mGetStaff.setStaffTypeFlag(this.mLevelsStr);
        }
        mHttpRequest.requestGetStaffByCondition(this, SearchStaffBean.class, mGetStaff, this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter menu and leaves the activity only when no menu is
        // showing.
        if (this.mDropDownMenu.isShowing()) {
            this.mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // reqCode picks the reply type; each branch casts bean to the class passed with its
        // request.
        switch (reqCode) {
            case 1032:
                SearchStaffBean mResponse = (SearchStaffBean) bean;
                // This local list is separate from the mStaff field used by the row buttons.
                List<SearchStaffBean> mStaff = mResponse.getRESULT_MAP_LIST();
                // pushData receives the page rows and the total count.
                pushData(mStaff, mResponse.getRESULT_COUNT());
                this.progressDialog.dismiss();
                break;
            case 1031:
                GetTagsResponse mTags = (GetTagsResponse) bean;
                // The all-tags entry with an empty id goes first, so position 0 in the menu clears
                // the tag filter.
                mTagsList.add(new GetTagsResponse("全部标签", ""));
                mTagsList.addAll(mTags.getRESULT_MAP_LIST());
                this.mTagsAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Runs for both the tag and staff requests: it shows the server message, marks the load as
        // failed and then suggests pulling down to retry.
        toast(bean.MESSAGE);
        onLoadFail();
        this.progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
    }


    @Override
    public void onRefresh() {
        // super runs first so any page state it sets is used by the request.
        super.onRefresh();
        reqeustGetStaffList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        reqeustGetStaffList();
    }

    /**
     * Needs a logged-in user, since the user fields are read from AppCache.getUser() without a
     * null check.
     */
    private void addFreeConsult(SearchStaffBean mStaff) {
        HttpRequestFreeConsult mFreeConsult = new HttpRequestFreeConsult();
        mFreeConsult.setConsult_con("医生您好。");
        mFreeConsult.setUserId(AppCache.getUser().getUSER_ID());
        mFreeConsult.setUserName(AppCache.getUser().getNAME_CN());
        mFreeConsult.setMobile(AppCache.getUser().getMOBILE());
        mFreeConsult.setImg_url("");

        mFreeConsult.setStaffId(mStaff.getSTAFF_ID() + "");
        mFreeConsult.setStaffName(mStaff.getSTAFF_NAME());
        mFreeConsult.setOrgId(mStaff.getORG_ID());
        mFreeConsult.setOrgName((mStaff.getORG_NAME()));
        mFreeConsult.setDepId(mStaff.getDEP_ID());

        mFreeConsult.setDepName(mStaff.getDEP_NAME());

        // Uses its own callback, so this reply never reaches the activity's onSuccess or onFailed.
        mHttpRequest.requestaAdConsultOfApp(this, ConsultBean.class, mFreeConsult, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                ConsultBean mConsultBean = (ConsultBean) bean;
                // On success, opens the consult detail page under AppContext.ImageUrl() with the
                // new consult id.
                String webUrl = AppContext.ImageUrl() + "/mylm/search/toConsultDet.do?consultId=" + mConsultBean.getRESULT_MAP().getConsult_id();
                UIHelper.toWebActivity(mActivity, webUrl + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "图文咨询");
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                toast("网络加载失败，请重试。");
                progressDialog.dismiss();

            }
        });
    }


    @OnClick({R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // A new search starts from page 0 and updates the adapter's highlight text before
                // the request.
                this.isRefresh = true;
                this.mPage = 0;
                DoctorAdapter mDoctorAdapter = (DoctorAdapter) this.mRecyclerAdapter;
                mDoctorAdapter.setLightStr(this.mSearchEdit.getText().toString());
                reqeustGetStaffList();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, from the city picker or from login, reloads page 0 and shows the possibly
        // changed city name.
        if (resultCode == RESULT_OK) {
            this.isRefresh = true;
            this.mPage = 0;
            setToolbarRightTitle(AppCache.getCurrentCity().getName());
            reqeustGetStaffList();
        }
    }


    /**
     * 跳转就诊人详情
     *
     * @param staffId
     */
    public void getSubscribeUrl(String staffId) {
        // Reads the cached user without a null check, so this is called only when logged in.
        UserInfoBean bean = AppCache.getUser();
        Map<String, String> map = new HashMap<>();
        map.put("userName", bean.getNAME_CN());
        map.put("userSex", bean.getSEX() + "");
        map.put("callPhone", bean.getMOBILE());
        map.put("userId", bean.getUSER_ID());
        map.put("staffId", staffId);


        // The GET reply is not parsed: its whole body text is passed to the web activity as the
        // page to open.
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
                String jsonResponse = null;
                try {
                    // string() reads the body once; if reading throws IOException, the trace is
                    // printed and no page opens.
                    jsonResponse = responseBody.string();
                    Logger.d("jsonResponse" + jsonResponse);
                    UIHelper.toWebActivity(mActivity, jsonResponse, false, "就诊人信息");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "https://www.clinic-portal.example/mylm/airHos/toRegPageFromApp.do", map);
    }

}
