/*
 * Shows related consultations for the condition passed in the host activity's intent under
 * "searchStr", as a paged list with pull-to-refresh and load-more when the list is scrolled to its
 * end. init reads the condition, shows the spinner, requests the first page and wires the
 * listeners. getConsultOfSearchByillId stores the start row in row and sends the request, with
 * this fragment as the callback. onSuccess reads isAddMore, which the listeners set before each
 * request, to either replace consultationList or append to it. An empty appended page clears
 * isMore, which stops further page requests, and shows the footer view.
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
import com.garvevo.mylapp.adapter.RelatedproblemsAdapater;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestSearchIll;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.model.response.SearchDetailsConsultBean;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关问诊
 */

public class ConsultFragment extends BaseFragment implements HttpCallBack {
    @BindView(R.id.SearchDetailsConsultFragment_ListView)
    ListView SearchDetailsConsultFragmentListView;
    @BindView(R.id.SearchDetailsConsultFragment_swiperefreshLayout)
    SwipeRefreshLayout SearchDetailsConsultFragmentSwiperefreshLayout;
    Unbinder unbinder;

    private RelatedproblemsAdapater mAdapater;
    private SearchDetailsConsultBean mConsultBean;
    private GetIdbySearchStrBean.RESULTMAPLISTBean resultmaplistBean;
    //返回的集合
    private List<ConsultationBean> consultationList;
    /**
     * Inflated once in init. It is added when a load-more page comes back empty and removed on a
     * replacing result, so it marks the end of the data.
     */
    private View footView;
    //开始查询的行数
    private int row = 0;
    /**
     * False for the first load and for pull-to-refresh, and true once the list is scrolled to its
     * end; onSuccess uses it to choose between replacing and appending.
     */
    private boolean isAddMore = false;
    /**
     * Cleared when an appended page is empty; only a pull-to-refresh sets it back to true.
     */
    private boolean isMore = true;
    /**
     * Condition name handed to the adapter, taken from the intent extra in init.
     */
    private String lightStr = "";


    @Override
    protected int getLayoutId() {
        return R.layout.search_details_consult_fragment;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void init() {
        super.init();
        consultationList = new ArrayList<>();
        footView = LayoutInflater.from(mActivity).inflate(R.layout.view_footview,null);
        // Shown before the first request; it is hidden in the replacing branch of onSuccess or in
        // onFailed.
        SearchDetailsConsultFragmentSwiperefreshLayout.setRefreshing(true);
        // The extra must be present, since its id selects the condition for every request and its
        // name becomes lightStr.
        resultmaplistBean = (GetIdbySearchStrBean.RESULTMAPLISTBean) mActivity.getIntent().getSerializableExtra("searchStr");
        lightStr = resultmaplistBean.getIllName();
        getConsultOfSearchByillId(row);

        SearchDetailsConsultFragmentSwiperefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                isAddMore = false;
                isMore = true;
                // Starting again from row 0 with isAddMore false makes the result replace the
                // whole list.
                row = 0;
                getConsultOfSearchByillId(row);
            }
        });

        SearchDetailsConsultFragmentListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // State 0 is idle, so this fires once scrolling stops with the last adapter row
                // visible, footer included.
                if (scrollState == 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    isAddMore = true;
                    if (isMore) {
                        // Requests the page after the last one requested; the call itself moves
                        // row forward.
                        getConsultOfSearchByillId(row + 20);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        SearchDetailsConsultFragmentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is the footer row, which has no consultation
                // behind it.
                if (position!=consultationList.size()){
                    UIHelper.toChatInterfaceActivity(mActivity,consultationList.get(position));
                }
            }
        });
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // The cast relies on the response class passed in getConsultOfSearchByillId.
        mConsultBean = (SearchDetailsConsultBean) bean;
        if (!isAddMore){
            consultationList.clear();
            consultationList.addAll(mConsultBean.getRESULT_MAP_LIST());
            // The adapter keeps a reference to consultationList, so later changes to the list only
            // need notifyDataSetChanged.
            if (null==mAdapater){
                mAdapater = new RelatedproblemsAdapater(mActivity,consultationList,lightStr);
                SearchDetailsConsultFragmentListView.setAdapter(mAdapater);
            }else {
                mAdapater.notifyDataSetChanged();
            }
            // A replacing result drops any end-of-list footer added by an earlier empty page.
            SearchDetailsConsultFragmentListView.removeFooterView(footView);
            SearchDetailsConsultFragmentSwiperefreshLayout.setRefreshing(false);
        }else {
            // An empty page means no rows are left; with isMore false the scroll listener stops
            // requesting.
            if (mConsultBean.getRESULT_MAP_LIST().size()==0){
                isMore = false;
                SearchDetailsConsultFragmentListView.addFooterView(footView);
            }
            consultationList.addAll(mConsultBean.getRESULT_MAP_LIST());
            mAdapater.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Only the spinner is hidden; the list stays as it was.
        SearchDetailsConsultFragmentSwiperefreshLayout.setRefreshing(false);
    }


    /*
    * 获取相关问诊
    * */
    private void getConsultOfSearchByillId(int startRow){
        row =startRow;
        HttpRequestSearchIll mSearchIll = new HttpRequestSearchIll();
        mSearchIll.setIllId(resultmaplistBean.getId());
        mSearchIll.setStartRow(""+startRow);
        // The page size matches the 20-row step used by the scroll listener, so startRow 20 asks
        // for 20 rows starting at row 20.
        mSearchIll.setRowSize("20");
        // The reply comes back through this fragment's onSuccess or onFailed.
        mHttpRequest.requestGetConsultOfSearchByillId(mActivity,SearchDetailsConsultBean.class,mSearchIll,this);
    }
}
