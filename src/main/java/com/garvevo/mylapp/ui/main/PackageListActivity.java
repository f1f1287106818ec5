/*
 * Drives a searchable, paged list of packages for the current city, filtered by one hospital and
 * sorted by a rating/purchase key and a price key. Three drop-down lists each store the chosen
 * option's id in mTagStr, AITagsStr or priceTagsStr, then restart from page 0 and call
 * reqeustGetPackageList. That method turns the page, city, filters and search text into one
 * request. The generic callbacks onSuccess and onFailed receive both the hospital-list and
 * package-list responses, told apart by reqCode. A RESULT_OK from any started activity clears all
 * filters and reloads both lists for the city now in AppCache.
 */
package com.garvevo.mylapp.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.MyListAdaapter;
import com.garvevo.mylapp.adapter.PackageListAdapter;
import com.garvevo.mylapp.base.BaseDropDownListAcivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetProductList;
import com.garvevo.mylapp.model.request.HttpRequestHospitalTags;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.GetTagsResponse;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

public class PackageListActivity extends BaseDropDownListAcivity implements HttpCallBack {

    /**
     * Default tab titles, in tab order; each list's click handler shows headers[i] again when its
     * first, neutral entry is picked.
     */
    private String[] headers = {"全部医院", "智能排序", "价格"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_doctor;
    }

    @Override
    protected String[] getHeaders() {
        return headers;
    }

    MyListAdaapter mTagsAdapter;
    MyListAdaapter mAIAdapter;
    MyListAdaapter mPriceTagsdapter;

