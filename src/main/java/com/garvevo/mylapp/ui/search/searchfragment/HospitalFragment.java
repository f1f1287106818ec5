/*
 * Shows the hospitals found for the condition passed in the host activity's intent under
 * "searchStr", as a paged list with pull-to-refresh and load-more at the end of the list.
 * searchOrg stores the start row and asks for a 20-row window. onSuccess replaces or appends to
 * orgList depending on isRefresh, then sends one product request per hospital in the list. Each
 * product reply sets service flags on its own HospitalBean by product name and redraws the
 * adapter, so the list first shows without flags and gains them as replies come in. Tapping a row
 * opens the hospital screen.
 */
package com.garvevo.mylapp.ui.search.searchfragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.SearchDetailsOrgAdapter;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetProductList;
import com.garvevo.mylapp.model.request.HttpRequestSearchDetailsOrg;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.model.response.HospitalBean;
import com.garvevo.mylapp.model.response.OrgConditionResponse;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.model.response.searchDetailsOrgListBean;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:搜索详情医院
 */

public class HospitalFragment extends BaseFragment implements HttpCallBack {
    @BindView(R.id.searchDetailsOrgFragment_ListView)
    ListView searchDetailsOrgFragmentListView;
    @BindView(R.id.searchDetailsOrgFragment_swipeRefreshlayout)
    SwipeRefreshLayout searchDetailsOrgFragmentSwipeRefreshlayout;
    Unbinder unbinder;
    private SearchDetailsOrgAdapter orgAdapter;
    private GetIdbySearchStrBean.RESULTMAPLISTBean resultmaplistBean;
    /**
     * Shown as an end-of-list marker once an appended page is empty; removed on a replacing
     * result.
     */
    private View footView;
    /**
     * Shared with orgAdapter; product callbacks change its beans in place.
     */
    private List<HospitalBean> orgList;
    /**
     * Start row of the last list request; load-more asks from row + 20.
     */
    private int row = 0;
    /**
     * Only the listeners change it: pull-to-refresh sets it and a scroll to the end clears it.
     * onSuccess reads it to choose between replacing and appending.
     */
    private boolean isRefresh = true;
    /**
     * Cleared by an empty appended page; reset only by pull-to-refresh.
     */
    private boolean isMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.search_details_org_fragment;
    }

    @Override
    protected void init() {
        super.init();
        orgList = new ArrayList<>();
        footView = LayoutInflater.from(mActivity).inflate(R.layout.view_footview, null);
        // The extra must be present, since its id drives every list request.
        resultmaplistBean = (GetIdbySearchStrBean.RESULTMAPLISTBean) mActivity.getIntent().getSerializableExtra("searchStr");
        // Hidden again in onSuccess after either branch, or in onFailed.
        searchDetailsOrgFragmentSwipeRefreshlayout.setRefreshing(true);
        searchOrg(row);

        searchDetailsOrgFragmentSwipeRefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                isMore = true;
                // Returning to row 0 with isRefresh true makes the next result replace orgList.
                row = 0;
                searchOrg(row);
            }
        });

        searchDetailsOrgFragmentListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                //加载更多
                if (scrollState == 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    // Idle with the last row, footer included, visible counts as load-more;
                    // isRefresh is cleared even when isMore blocks the request.
                    isRefresh = false;
                    if (isMore) {
                        // searchOrg records the new start, so pages advance 0, 20, 40.
                        searchOrg(row + 20);
                    }
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        searchDetailsOrgFragmentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.d("点击");
                // A position equal to orgList.size() is the footer row, which has no hospital.
                if(position!=orgList.size()){
                    OrgConditionResponse mOrgConditionResponse = new OrgConditionResponse();
                    mOrgConditionResponse.setADDR_DETAIL(orgList.get(position).getAddr());
                    mOrgConditionResponse.setORG_NAME(orgList.get(position).getOrgName());
                    mOrgConditionResponse.setIMGURL(orgList.get(position).getImgurl());
                    mOrgConditionResponse.setORG_GRADE_NAME(orgList.get(position).getOrgGradeName());
                    mOrgConditionResponse.setORG_ID(orgList.get(position).getId());
                    mOrgConditionResponse.setREGNUM(orgList.get(position).getRegNum());
                    mOrgConditionResponse.setCONTACT_WAY(orgList.get(position).getContactWay());
                    mOrgConditionResponse.setHOSPITAL_1(orgList.get(position).getHospital_1());
                    mOrgConditionResponse.setHOSPITAL_2(orgList.get(position).getHospital_2());
                    mOrgConditionResponse.setHOSPITAL_3(orgList.get(position).getHospital_3());
                    mOrgConditionResponse.setCONNUM(orgList.get(position).getConNum());
                    // The hospital screen is opened with only the row's ORG_ID.
                    UIHelper.toHospitalActivity(mActivity,orgList.get(position).getORG_ID());
                }
            }
        });
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // The cast relies on the response class passed in searchOrg.
        searchDetailsOrgListBean mOrgListBean = (searchDetailsOrgListBean) bean;
        if (isRefresh) {
            orgList.clear();
            orgList.addAll(mOrgListBean.getRESULT_MAP_LIST());
            // The adapter is created once with orgList; later results only notify it.
            if (orgAdapter == null) {
                orgAdapter = new SearchDetailsOrgAdapter(mActivity, orgList);
                searchDetailsOrgFragmentListView.setAdapter(orgAdapter);
            } else {
                orgAdapter.notifyDataSetChanged();
            }
            //移除页尾
            searchDetailsOrgFragmentListView.removeFooterView(footView);
        } else {
            // An empty page ends paging; otherwise the page is appended to the shared list.
            if (mOrgListBean.getRESULT_MAP_LIST().size() == 0) {
                //说明已经是最后一页啦
                isMore = false;
                //显示页尾
                searchDetailsOrgFragmentListView.addFooterView(footView);
            } else {
                orgList.addAll(mOrgListBean.getRESULT_MAP_LIST());
                orgAdapter.notifyDataSetChanged();
            }
        }
        //请求护理包
        for(int i = 0;i<orgList.size();i++){
            // Runs after both replacing and appending results and covers every row, not only new
            // ones. After a third page the list holds 60 rows, so 60 product requests go out.
            reqeustGetSurgeryProductList(orgList.get(i).getORG_ID(),i);
        }

        // Hidden after the list update; product replies arrive later and redraw on their own.
        searchDetailsOrgFragmentSwipeRefreshlayout.setRefreshing(false);
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Only the spinner is hidden; the list and flags stay as they were.
        searchDetailsOrgFragmentSwipeRefreshlayout.setRefreshing(false);
    }

    private void searchOrg(int starRow) {
        // Stored before sending, so the scroll listener computes the next window from it.
        row = starRow;
        HttpRequestSearchDetailsOrg mSearchDetailsOrg = new HttpRequestSearchDetailsOrg();
        mSearchDetailsOrg.setIllId(resultmaplistBean.getId());
        mSearchDetailsOrg.setMIN_ROWS("" + starRow);
        // A 20-row window: starRow 20 sends MIN_ROWS 20 and MAX_ROWS 40.
        mSearchDetailsOrg.setMAX_ROWS("" + (starRow + 20));
        mHttpRequest.requestSearchDetailsOrg(mActivity, searchDetailsOrgListBean.class, mSearchDetailsOrg, this);
    }

    /*
    * 获取手术服务包信息
    * */
    private void reqeustGetSurgeryProductList(String orgid,final int position){
        // The bean is taken now, so the reply flags this object even if orgList is cleared or
        // refilled before the reply arrives.
        final HospitalBean mHospitalBean = orgList.get(position);
        HttpRequestGetProductList mGetProduct = new HttpRequestGetProductList();
        mGetProduct.setMIN_ROWS("0");
        // Each hospital's product query asks for the window from row 0 to row 3.
        mGetProduct.setMAX_ROWS("3");
        mGetProduct.setOrgId(orgid);
        mHttpRequest.requestGetSurgeryProductByConditionList(mActivity, SubscribeServerResponse.class, mGetProduct, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                SubscribeServerResponse mServer = (SubscribeServerResponse) bean;
                List<SubscribeServerResponse> mServerList = mServer.getRESULT_MAP_LIST();
                // Any product returned marks the hospital as offering a service, whatever its
                // name.
                if(mServerList.size()!=0){
                    Logger.e("position=="+position);
                    mHospitalBean.setServer(true);
                }
                for(int i = 0;i<mServerList.size();i++){
                    // Each product name listed here sets its own flag; any other name sets nothing
                    // beyond the server flag.
                    if(mServerList.get(i).getPRODUCT_NAME().equals("男女分诊")){
                        mHospitalBean.setNNFZ(true);
                    }else if(mServerList.get(i).getPRODUCT_NAME().equals("陪诊服务")){
                        mHospitalBean.setPZFW(true);
                    }else if(mServerList.get(i).getPRODUCT_NAME().equals("医护到家")){
                        mHospitalBean.setYHDJ(true);
                    }else if(mServerList.get(i).getPRODUCT_NAME().equals("上门换药")){
                        mHospitalBean.setSMHY(true);
                    }
                }
                // Redraws the whole list once per reply so the new flags show; orgAdapter was set
                // by the list result that sent this request.
                orgAdapter.notifyDataSetChanged();
            }

            // A failed product request leaves the bean's flags unset.
            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }
}
