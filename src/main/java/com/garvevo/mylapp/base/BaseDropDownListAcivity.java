/*
 * Base activity for a paged list shown under a DropDownMenu. initView inflates the refreshable
 * list, wires the subclass's adapter and an empty-state view, then hands the headers, popup views
 * and list to the menu. Pull-to-refresh and load-more only set isRefresh and mPage here. After a
 * page arrives, pushData replaces or appends the rows, and onLoadFail covers a failed request;
 * both restore the refresh and load-more controls. mRecyclerAdapter must already be assigned when
 * initView runs, or the list gets no adapter and no load-more listener.
 */
package com.garvevo.mylapp.base;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldatec.mobolibrary.ui.widget.empty.EmptyLayout;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseDropDownListAcivity<T extends BaseQuickAdapter, D extends BaseBean> extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.dropDownMenu)
    protected DropDownMenu mDropDownMenu;
    protected T mRecyclerAdapter, mMenuAdapter;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mXRecyclerView;
    protected List<View> popupViews = new ArrayList<>();
    protected View mContentView;
    protected int NorMalCount = 10;
    protected EmptyLayout mEmptyLayout;
    /**
     * Zero-based page index: onRefresh resets it to 0 and each call to pushData advances it by
     * one.
     */
    protected int mPage = 0;
    /**
     * True while the next result should replace the list, false when it should be appended.
     */
    protected boolean isRefresh = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_drop_menu;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<D>();
    }

    /**
     * Returning a manager here replaces the default vertical LinearLayoutManager. initView calls
     * this twice, so an override that builds a new instance creates two, and the second one is
     * used.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initView() {
        mContentView = getLayoutInflater().inflate(R.layout.view_recycler_view_refresh, null);
        mXRecyclerView = (RecyclerView) mContentView.findViewById(R.id.rv_list);
        if (getLayoutManager() != null) {
            mXRecyclerView.setLayoutManager(getLayoutManager());
        } else {
            mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        mSwipeRefreshLayout = (SwipeRefreshLayout) mContentView.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorblue_10b8f2));
        mEmptyLayout = new EmptyLayout(mActivity);
        mEmptyLayout.setErrorType(3);
        mEmptyLayout.setTvNoDataContent();
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.setOnLoadMoreListener(this);
            mRecyclerAdapter.openLoadAnimation();
            mRecyclerAdapter.setEmptyView(mEmptyLayout);
            mXRecyclerView.setAdapter(mRecyclerAdapter);
        }
        // getHeaders and getPopUpViews are called here, so the subclass's popup views must be
        // built by this point.
        mDropDownMenu.setDropDownMenu(Arrays.asList(getHeaders()), getPopUpViews(), mContentView);
    }

    @Override
    protected void initData() {

    }

    protected abstract String[] getHeaders();

    protected abstract List<View> getPopUpViews();

    /**
     * Helper for a popup list: vertical layout with the shape_recycler_grid drawable drawn as the
     * divider between rows.
     */
    protected void initMenuRecycler(RecyclerView menuRecycler) {
        menuRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_grid));
        menuRecycler.addItemDecoration(dividerItemDecoration);

    }
    @Override
    public void onRefresh() {
        // Nothing is requested here; this only resets the page and mode and blocks load-more while
        // the refresh runs.
        mPage = 0;
        if (null != mRecyclerAdapter) {
            isRefresh = true;
            mRecyclerAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        }
    }
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Swipe refresh is disabled so a refresh cannot start while a page is being appended;
        // pushData or onLoadFail turns it back on.
        mSwipeRefreshLayout.setEnabled(false);
    }
    /**
     * Example: count 25 with pages of 10, 10 and 5. The first page replaces the list and the next
     * two are appended. After the third, the data size equals 25 and the batch of 5 is below 10,
     * so loadMoreEnd stops further requests and mPage ends at 3.
     */
    protected void pushData(List<D> mBList, int count) {
        if (isRefresh) {
            mRecyclerAdapter.setNewData(mBList);
            mSwipeRefreshLayout.setRefreshing(false);
            mRecyclerAdapter.setEnableLoadMore(true);
        } else {
            mRecyclerAdapter.addData(mBList);
            mSwipeRefreshLayout.setEnabled(true);
            mRecyclerAdapter.loadMoreComplete();
        }
        //数据全部加载完毕
        if (mRecyclerAdapter.getData().size() == count || mBList.size() < 10) {
            mRecyclerAdapter.loadMoreEnd(false);
        }
        mPage++;
    }
    /**
     * Stops the spinner, re-enables swipe and completes the load-more footer, so the user can
     * retry with either gesture.
     */
    protected void onLoadFail() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mRecyclerAdapter.loadMoreComplete();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the list of popup views is emptied; the views themselves are left as they are.
        popupViews.clear();
    }
}
