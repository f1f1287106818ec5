/*
 * Shows a paged list of news items with pull-to-refresh and load-more. getAdapter wraps mlist in
 * the adapter, and onSuccess appends each page to that same list before notifying the adapter.
 * Each request asks for rows starting at mPage, and every successful response advances mPage by
 * 10. A refresh clears the list before appending. Each item gets a layout type from which images
 * it has, and tapping an item opens its details.
 */
package com.garvevo.mylapp.ui.find;

import android.view.View;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.TabFindAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestMoreNews;
import com.garvevo.mylapp.model.response.MoreNewsListBean;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FindHealthyMoreActivity extends BaseListActivity implements HttpCallBack {

    /**
     * Shared with the adapter: changes made here show up after notifyDataSetChanged.
     */
    private List<NewsBean> mlist;
    private MoreNewsListBean mFindResponse;


    @Override
    protected BaseQuickAdapter getAdapter() {
        //初始化数据
        mlist = new ArrayList<>();
        TabFindAdapter mFindAdapter = new TabFindAdapter(mlist);
        return mFindAdapter;
    }

    @Override
    protected void initView() {
        // Shown before the first request and dismissed in onSuccess or onFailed.
        progressDialog.show();

        super.initView();

        setToolbarTitle(R.string.title_find_information);

        requestFind();

        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mlist directly, which works because the adapter was built
                // over that same list.
                UIHelper.toNewsDetailsActivity(mActivity, mlist.get(position));
            }
        });
    }


    private void requestFind() {
        HttpRequestMoreNews mMoreNews = new HttpRequestMoreNews();
        // mPage is a row offset, not a page number: 0, then 10, then 20.
        mMoreNews.setStartRow(mPage + "");
        mMoreNews.setRowSize(NorMalCount + "");
        mHttpRequest.requestMoreNewsList(mActivity, MoreNewsListBean.class, mMoreNews, this);
    }

    @Override
    public void onSuccess(BaseBean response, int reqCode) {
        mFindResponse = (MoreNewsListBean) response;

        // A refresh replaces the list instead of adding to it.
        if (isRefresh) {
            mlist.clear();
        }

        // Type 1 means a title image and no other images, type 3 means two or three
        // comma-separated news images, and the other handled cases give type 2. For example, a
        // title image, no content image and newsImage "a,b" split into two parts and give type 3.
        // Four or more news images match no branch, so itemType stays unchanged.
        for (NewsBean newsBean : mFindResponse.getRESULT_MAP_LIST()) {
            if (!StringUtils.isEmpty(newsBean.getTitleImg())) {
                if ((StringUtils.isEmpty(newsBean.getContentImg())) && (StringUtils.isEmpty(newsBean.getNewsImage()))) {
                    //1.只有标题，但无内容图片
                    newsBean.setItemType(1);
                } else if (!StringUtils.isEmpty(newsBean.getContentImg())) {
                    //2.有单标题图片，有内容图片
                    newsBean.setItemType(2);
                } else if (!StringUtils.isEmpty(newsBean.getNewsImage())) {
                    //有标题图片，有新闻图片
                    String[] newsImgArr = newsBean.getNewsImage().split(",");
                    if (newsImgArr.length == 1) {
                        newsBean.setItemType(2);
                    } else if (newsImgArr.length == 2 || newsImgArr.length == 3) {
                        newsBean.setItemType(3);
                    }
                }
            } else {
                //1.无标题，有内容图片
                if (!StringUtils.isEmpty(newsBean.getContentImg())) {
                    newsBean.setItemType(2);
                } else if (!StringUtils.isEmpty(newsBean.getNewsImage())) {
                    //2.无标题，无内容图片
                    String[] newsImgArr = newsBean.getNewsImage().split(",");
                    if (newsImgArr.length == 1) {
                        newsBean.setItemType(2);
                    } else if (newsImgArr.length == 2 || newsImgArr.length == 3) {
                        newsBean.setItemType(3);
                    }
                } else {
                    newsBean.setItemType(2);
                }
            }

            mlist.add(newsBean);
        }

        Logger.w("mListSize:" + mlist.size());

        // A refresh stops the spinner and turns load-more back on; a load-more finishes that load
        // and turns swipe refresh back on.
        if (isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }

        mBaseQuickAdapter.notifyDataSetChanged();
        // The list ends when the adapter holds the server's total or a page returns fewer than 10
        // rows. With a total of 23, pages at offsets 0 and 10 return 10 rows each, and the page at
        // 20 returns 3, so load-more stops.
        if (mBaseQuickAdapter.getData().size() == mFindResponse.getRESULT_COUNT() || mFindResponse.getRESULT_MAP_LIST().size()<10) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        //叠加分页操作
        mPage += 10;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean response, int reqCode) {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
    }

    @Override
    public void onRefresh() {
        // The base class's handling runs before the same request used for the first load.
        super.onRefresh();
        requestFind();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestFind();
    }
}