    /**
     * Builds one ListView per header, in the same order as headers. Each list's first entry has an
     * empty id, so picking it leaves its filter or sort key empty and reqeustGetPackageList omits
     * it. mTagsList is created here and filled later by onSuccess, so this must run before
     * initData, whose getTagsByHospitalTagTypeCode calls mTagsList.clear().
     */
    @Override
    protected List<View> getPopUpViews() {

        ListView mTagRecycler = new ListView(this);
        mTagRecycler.setDivider(null);
        mTagsList = new ArrayList<>();
        mTagsAdapter = new MyListAdaapter(this, mTagsList);
        mTagRecycler.setAdapter(mTagsAdapter);
        mTagRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTagsAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[0] : mTagsList.get(position).getTAGS_NAME());
                // new Handler() binds to the looper of the calling thread, here the UI thread, so
                // the menu closes 200 ms after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDropDownMenu.closeMenu();
                    }
                }, 200);
                // The selected hospital's id becomes the org filter; entry 0 carries "" and
                // removes the filter.
                mTagStr = ((GetTagsResponse) (parent.getAdapter().getItem(position))).getTAGS_ID();
                // A new filter always restarts paging, and isRefresh marks the next result as a
                // replacement of the list, not an append.
                mPage = 0;
                isRefresh = true;
                reqeustGetPackageList();
            }
        });

        aiTagsList = new ArrayList<>();
        // The second value of each entry is the sort clause sent to the server; the first entry's
        // "" means no rating or purchase sort.
        aiTagsList.add(new GetTagsResponse("智能排序", ""));
        aiTagsList.add(new GetTagsResponse("好评率", "evaluation_num desc"));
        aiTagsList.add(new GetTagsResponse("购买人数", "connum desc"));

        ListView mAIRecycler = new ListView(this);
        mAIAdapter = new MyListAdaapter(this, aiTagsList);
        mAIRecycler.setDivider(null);
        mAIRecycler.setAdapter(mAIAdapter);
        mAIRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAIAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[1] : aiTagsList.get(position).getTAGS_NAME());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDropDownMenu.closeMenu();
                    }
                }, 200);
                AITagsStr = ((GetTagsResponse) (parent.getAdapter().getItem(position))).getTAGS_ID();
                mPage = 0;
                isRefresh = true;
                reqeustGetPackageList();
            }
        });


        priceTagsList = new ArrayList<>();
        // Price sort clauses, combined after the rating or purchase clause when both are chosen.
        priceTagsList.add(new GetTagsResponse("价格", ""));
        priceTagsList.add(new GetTagsResponse("升序", "price_amount asc"));
        priceTagsList.add(new GetTagsResponse("降序", "price_amount desc"));

        ListView mPriceTagsRecycler = new ListView(this);
        mPriceTagsdapter = new MyListAdaapter(this, priceTagsList);
        mPriceTagsRecycler.setDivider(null);
        mPriceTagsRecycler.setAdapter(mPriceTagsdapter);
        mPriceTagsRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPriceTagsdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[2] : priceTagsList.get(position).getTAGS_NAME());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDropDownMenu.closeMenu();
                    }
                }, 200);
                priceTagsStr = ((GetTagsResponse) (parent.getAdapter().getItem(position))).getTAGS_ID();
                mPage = 0;
                isRefresh = true;
                reqeustGetPackageList();
            }
        });


        popupViews.add(mTagRecycler);
        popupViews.add(mAIRecycler);
        popupViews.add(mPriceTagsRecycler);
        return popupViews;
    }

    private List<View> popupViews = new ArrayList<>();
    /**
     * Holds only the rows from the latest package response; pushData receives them together with
     * the total count.
     */
    private List<ComboproductBean> mDrug;
    private List<GetTagsResponse> mTagsList;
    private String mTagStr;
    private List<GetTagsResponse> aiTagsList;
    private List<GetTagsResponse> priceTagsList;
    private String AITagsStr;
    private String priceTagsStr;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.editText)
    ClearEditText mSearchEdit;

    private PackageListAdapter mPackageListAdapter;

    /**
     * The list adapter is assigned to mRecyclerAdapter before super.initView() runs. Tapping a row
     * opens the product details for that ComboproductBean.
     */
    @Override
    protected void initView() {
        mPackageListAdapter = new PackageListAdapter();
        mRecyclerAdapter = mPackageListAdapter;
        super.initView();
        progressDialog.show();

        setToolbarTitle(R.string.title_package);
        String cityName = AppCache.getCurrentCity().getName();
        // The right toolbar title shows the current city; tapping it opens the city search, whose
        // result comes back through onActivityResult.
        setToolBarRightTitle(cityName, R.mipmap.xiangxiajiantou,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.toSearchCityActivity(mActivity);
                    }
                });
        mSearchEdit.setHint("请输入套餐名");
        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComboproductBean mResponse = (ComboproductBean) adapter.getItem(position);
                UIHelper.toProductDetailsActivity(mActivity, mResponse);
            }
        });

    }


    /**
     * Builds the product request from the shared state. Rows run from mPage*NorMalCount up to one
     * page further: with NorMalCount 10 and mPage 2, MIN_ROWS is "20" and MAX_ROWS is "30". Empty
     * filters are left off the request. If both sort keys are set they are joined by a comma, for
     * example "evaluation_num desc,price_amount asc". The current search text is always sent, even
     * when empty.
     */
    private void reqeustGetPackageList() {
        HttpRequestGetProductList mGetProduct = new HttpRequestGetProductList();
        mGetProduct.setMIN_ROWS("" + mPage * NorMalCount);
        mGetProduct.setMAX_ROWS("" + (mPage * NorMalCount + NorMalCount));
        String city_id = AppCache.getCurrentCity().getCity_id();
        mGetProduct.setAreaId(city_id);
        if (!StringUtils.isEmpty(mTagStr))
            mGetProduct.setOrgId(mTagStr);
        if (!StringUtils.isEmpty(AITagsStr) && !StringUtils.isEmpty(priceTagsStr))
            mGetProduct.setORDER_BY_MENU(AITagsStr + "," + priceTagsStr);
        else if (!StringUtils.isEmpty(AITagsStr))
            mGetProduct.setORDER_BY_MENU(AITagsStr);
        else if (!StringUtils.isEmpty(priceTagsStr))
            mGetProduct.setORDER_BY_MENU(priceTagsStr);
        mGetProduct.setProductName(mSearchEdit.getText().toString());
        mHttpRequest.requestGetProductList(this, ComboproductBean.class, mGetProduct, this);
    }

    @Override
    protected void initData() {
        super.initData();
        setResult(RESULT_OK);
        getTagsByHospitalTagTypeCode();
        reqeustGetPackageList();
    }

    private void getTagsByHospitalTagTypeCode() {
        // Clearing when the request is sent, not when its answer arrives, leaves the list empty
        // until the response handler adds the neutral entry and the hospitals.
        mTagsList.clear();
        HttpRequestHospitalTags mHttprequestTag = new HttpRequestHospitalTags();
        mHttprequestTag.setAreaId(AppCache.getCurrentCity().getCity_id());
        mHttpRequest.requestGetHospitalTagsCode(this, SearchStaffBean.class, mHttprequestTag, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Both requests report here with the same callback, so reqCode picks the branch; a code
        // matching neither branch is ignored.
        switch (reqCode) {
            case 1036:
                SearchStaffBean mTags = (SearchStaffBean) bean;
                List<SearchStaffBean> mlist = mTags.getRESULT_MAP_LIST();
                List<GetTagsResponse> mStaffTags = new ArrayList<>();
                for (SearchStaffBean mStaff : mlist)
                    mStaffTags.add(new GetTagsResponse(mStaff.getORG_NAME(), mStaff.getORG_ID()));
                // The neutral entry is inserted first, so list position 0 always means no hospital
                // filter, as the click handler expects.
                mTagsList.add(new GetTagsResponse("全部医院", ""));
                mTagsList.addAll(mStaffTags);
                mTagsAdapter.notifyDataSetChanged();
                break;
            case 1033:
                ComboproductBean mResponse = (ComboproductBean) bean;
                mDrug = mResponse.getRESULT_MAP_LIST();
                pushData(mDrug, mResponse.getRESULT_COUNT());
                // The progress dialog is dismissed only after a package-list response; a
                // hospital-list response leaves it showing.
                progressDialog.dismiss();
                break;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        onLoadFail();
        toast("网络加载失败，试试下拉刷新");
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getTagsByHospitalTagTypeCode();
        reqeustGetPackageList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        reqeustGetPackageList();
    }

    @OnClick({R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // A new search restarts at page 0 and replaces the list. The same text is handed
                // to the adapter through setLightStr.
                mPage = 0;
                isRefresh = true;
                progressDialog.show();
                reqeustGetPackageList();
                mPackageListAdapter.setLightStr(mSearchEdit.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            isRefresh = true;
            mPage = 0;
            progressDialog.show();
            mTagStr = "";
            AITagsStr = "";
            priceTagsStr = "";
            // The hospital list may still be empty if its response has not arrived, so the size is
            // checked before entry 0 is read.
            if (mTagsList.size() > 0) {
                mTagsAdapter.setCheckItem(0);
                mDropDownMenu.setTabTitle(mTagsList.get(0).getTAGS_NAME(), 0);
            }
            if (aiTagsList.size() > 0) {
                mAIAdapter.setCheckItem(0);
                mDropDownMenu.setTabTitle(aiTagsList.get(0).getTAGS_NAME(), 2);
            }
            if (priceTagsList.size() > 0) {
                mPriceTagsdapter.setCheckItem(0);
                mDropDownMenu.setTabTitle(priceTagsList.get(0).getTAGS_NAME(), 4);
            }
            getTagsByHospitalTagTypeCode();
            setToolbarRightTitle(AppCache.getCurrentCity().getName());
            reqeustGetPackageList();
        }
    }
}
