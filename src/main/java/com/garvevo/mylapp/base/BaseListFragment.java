/*
 * Base fragment for one paged list. After BaseFragment binds the views, initWidget attaches a
 * vertical layout manager and swipe colours. When getAdapter returns an adapter, it also sets that
 * adapter with an empty view and a load-more listener. onRefresh and onLoadMoreRequested only
 * reset paging state and block the other gesture; fetching is not done here.
 */
package com.garvevo.mylapp.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.http.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldatec.mobolibrary.ui.widget.empty.EmptyLayout;

public abstract class BaseListFragment<T> extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv_list)
    public RecyclerView mXRecyclerView;
    protected BaseQuickAdapter mBaseQuickAdapter;
    protected int NorMalCount = 10;
    protected EmptyLayout mEmptyLayout;
    protected int mPage = 0;
    protected boolean isRefresh = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }


    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<T>();
    }

    protected abstract BaseQuickAdapter getAdapter();

    @Override
    protected void initWidget(View root) {
        // super must run first because it binds mSwipeRefreshLayout and mXRecyclerView, which the
        // next lines use.
        super.initWidget(root);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorblue_10b8f2));
        // Without an adapter the list gets no empty view and load-more is never wired.
        mBaseQuickAdapter = getAdapter();
        if (null != mBaseQuickAdapter) {
            mXRecyclerView.setAdapter(mBaseQuickAdapter);
            mEmptyLayout = new EmptyLayout(mActivity);
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setTvNoDataContent();
            mBaseQuickAdapter.setEmptyView(mEmptyLayout);
            mBaseQuickAdapter.setOnLoadMoreListener(this);
            mBaseQuickAdapter.openLoadAnimation();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Pull-to-refresh is disabled while a page is being appended.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRefresh() {
        // Without an adapter nothing is reset, not even mPage.
        if (null != mBaseQuickAdapter) {
            isRefresh = true;
            mPage = 0;
            mBaseQuickAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        }
    }

}
