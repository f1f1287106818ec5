/*
 * Shows a paged list of health news for the self-check result passed as "checkId", requested with
 * tag type "information", and opens an item's details when it is tapped. Unlike the other lists,
 * it keeps its own list, mlist, which getAdapter creates and hands to TabFindAdapter. onSuccess
 * appends to mlist directly and then calls notifyDataSetChanged. Before adding each item,
 * onSuccess sets the item's view type from the image fields it carries.
 */
package com.garvevo.mylapp.ui.server.ServiceView.moreExperts;

import android.view.View;

import com.garvevo.mylapp.adapter.TabFindAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.MoreNewsListBean;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MoreNewsListActivity extends BaseListActivity implements HttpCallBack {

    /**
     * Keeps the last reply, whose RESULT_COUNT is compared with the adapter size to decide when
     * paging ends.
     */
    private MoreNewsListBean mFindResponse;
    /**
     * Created only in getAdapter, so onSuccess depends on getAdapter having run first.
     */
    private List<NewsBean> mlist;
    private String checkId;

    @Override
    protected void initView() {
        super.initView();
        progressDialog.show();
        setToolbarTitle("健康资讯");
        checkId = getIntent().getStringExtra("checkId");
        requestMoreExpertsList();
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UIHelper.toNewsDetailsActivity(mActivity, (NewsBean) adapter.getItem(position));
            }
        });
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        mFindResponse = (MoreNewsListBean) bean;

        // A refresh empties the list first, so the reply replaces the shown items instead of
        // extending them.
        if (isRefresh) {
            mlist.clear();
        }
        for (NewsBean news : mFindResponse.getRESULT_MAP_LIST()) {
            // pick the list item layout from the images the news item carries
            if (!StringUtils.isEmpty(news.getTitleImg())) {
                if (StringUtils.isEmpty(news.getContentImg()) && StringUtils.isEmpty(news.getNewsImage())) {
                    news.setItemType(1);
                } else {
                    if (!StringUtils.isEmpty(news.getContentImg())) {
                        news.setItemType(2);
                    } else {
                        if (!StringUtils.isEmpty(news.getNewsImage())) {
                            String[] newsImgArr = news.getNewsImage().split(",");
                            if (newsImgArr.length == 1) {
                                news.setItemType(2);
                            } else if (newsImgArr.length == 2 || newsImgArr.length == 3) {
                                news.setItemType(3);
                            }
                        }
                    }
                }
            } else {
                // Without a title image the same content and news-image rules apply, except that
                // having no image at all gives type 2 rather than 1.
                if (!StringUtils.isEmpty(news.getContentImg())) {
                    news.setItemType(2);
                } else {
                    if (!StringUtils.isEmpty(news.getNewsImage())) {
                        String[] newsImgArr = news.getNewsImage().split(",");
                        if (newsImgArr.length == 1) {
                            news.setItemType(2);
                        } else if (newsImgArr.length == 2 || newsImgArr.length == 3) {
                            news.setItemType(3);
                        }
                    } else {
                        news.setItemType(2);
                    }
                }
            }


            mlist.add(news);
        }
        Logger.w("mListSize:" + mlist.size());
        if (isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        mBaseQuickAdapter.notifyDataSetChanged();
        // Paging ends once the adapter holds the server total, or when the whole list is still
        // empty after this reply. A short but non-empty page does not end it.
        if (mBaseQuickAdapter.getData().size() == mFindResponse.getRESULT_COUNT() || mlist.size() == 0) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // Advanced only on success, so a failed load retries the same row window.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The same list object serves as the adapter's data and as the list onSuccess fills.
        mlist = new ArrayList<>();
        return new TabFindAdapter(mlist);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestMoreExpertsList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestMoreExpertsList();

    }

    private void requestMoreExpertsList(
    ) {

        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        mServiceMoreRecords.setTagTypeCode("information");
        // The window starts at mPage * NorMalCount and spans NorMalCount rows.
        mServiceMoreRecords.setMIN_ROWS(mPage * NorMalCount + "");
        mServiceMoreRecords.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestServiceMoreRecords(this, MoreNewsListBean.class, mServiceMoreRecords, this);

    }

}
