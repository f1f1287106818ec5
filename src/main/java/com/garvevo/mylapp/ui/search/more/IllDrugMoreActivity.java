/*
 * Shows a two-column grid of either drugs or devices linked to one illness, chosen by the integer
 * "type" extra (1 for drugs, 2 for devices), and opens the tapped item's shop link in a web
 * screen. mTag drives the title, the adapter, the item cast on click and which request is sent;
 * for any other value none of these branches run. initData, onRefresh and onLoadMoreRequested all
 * send the matching request with the illness ID and mPage as start row, and onSuccess tells the
 * two replies apart by reqCode. Each success replaces or appends rows, ends paging when
 * RESULT_COUNT is reached, and moves mPage ahead by 10.
 */
package com.garvevo.mylapp.ui.search.more;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvevo.mylapp.adapter.GridListAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestSearchIll;
import com.garvevo.mylapp.model.response.DrugListResponse;
import com.garvevo.mylapp.model.response.GetJBApparatusResponse;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 搜素--更多--
 * （相关药品/相关器械）
 */

public class IllDrugMoreActivity extends BaseListActivity implements HttpCallBack {
    private String illId;
    /**
     * Set from the intent in initView; stays 0 when no type is passed.
     */
    private int mTag = 0;   //区分是否是药品的标志,0没传进来 1：药品 2：器械

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two items per row.
        GridLayoutManager mGridManager = new GridLayoutManager(this, 2);
        return mGridManager;
    }

    @Override
    protected void initView() {
        // The type is read before super.initView(), so mTag holds the passed value before the base
        // setup runs and before the title, click handler and request routing branch on it.
        if (getIntent()!=null) mTag = getIntent().getIntExtra("type",0);
        //获取到的标志用于判断顶部toolbar的标题
        if (mTag==1){
            setToolbarTitle("相关药品");
        }else if (mTag==2){
            setToolbarTitle("相关器械");
        }
        super.initView();
        //为子条目设置监听
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mTag==1) {
                    // The cast must match the adapter's item type, which getAdapter picks from the
                    // same mTag.
                    final DrugListResponse mResponse  = (DrugListResponse) adapter.getItem(position);
                    UIHelper.toWebActivity(mActivity, mResponse.getToShop(),true,"示例药店推荐");
                }else if (mTag==2){
                    final GetJBApparatusResponse mJbResponse  = (GetJBApparatusResponse) adapter.getItem(position);
                    UIHelper.toWebActivity(mActivity, mJbResponse.getToShop(),true,"示例药店推荐");
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Dismissed in whichever of onSuccess or onFailed runs.
        progressDialog.show();
        //从疾病详情传过来的疾病id
        illId = getIntent().getStringExtra("illId");
        //通过疾病ID获取药品或器械列表
        if (mTag==1) {
            getDrugListByIllId();
        }else if(mTag==2){
            getJbApparatusByIllId();
        }
    }
    /**
     * 获取数据后的方法回调
     * @param bean
     * @param reqCode
     */
    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode){
            // Drug list reply, cast to the same type that getDrugListByIllId asks for.
            case 1033:  //药品
                final DrugListResponse mResponse  = (DrugListResponse) bean;
                //数据解析
                List<DrugListResponse> mDrug = mResponse.getRESULT_MAP_LIST();
                //是否是用户下拉刷新的
                if (isRefresh) {
                    if (mDrug.size()==0){
                        toast("没有相关药品");
                    }
                    mBaseQuickAdapter.setNewData(mDrug);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                }else{
                    mBaseQuickAdapter.addData(mDrug);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }
                //是否是没有数据了
                if (mBaseQuickAdapter.getData().size()==mResponse.getRESULT_COUNT()){
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                progressDialog.dismiss();
                // The next page starts 10 rows later.
                mPage = mPage + 10;
                break;
            // Device list reply, handled the same way as drugs but with GetJBApparatusResponse
            // rows.
            case 1062:   //器械
                final GetJBApparatusResponse mJbResponse  = (GetJBApparatusResponse) bean;
                //数据解析
                List<GetJBApparatusResponse> mJBApparatus = mJbResponse.getRESULT_MAP_LIST();
                //是否是用户下拉刷新的
                if (isRefresh) {
                    if (mJBApparatus.size()==0){
                        toast("没有相关器械");
                    }
                    mBaseQuickAdapter.setNewData(mJBApparatus);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                }else{
                    mBaseQuickAdapter.addData(mJBApparatus);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }
                //是否是没有数据了
                if (mBaseQuickAdapter.getData().size()==mJbResponse.getRESULT_COUNT()){
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                progressDialog.dismiss();
                mPage = mPage + 10;
                break;
        }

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
    protected BaseQuickAdapter getAdapter() {
        // Returns a grid adapter typed by mTag, or null when the type is neither 1 nor 2.
        return mTag==1?new GridListAdapter<DrugListResponse>():
                mTag==2?new GridListAdapter<GetJBApparatusResponse>() :null;
    }
    /**
     * 通过疾病ID获取药品列表(内含数据解析)
     */
    private void getDrugListByIllId() {
        HttpRequestSearchIll mSearchIll = new HttpRequestSearchIll();
        mSearchIll.setIllId(illId);
        // Start row and row size are sent as strings.
        mSearchIll.setStartRow(""+mPage);
        mSearchIll.setRowSize(""+ NorMalCount);
        mHttpRequest.requestGetDrugListByIllId(mActivity, DrugListResponse.class, mSearchIll,this);
    }
    /**
     * 通过疾病ID获取器械列表(内含数据解析)
     */
    private void getJbApparatusByIllId() {
        HttpRequestSearchIll mSearchIll = new HttpRequestSearchIll();
        mSearchIll.setIllId(illId);
        mSearchIll.setStartRow(""+mPage);
        mSearchIll.setRowSize(""+ NorMalCount);
        mHttpRequest.requestGetJbApparatusByIllId(mActivity, GetJBApparatusResponse.class, mSearchIll,this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        //通过疾病ID获取药品或器械列表
        if (mTag==1) {
            getDrugListByIllId();
        }else if(mTag==2){
            getJbApparatusByIllId();
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        if (mTag==1) {
            getDrugListByIllId();
        }else if(mTag==2){
            getJbApparatusByIllId();
        }
    }

}
