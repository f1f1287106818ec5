/*
 * Base activity for a single paged list. initView sets the layout manager, swipe colours, the
 * subclass's adapter and an empty-state view. initData reads the cached user id and attaches
 * load-more. onRefresh and onLoadMoreRequested only reset mPage, set isRefresh and block the other
 * gesture; no data is fetched here.
 */
package com.garvevo.mylapp.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.tools.AppCache;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldatec.mobolibrary.ui.widget.empty.EmptyLayout;

public abstract class BaseListActivity<T> extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv_list)
    public RecyclerView mXRecyclerView;
    protected BaseQuickAdapter mBaseQuickAdapter;
    protected int NorMalCount = 10;
    protected EmptyLayout mEmptyLayout;
    protected int mPage = 0;
    /**
     * Stays null when AppCache holds no user at the time initData runs.
     */
    protected String userId;
    protected int requestCode = 0;
    /**
     * Starts false; only onRefresh sets it to true.
     */
    protected boolean isRefresh = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<T>();
    }

    @Override
    protected void initView() {
        // getLayoutManager is called twice, so an override that builds a new instance creates two,
        // and the second one is used.
        if (getLayoutManager() != null) {
            mXRecyclerView.setLayoutManager(getLayoutManager());
        } else {
            mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorblue_10b8f2));
        mBaseQuickAdapter = getAdapter();
        mEmptyLayout = new EmptyLayout(mActivity);
        mEmptyLayout.setErrorType(3);
        mEmptyLayout.setTvNoDataContent();
        if (null != mBaseQuickAdapter) {
            mBaseQuickAdapter.setEmptyView(mEmptyLayout);
        }
        // The adapter is set even when getAdapter returned null.
        mXRecyclerView.setAdapter(mBaseQuickAdapter);
    }
    protected abstract BaseQuickAdapter getAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initData() {
        if(AppCache.getUser()!=null){
            userId =AppCache.getUser().getUSER_ID();
        }
        if (mBaseQuickAdapter != null) {
            // Load-more is wired here, after initView has obtained the adapter, and only if there
            // is one.
            mBaseQuickAdapter.setOnLoadMoreListener(this);
            mBaseQuickAdapter.openLoadAnimation();
        }
    }

    @Override
    public void onRefresh() {
        mPage = 0;
        if (null != mBaseQuickAdapter) {
            isRefresh = true;
            mBaseQuickAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Swipe refresh is disabled so that a refresh cannot start while a page is being appended.
        mSwipeRefreshLayout.setEnabled(false);
    }
}
