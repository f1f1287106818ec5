/*
 * Shows the doctors found for the condition passed in the host activity's intent under
 * "searchStr", as a paged list with pull-to-refresh and load-more at the end of the list.
 * searchStaff stores the start row in row and asks the server for a 20-row window. onSuccess
 * replaces mStaffList while isRefresh is true and appends to it otherwise. An empty appended page
 * clears isMore and shows the footer. The listeners reset or clear the two flags before each
 * request. Tapping a row opens that doctor's detail screen by staff id.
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
import com.garvevo.mylapp.adapter.DoctorListAdapter;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestSearchDetailsDoctor;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:APP首页搜索详情医生页面
 */

public class DoctorFragment extends BaseFragment implements HttpCallBack {
    @BindView(R.id.searchDetailsDoctorFragment_listView)
    ListView searchDetailsDoctorFragmentListView;
    @BindView(R.id.searchDetailsDoctorFragment_swiperefreshLayout)
    SwipeRefreshLayout searchDetailsDoctorFragmentSwiperefreshLayout;
    Unbinder unbinder;
    private DoctorListAdapter mAdapter;
    private List<SearchStaffBean> mStaffList;
    private GetIdbySearchStrBean.RESULTMAPLISTBean resultmaplistBean;
    /**
     * Added as an end-of-list marker when paging runs out, and removed on a replacing result.
     */
    private View footView;
    /**
     * Start row of the most recent request, set in searchStaff; load-more asks from row + 20.
     */
    private int row = 0;
    /**
     * True for the first load and for pull-to-refresh; onSuccess replaces the list while it is
     * true and appends once it is false.
     */
    private boolean isRefresh = true;
    /**
     * Cleared by an empty appended page; only a pull-to-refresh sets it back to true.
     */
    private boolean isMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.search_details_doctor_fragment;
    }

    @Override
    protected void init() {
        super.init();
        //先获取到footview
        footView = LayoutInflater.from(mActivity).inflate(R.layout.view_footview, null);
        //实例化集合
        mStaffList = new ArrayList<>();
        //获取传递过来的值
        resultmaplistBean = (GetIdbySearchStrBean.RESULTMAPLISTBean) mActivity.getIntent().getSerializableExtra("searchStr");
        // The spinner is shown before the first request; onSuccess and onFailed both hide it.
        searchDetailsDoctorFragmentSwiperefreshLayout.setRefreshing(true);
        searchStaff(row);
        //刷新
        searchDetailsDoctorFragmentSwiperefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                isMore = true;
                // Resetting to row 0 along with both flags makes the next result replace the list
                // from the first page.
                row = 0;
                searchStaff(row);
            }
        });

        //加载更多
        searchDetailsDoctorFragmentListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // State 0 is idle, and the check asks that the last adapter row, footer included,
                // be visible.
                if (scrollState == 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    isRefresh = false;
                    if (isMore) {
                        // searchStaff stores the new start row, so each load-more moves one 20-row
                        // page further.
                        searchStaff(row + 20);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        searchDetailsDoctorFragmentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is the footer row, so a tap on it does
                // nothing.
                if (position != mStaffList.size()) {
                    UIHelper.toDoctorDetailActivity(mActivity, mStaffList.get(position).getSTAFF_ID(), null, true);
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
        SearchStaffBean staffBean = (SearchStaffBean) bean;
        if (isRefresh) {
            if (mAdapter == null) {
                mStaffList.clear();
                mStaffList.addAll(staffBean.getRESULT_MAP_LIST());
                mAdapter = new DoctorListAdapter(mActivity, mStaffList);
                searchDetailsDoctorFragmentListView.setAdapter(mAdapter);
                // After the first page creates the adapter, isRefresh is false, so later results
                // append unless a pull-to-refresh sets it again.
                isRefresh = false;
            } else {
                mStaffList.clear();
                mStaffList.addAll(staffBean.getRESULT_MAP_LIST());
                mAdapter.notifyDataSetChanged();
            }
            //移除页尾
            searchDetailsDoctorFragmentListView.removeFooterView(footView);
        } else {
            // An empty page ends paging; a non-empty page is appended to mStaffList, which the
            // adapter shares.
            if (staffBean.getRESULT_MAP_LIST().size() == 0)

            {
                //说明已经是最后一页啦
                isMore = false;
                //显示页尾
                searchDetailsDoctorFragmentListView.addFooterView(footView);
            } else

            {
                mStaffList.addAll(staffBean.getRESULT_MAP_LIST());
                mAdapter.notifyDataSetChanged();
            }
        }
        // Runs after both branches, so the spinner is hidden whichever kind of request finished.
        searchDetailsDoctorFragmentSwiperefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        searchDetailsDoctorFragmentSwiperefreshLayout.setRefreshing(false);
    }

    /**
     * 获取医生列表
     */

    private void searchStaff(int startRow) {
        // Stored before sending, so the scroll listener's row + 20 counts from this request.
        row = startRow;
        HttpRequestSearchDetailsDoctor mSearchDoctor = new HttpRequestSearchDetailsDoctor();
        mSearchDoctor.setIllId(resultmaplistBean.getId());
        mSearchDoctor.setMIN_ROWS("" + startRow);
        // MIN_ROWS and MAX_ROWS frame a 20-row window, so startRow 40 sends 40 and 60.
        mSearchDoctor.setMAX_ROWS("" + (startRow + 20));
        // The reply arrives in this fragment's onSuccess or onFailed.
        mHttpRequest.requestSearchDetailsDoctor(mActivity, SearchStaffBean.class, mSearchDoctor, this);
    }

}
