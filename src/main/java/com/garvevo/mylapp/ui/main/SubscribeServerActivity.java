/*
 * Lists bookable service products for the current city, with a drop-down of hospitals that narrows
 * the list. initData shows a progress dialog and sends two requests: one for the hospital tags and
 * one for the first product page. onSuccess tells the replies apart by request code, filling the
 * drop-down's list or passing the page to pushData. Picking a hospital, refreshing, loading more,
 * pressing search and returning with an OK result all end in reqeustGetSurgeryProductList, which
 * reads the shared mPage, mTagStr and current city. Tapping a product checks login and phone
 * binding before opening a web form for it.
 */
package com.garvevo.mylapp.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.MyListAdaapter;
import com.garvevo.mylapp.adapter.SubsribeServerAdapter;
import com.garvevo.mylapp.base.BaseDropDownListAcivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetProductList;
import com.garvevo.mylapp.model.request.HttpRequestHospitalTags;
import com.garvevo.mylapp.model.response.GetTagsResponse;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约服务
 */
public class SubscribeServerActivity extends BaseDropDownListAcivity implements HttpCallBack {

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.ll_search_layout)
    LinearLayout mSearchLayout;
    /**
     * This is the single drop-down tab. headers[0] is also the label shown when the first list
     * entry is picked and after a city change.
     */
    private String[] headers = {"全部医院"};
    private List<View> popupViews = new ArrayList<>();
    MyListAdaapter mTagsAdapter;
    /**
     * Created in getPopUpViews and refilled in onSuccess. The adapter holds this same list object,
     * so it is cleared and added to in place rather than replaced.
     */
    private List<GetTagsResponse> mTagsList;
    private SubscribeServerResponse mSubscribeServerResponse;
    /**
     * Org id of the chosen hospital, sent as the org filter. It is null until a hospital is picked
     * and is set back to null after a city change.
     */
    private String mTagStr;
    private List<SubscribeServerResponse> mDrug;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_doctor;
    }


    @Override
    protected String[] getHeaders() {
        return headers;
    }

    /**
     * Builds the hospital ListView. mTagsList and mTagsAdapter are only created here, and the tag
     * branch of onSuccess writes into them, so this must run before that reply is handled.
     */
    @Override
    protected List<View> getPopUpViews() {

        mTagsList = new ArrayList<>();
        ListView mTagRecycler = new ListView(this);
        mTagsAdapter = new MyListAdaapter(this, mTagsList);

        mTagRecycler.setDivider(null);
        mTagRecycler.setAdapter(mTagsAdapter);

        mTagRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                mTagsAdapter.setCheckItem(position);

                //改变Title
                mDropDownMenu.setTabText(position == 0 ? headers[0] : mTagsList.get(position).getTAGS_NAME());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDropDownMenu.closeMenu();
                    }
                }, 200);

                // Reads the id from the adapter's item at the tapped position. The request applies
                // it as the org filter only when StringUtils.isEmpty rejects it.
                mTagStr = ((GetTagsResponse) parent.getAdapter().getItem(position)).getTAGS_ID();

                // A new filter starts again from the first row window and marks the load as a
                // refresh.
                mPage = 0;
                isRefresh = true;
                reqeustGetSurgeryProductList();
            }
        });

        popupViews.add(mTagRecycler);

        return popupViews;

    }

    @Override
    protected void initView() {

        // Assigned before super.initView() so the adapter is already set when the base setup runs.
        mRecyclerAdapter = new SubsribeServerAdapter(false);
        super.initView();
        setToolbarTitle(R.string.title_subscribe_server);

        // The toolbar's right title shows the current city, and tapping it opens the city search
        // screen, whose OK result is handled in onActivityResult.
        String cityName = AppCache.getCurrentCity().getName();
        setToolBarRightTitle(cityName, R.mipmap.xiangxiajiantou, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.toSearchCityActivity(mActivity);
            }
        });
        mSearchLayout.setVisibility(View.GONE);
        // Guests go to login with request code 1. A logged-in user whose mobile fails
        // StringUtils.isMobile gets a dialog: confirm opens phone binding and cancel does nothing.
        // Only a user who passes both checks reaches the web form.
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);
                } else {
                    //检查是否已绑定手机号
                    if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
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
                        // The product id and the app user's unique id are appended to the form's
                        // query string, and the page opens under the given title.
                        mSubscribeServerResponse = (SubscribeServerResponse) adapter.getItem(position);
                        UIHelper.toWebActivity(mActivity, "https://www.app-host.example/mylm/surgery/toAddSurgery.do?surgeryProductId=" + mSubscribeServerResponse.getMC_PRODUCT_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "就诊人信息");
                    }
                }
            }
        });
    }

    /**
     * Requests one page of rows. With NorMalCount 10 and mPage 2, MIN_ROWS is 20 and MAX_ROWS is
     * 30. The area is always the current city, and the org filter is added only when mTagStr
     * passes StringUtils.isEmpty.
     */
    private void reqeustGetSurgeryProductList() {

        String cityId = AppCache.getCurrentCity().getCity_id();
        HttpRequestGetProductList mGetProduct = new HttpRequestGetProductList();
        mGetProduct.setMIN_ROWS(mPage * NorMalCount + "");
        mGetProduct.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mGetProduct.setAreaId(cityId);
        if (!StringUtils.isEmpty(mTagStr)) {
            mGetProduct.setOrgId(mTagStr);
        }
        mHttpRequest.requestGetSurgeryProductByConditionList(this, SubscribeServerResponse.class, mGetProduct, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests go out together. The dialog is dismissed by the product reply or by a
        // failure, but not by the tag reply.
        progressDialog.show();
        getTagsByHospitalTagTypeCode();
        reqeustGetSurgeryProductList();
    }

    private void getTagsByHospitalTagTypeCode() {
        String areaid = AppCache.getCurrentCity().getCity_id();
        HttpRequestHospitalTags mHttprequestTag = new HttpRequestHospitalTags();
        mHttprequestTag.setAreaId(areaid);
        mHttpRequest.requestGetHospitalTagsCode(this, SearchStaffBean.class, mHttprequestTag, this);
    }


    @Override
    public void onSuccess(BaseBean response, int reqCode) {
        switch (reqCode) {
            case 1036:
                // Rebuilds the drop-down from scratch. Each returned org becomes a tag holding its
                // name and id, and an entry with an empty id is put first so that position 0
                // matches headers[0] in the click handler.
                mTagsList.clear();
                SearchStaffBean mTags = (SearchStaffBean) response;
                List<SearchStaffBean> mlist = mTags.getRESULT_MAP_LIST();
                List<GetTagsResponse> mStaffTags = new ArrayList<>();
                for (SearchStaffBean mStaff : mlist) {
                    mStaffTags.add(new GetTagsResponse(mStaff.getORG_NAME(), mStaff.getORG_ID()));
                }

                mTagsList.add(new GetTagsResponse("全部医院", ""));
                mTagsList.addAll(mStaffTags);
                mTagsAdapter.notifyDataSetChanged();
                break;
            case 1041:
                SubscribeServerResponse mResponse = (SubscribeServerResponse) response;
                mDrug = mResponse.getRESULT_MAP_LIST();
                if (mDrug.size() == 0) {
                }
                // Hands the page and the server's total count to the base class's pushData.
                pushData(mDrug, mResponse.getRESULT_COUNT());
                progressDialog.dismiss();
                break;
        }
    }

    @Override
    public void onFailed(BaseBean reason, int reqCode) {

        // Shared by both request codes, so a failed tag request also calls onLoadFail and
        // dismisses the dialog.
        toast("网络加载失败，试试下拉刷新");
        onLoadFail();
        progressDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        // super runs first, then the request reads mPage and the filter as they stand at that
        // point.
        super.onRefresh();
        reqeustGetSurgeryProductList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        reqeustGetSurgeryProductList();
    }

    @OnClick({R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Resends with the current page, filter and city without resetting mPage.
                reqeustGetSurgeryProductList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, resets the page, filter, checked item and tab
        // title. It then shows the new city and reloads both the hospitals and the products for
        // it.
        if (resultCode == RESULT_OK) {
            mPage = 0;
            isRefresh = true;
            mTagStr = null;
            mTagsAdapter.setCheckItem(0);
            mDropDownMenu.setTabTitle(headers[0], 0);
            setToolbarRightTitle(AppCache.getCurrentCity().getName());
            getTagsByHospitalTagTypeCode();
            reqeustGetSurgeryProductList();
        }
    }
}
