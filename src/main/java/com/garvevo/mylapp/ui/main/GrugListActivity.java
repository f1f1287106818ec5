/*
 * Shows a two-column grid of either drugs (intent "type" 1) or apparatus (type 2), with a
 * drop-down of tags that filters it. initData loads the tag list and the first page for the chosen
 * type, and onSuccess routes each reply by request code. Choosing a tag, pulling to refresh or
 * loading more all call the same type-specific request, using mTagId and the paging state mPage.
 */
package com.garvevo.mylapp.ui.main;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.GridListAdapter;
import com.garvevo.mylapp.adapter.MyListAdaapter;
import com.garvevo.mylapp.base.BaseDropDownListAcivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestDoctorTags;
import com.garvevo.mylapp.model.request.HttpRequestDrugList;
import com.garvevo.mylapp.model.request.HttpRequestGetJbApparatusList;
import com.garvevo.mylapp.model.response.DrugListResponse;
import com.garvevo.mylapp.model.response.GetJBApparatusResponse;
import com.garvevo.mylapp.model.response.GetTagsResponse;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GrugListActivity extends BaseDropDownListAcivity implements HttpCallBack {

    /**
     * Holds 1 for drugs or 2 for apparatus. Any other value leaves the title, adapter and requests
     * unset.
     */
    private int mTag=0;
    private String mTagStr;
    private String mTagId;
    MyListAdaapter mTagsAdapter;

    private List<DrugListResponse>mDrug;
    private List<GetTagsResponse>mTagsList;
    private List<GetJBApparatusResponse>mJBApparatus;

    /**
     * The single drop-down tab, which starts as "全部" and then shows the chosen tag's name.
     */
    private String[]headers={"全部"};
    private List<View> popupViews = new ArrayList<>();
    @Override
    protected String[] getHeaders() {
        return headers;
    }

    @Override
    protected List<View> getPopUpViews() {
        // The tag list begins empty and is filled when a tag reply arrives in onSuccess.
        mTagsList=new ArrayList<>();
        ListView mTagRecycler=new ListView(this);
        mTagsAdapter=new MyListAdaapter(this,mTagsList);
        mTagRecycler.setAdapter(mTagsAdapter);
        mTagRecycler.setDivider(null);
        mTagRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //判断是否是"全部"
                mTagsAdapter.setCheckItem(position);
                // Position 0 is always the "全部" entry that onSuccess prepends, so the tab goes
                // back to its default text.
                mDropDownMenu.setTabText(position == 0 ? headers[0] :mTagsList.get(position).getTAGS_NAME());
                // The menu is closed 200 ms after the check mark is set, instead of at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDropDownMenu.closeMenu();
                    }
                }, 200);
                // The "全部" entry is created with an empty id, so choosing it sends an empty tag
                // id.
                mTagStr=((GetTagsResponse)parent.getAdapter().getItem(position)).getTAGS_NAME();
                mTagId=((GetTagsResponse)parent.getAdapter().getItem(position)).getTAGS_ID();
                // A new filter restarts from the first page with isRefresh set before asking
                // again.
                mPage=0;
                isRefresh=true;
                if(mTag==1)
                    reqeustGetGrugList();
                else if( mTag==2)
                    reqeustGetJbApparatusByCondition();
            }
        });
        popupViews.add(mTagRecycler);
        return popupViews;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager mGridManager=new GridLayoutManager(this,2);
        return mGridManager;
    }

    @Override
    protected void initView() {
        // Stays visible until a list reply (1033 or 1035) or any failure dismisses it.
        progressDialog.show();
        if (getIntent() != null) {
            mTag = getIntent().getIntExtra("type", 0);
            if(mTag==1)
                setToolbarTitle(R.string.title_drug_all);
            else if(mTag==2)
                setToolbarTitle(R.string.title_mechanical_mall);
        }

        // The adapter's item type is chosen before super.initView() runs. With any other type,
        // none is assigned here.
        if(mTag==1){
            mRecyclerAdapter=new GridListAdapter<DrugListResponse>();
        }else if(mTag==2){
            mRecyclerAdapter=new GridListAdapter<GetJBApparatusResponse>();
        }
        super.initView();
        // Each click casts the item to the current type's response class and opens its shop link
        // in the web screen.
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mTag==1){
                    DrugListResponse mResponse=(DrugListResponse)adapter.getItem(position);
                    UIHelper.toWebActivity(mActivity,mResponse.getToShop(),true,"马应龙大药房推荐");
                }else if(mTag==2){
                    GetJBApparatusResponse mJbResponse=(GetJBApparatusResponse)adapter.getItem(position);
                    UIHelper.toWebActivity(mActivity,mJbResponse.getToShop(),true,"马应龙大药房推荐");
                }
            }
        });
    }

    private void reqeustGetGrugList(){
        HttpRequestDrugList mDrugList=new HttpRequestDrugList();
        mDrugList.setTagId(mTagId);
        // Rows are paged by offset. For example, with mPage 2 and NorMalCount 10, startRow is "20"
        // and rowSize is "10".
        mDrugList.setStartRow(""+mPage*NorMalCount);
        mDrugList.setRowSize(""+NorMalCount);
        mHttpRequest.requestGetDrugListByCondition(this,DrugListResponse.class,mDrugList,this);
    }
    @Override
    protected void initData() {
        super.initData();
        // Both the tag list and the first page are requested together, and their replies can
        // arrive in either order.
        if(mTag==1){
            getDrugTagsByTagTypeCode();
            reqeustGetGrugList();
        }else if(mTag==2){
            getTagsByTagTypeCode();
            reqeustGetJbApparatusByCondition();
        }
    }

    private void reqeustGetJbApparatusByCondition(){
        HttpRequestGetJbApparatusList mGetJb=new HttpRequestGetJbApparatusList();
        mGetJb.setStartRow(""+mPage*NorMalCount);
        mGetJb.setRowSize(""+NorMalCount);
        mGetJb.setTAGS_ID(mTagId);
        mHttpRequest.requestGetMechanicsList(this,GetJBApparatusResponse.class,mGetJb,this);
    }

    private void getTagsByTagTypeCode(){
        HttpRequestDoctorTags mHttprequestTag=new HttpRequestDoctorTags();
        mHttprequestTag.setTypeCode("medicalinstruments");
        mHttpRequest.requestGetMechanicsTagsByTagTypeCode(this,GetTagsResponse.class,mHttprequestTag,this);
    }
    private void getDrugTagsByTagTypeCode(){
        HttpRequestDoctorTags mHttprequestTag=new HttpRequestDoctorTags();
        mHttprequestTag.setTypeCode("drug");
        mHttpRequest.requestGetTagsByTagTypeCode(this,GetTagsResponse.class,mHttprequestTag,this);
    }
    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode){
            // Codes 1031 and 1034 both carry a tag list. Each puts a "全部" entry with an empty id
            // in front, and that entry is what position 0 in the drop-down relies on.
            case 1031:
                GetTagsResponse mTags=(GetTagsResponse)bean;
                mTagsList.add(new GetTagsResponse("全部",""));
                mTagsList.addAll(mTags.getRESULT_MAP_LIST());
                mTagsAdapter.notifyDataSetChanged();
            break;
            case 1033:
                DrugListResponse mResponse=(DrugListResponse) bean;
                mDrug= mResponse.getRESULT_MAP_LIST();
                // pushData receives the page and the server's total count. The dialog is dismissed
                // only after list replies, not after tag replies.
                pushData(mDrug,mResponse.getRESULT_COUNT());
                progressDialog.dismiss();
                break;
            case 1034:
                GetTagsResponse mMechanicsTags=(GetTagsResponse)bean;
                mTagsList.add(new GetTagsResponse("全部",""));
                mTagsList.addAll(mMechanicsTags.getRESULT_MAP_LIST());
                mTagsAdapter.notifyDataSetChanged();
                break;
            case 1035:
                GetJBApparatusResponse mJbResponse=(GetJBApparatusResponse)bean;
                mJBApparatus= mJbResponse.getRESULT_MAP_LIST();
                pushData(mJBApparatus,mJbResponse.getRESULT_COUNT());
                progressDialog.dismiss();
                break;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Any failed request, whether for tags or a list page, closes the dialog and reports a
        // failed load.
        progressDialog.dismiss();
        onLoadFail();
        toast("网络加载失败，试试下拉刷新");
    }

    @Override
    public void onRefresh() {
        // After the base refresh handling, the current type's request runs again with the current
        // tag filter.
        super.onRefresh();
        if(mTag==1)
            reqeustGetGrugList();
        else if(mTag==2)
            reqeustGetJbApparatusByCondition();
    }

    @Override
    public void onLoadMoreRequested() {
        // Loading more uses the same request as refresh, and the row offset comes from mPage.
        super.onLoadMoreRequested();
        if(mTag==1)
            reqeustGetGrugList();
        else if(mTag==2)
            reqeustGetJbApparatusByCondition();
    }
}
