/*
 * Searches news by title and shows the results in a paged list with a header view. The activity
 * sets up the list through BaseListActivity hooks: getAdapter supplies the adapter, initView wires
 * the search box and item clicks, and initData opens the keyboard. One text view acts as both
 * search and cancel button. A search resets paging and calls requestSearchNews, whose callback
 * sorts each item into a layout type, fills mlist and updates load-more state. Later pages come
 * from onLoadMoreRequested with the saved query, and mPage moves forward only after a successful
 * response.
 */
package com.garvevo.mylapp.ui.find;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.TabFindAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestSearchNews;
import com.garvevo.mylapp.model.response.MoreNewsListBean;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsActivity extends BaseListActivity {
    @BindView(R.id.serchActivity_SearchView)
    ClearEditText serchActivitySearchView;
    @BindView(R.id.serchActivity_cancleTextView)
    TextView serchActivityCancleTextView;
    private View header;

    /**
     * Last response, kept so the load-more check can compare against its total count and page
     * size.
     */
    private MoreNewsListBean mFindResponse;
    private List<NewsBean> mlist;
    /**
     * Query of the last explicit search; load-more pages reuse it even if the box text has since
     * changed.
     */
    private String searchStr;
    @Override
    protected int getLayoutId() {
        return R.layout.search_find_news_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("搜索资讯");

        header = LayoutInflater.from(mActivity).inflate(R.layout.about_news_header,null);
        mBaseQuickAdapter.setHeaderView(header);
        // Pull-to-refresh is off; a new result set only comes from pressing the search button.
        mSwipeRefreshLayout.setEnabled(false);
        serchActivitySearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button label follows the trimmed text, so whitespace-only input still shows
                // the cancel label.
                if (!StringUtils.isEmpty(editable.toString().trim())) {
                    serchActivityCancleTextView.setText("搜索");
                }else {
                    serchActivityCancleTextView.setText(R.string.string_cancel);
                }
            }
        });

        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's NewsBean is passed straight to the detail screen.
                NewsBean newsBean = (NewsBean) adapter.getItem(position);
                UIHelper.toNewsDetailsActivity(mActivity,newsBean);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // Focus and the soft keyboard are requested 500 ms after initData runs, not immediately.
        serchActivitySearchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                serchActivitySearchView.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) serchActivitySearchView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(serchActivitySearchView, 0);
            }
        },500);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // mlist is the list handed to the adapter; requestSearchNews clears and fills it, then
        // calls notifyDataSetChanged.
        mlist = new ArrayList<>();
        return new TabFindAdapter(mlist);
    }


    @OnClick(R.id.serchActivity_cancleTextView)
    public void onViewClicked() {
        // With text in the box this starts a fresh search from page 0 and sets isRefresh so the
        // callback replaces the old results; an empty box closes the screen.
        if (!StringUtils.isEmpty(serchActivitySearchView.getText().toString())) {
            progressDialog.show();
            mPage = 0;
            isRefresh = true;
            searchStr = serchActivitySearchView.getText().toString();
            requestSearchNews(searchStr);
        }else {
            finish();
        }
    }

    /**
     * 资讯列表
     */
    private void requestSearchNews(String ceTitle) {
        HttpRequestSearchNews mRequest = new HttpRequestSearchNews();
        mRequest.setCeTitle(ceTitle);
        // Paging is by row offset: with mPage 2 and a NorMalCount of 10, startRow is "20" and
        // rowSize "10".
        mRequest.setRowSize(NorMalCount+"");
        mRequest.setStartRow((mPage*NorMalCount)+"");

        mHttpRequest.requestSearchNews(mActivity, MoreNewsListBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

                mFindResponse = (MoreNewsListBean) bean;

                // A new search replaces the list; a load-more page is appended.
                if (isRefresh) {
                    mlist.clear();
                }
                for (NewsBean news:mFindResponse.getRESULT_MAP_LIST()){
                    // Item type picks the row layout. If a contentImg is present the type is 2.
                    // Otherwise newsImage is split on commas: one image gives 2, two or three give
                    // 3. A title image with no other images gives 1, and no images at all gives 2.
                    // Example: titleImg set, contentImg empty, newsImage "a,b" splits into 2
                    // parts, so the type is 3.
                    if (!StringUtils.isEmpty(news.getTitleImg())) {
                        if (StringUtils.isEmpty(news.getContentImg())&&StringUtils.isEmpty(news.getNewsImage())) {
                            news.setItemType(1);

                        }else  if (!StringUtils.isEmpty(news.getContentImg())){
                            news.setItemType(2);
                        } else if (!StringUtils.isEmpty(news.getNewsImage())) {
                            String[] newsImgArr = news.getNewsImage().split(",");
                            if (newsImgArr.length==1) {
                                news.setItemType(2);
                            }else  if (newsImgArr.length==2||newsImgArr.length==3){
                                news.setItemType(3);
                            }
                        }
                    }else {
                        if (!StringUtils.isEmpty(news.getContentImg())){
                            news.setItemType(2);
                        } else if (!StringUtils.isEmpty(news.getNewsImage())) {
                            String[] newsImgArr = news.getNewsImage().split(",");
                            if (newsImgArr.length==1) {
                                news.setItemType(2);
                            }else  if (newsImgArr.length==2||newsImgArr.length==3){
                                news.setItemType(3);
                            }
                        }else {
                            news.setItemType(2);
                        }
                    }

                    mlist.add(news);
                }

                Logger.w("mListSize:"+mlist.size());


                // A refresh stops the spinner and re-enables load-more; an appended page only ends
                // the current load-more.
                if(isRefresh){
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                } else{
                    mBaseQuickAdapter.loadMoreComplete();
                }
                mBaseQuickAdapter.notifyDataSetChanged();
                // Load-more stops when the adapter holds every reported result or when this page
                // returned fewer than 10 items. For example, a page of 7 ends paging.
                if((mBaseQuickAdapter.getData().size() == mFindResponse.getRESULT_COUNT())||
                        mFindResponse.getRESULT_MAP_LIST().size()<10){
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                // The page counter advances only on success, so a failed page is requested again
                // at the same offset.
                mPage++;

                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // On failure the loading indicators are reset and mPage stays unchanged.
                mSwipeRefreshLayout.setRefreshing(false);
                mBaseQuickAdapter.loadMoreComplete();
                progressDialog.dismiss();
                toast("网络加载失败，试试下拉刷新");
            }

        });
    }


    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Uses the saved query, not the box text.
        requestSearchNews(searchStr);
    }

}
