/*
 * Builds a discovery screen: a news list whose header holds an ad banner, a carousel of topic
 * pages and a three-item list of essence recommendations. When the widgets are set up, three
 * requests go out: the find list, whose callback is the fragment itself, plus the recommendation
 * list and the first news page, which use their own anonymous callbacks. News paging is
 * offset-based: mPage is the start row and grows by 10 after each successful page, and isRefresh
 * tells the news callback whether to replace or append. Pull-to-refresh resets the offset and the
 * recommendation batch, while load-more blocks pull-to-refresh until its page returns.
 */
package com.garvevo.mylapp.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.CommentAdaper;
import com.garvevo.mylapp.adapter.TabFindAdapter;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestBase;
import com.garvevo.mylapp.model.request.HttpRequestCommentList;
import com.garvevo.mylapp.model.request.HttpRequestMoreNews;
import com.garvevo.mylapp.model.response.BannerBean;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.model.response.FindResponse;
import com.garvevo.mylapp.model.response.MoreNewsListBean;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.model.response.TopicsBean;
import com.garvevo.mylapp.tools.ButtonUtils;
import com.garvevo.mylapp.tools.GlideImageLoader;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.NetUtil;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.ui.find.FindPatientHolderView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HttpCallBack {

    private ConvenientBanner mFindConvenientBanner;
    private TextView jptjChangeTextView;
    private Banner mBanner;

    private FindResponse mFindResponse;
    /**
     * Ad items from the latest find response, passed to setBanner.
     */
    private List<BannerBean> Banerurls;

    private MoreNewsListBean mMoreFindResponse;

    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mXRecyclerView;

    private List<NewsBean> mNewsList;
    private TabFindAdapter mTabFindAdapter;

    /**
     * Sent as the row size of each news page; the offset step after a page is a literal 10, so
     * changing this alone makes pages overlap or skip rows.
     */
    protected int NorMalCount = 10;

    /**
     * A row offset, not a page number: it goes 0, 10, 20 as pages load.
     */
    protected int mPage = 0;

    /**
     * Set true by onRefresh and false by onLoadMoreRequested, then read by the news callback to
     * decide whether to clear the list first.
     */
    protected boolean isRefresh = false;

    private View mRecyclerViewHeader;

    private CommentAdaper jptjAdapter;
    private RecyclerView jptjRecyclerView;
    private List<FindCommentResponse> mCouponList;

    /**
     * 0 means the first recommendation batch; 1 means the next request excludes topics already
     * shown.
     */
    private int jptjTag = 0;
    /**
     * Accumulates quoted topic ids from each recommendation response, for example "'5','7','9',",
     * which becomes the exclusion list in mode 1.
     */
    private String jptjTYPE = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setToolbarTitle(R.string.title_fragment_find);
        setDisplayHomeAsUpEnabled();
        setLeftSearchBarIcon(R.drawable.find_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toSearchNewsActivity(mActivity);
            }
        });
        // The adapter is created inside initRecycler before mNewsList is assigned, and it gets
        // this list only through setNewData in the news callback.
        initRecycler();
        mNewsList = new ArrayList<>();
        //获取找点下排查列表
        requestFind();
        //获取资讯列表
        requestMoreFind();
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    //找点下排滚动列表
    private void requestFind() {
        // Passing this as the callback routes the result to the fragment's own onSuccess and
        // onFailed below.
        mHttpRequest.requestFindList(mActivity, FindResponse.class, new HttpRequestBase(), this);
    }

    private void initRecycler() {
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //刷新
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorblue_10b8f2));
        //适配器处理
        mTabFindAdapter = new TabFindAdapter(mNewsList);
        mTabFindAdapter.setOnLoadMoreListener(this);
        mTabFindAdapter.openLoadAnimation();
        //查找患者头
        mRecyclerViewHeader = LayoutInflater.from(getActivity()).inflate(R.layout.layout_find_header, null);
        initHeader(mRecyclerViewHeader);
        //绑定适配器
        mXRecyclerView.setAdapter(mTabFindAdapter);
        //头
        mTabFindAdapter.addHeaderView(mRecyclerViewHeader);
        //条目点击事件
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UIHelper.toNewsDetailsActivity(mActivity, mNewsList.get(position));
            }
        });
    }

    //初始化头部控件
    private void initHeader(View recyclerViewHeader) {
        jptjRecyclerView = recyclerViewHeader.findViewById(R.id.find_jptuRecyclerView);
        jptjRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        jptjChangeTextView = recyclerViewHeader.findViewById(R.id.findJPTJ_change);
        jptjRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item comes from the adapter that raised the event, which is the
                // recommendation adapter.
                FindCommentResponse mFindCommentResponse = (FindCommentResponse) adapter.getItem(position);
                UIHelper.toFindNewsDetailActivity(mActivity, mFindCommentResponse);
            }
        });
        //换一批事件监听
        jptjChangeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //快速点击
                if (!ButtonUtils.isFastDoubleClick(R.id.findJPTJ_change)) {
                    // The first click switches to exclusion mode and keeps the accumulated ids.
                    // The next click returns to mode 0 and clears them, so the first batch shows
                    // again.
                    if (jptjTag == 0) {
                        jptjTag = 1;
                    } else {
                        jptjTag = 0;
                        jptjTYPE = "";
                    }
                    requestCateGoryList();
                }
            }
        });
        jptjAdapter = new CommentAdaper();
        // The adapter is attached to the RecyclerView only inside the success callback of this
        // request.
        requestCateGoryList();
        mBanner = recyclerViewHeader.findViewById(R.id.banner);
        mFindConvenientBanner = recyclerViewHeader.findViewById(R.id.find_PackageBanner);
        RelativeLayout mMoreView = recyclerViewHeader.findViewById(R.id.view_more);
        mMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toFindHealthyMoreActivity(mActivity);
            }
        });
    }

    //精品推荐请求
    private void requestCateGoryList() {
        HttpRequestCommentList mComment = new HttpRequestCommentList();
        // Requests essence items in rows 0 to 3, ordered by publish time and then answer count.
        mComment.setORDER_BY_MENU("t.PUB_TIME,ANSWER_COUNT");
        mComment.setMIN_ROWS("0");
        mComment.setMAX_ROWS("3");
        mComment.setIS_ESSENCE("1");
        if (jptjTag == 1) {
            // Example: after a batch with ids 5, 7 and 9, jptjTYPE is "'5','7','9'," and this
            // sends "'5','7','9','x'", so the appended 'x' closes the trailing comma.
            mComment.setNOT_IN_TOPICS_ID(jptjTYPE + "'x'");
        }
        mHttpRequest.requestFindCommentList(mActivity, FindCommentResponse.class, mComment, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                FindCommentResponse mFindCommentResponse = (FindCommentResponse) bean;
                mCouponList = mFindCommentResponse.getRESULT_MAP_LIST();
                jptjAdapter.setNewData(mCouponList);
                // The adapter is set again on every success, which also covers the first load when
                // none was attached yet.
                jptjRecyclerView.setAdapter(jptjAdapter);
                for (int i = 0; i < mCouponList.size(); i++) {
                    // Ids are appended in both modes, so after a reset the next change click
                    // excludes the batch just shown.
                    jptjTYPE += "'" + mCouponList.get(i).getTOPICS_ID() + "',";
                }
            }


            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                toast("网络加载失败,试试下拉刷新");
            }
        });
    }

    private void requestMoreFind() {
        HttpRequestMoreNews mMoreNews = new HttpRequestMoreNews();
        // The offset and size are sent as strings built by concatenation.
        mMoreNews.setStartRow("" + mPage);
        mMoreNews.setRowSize("" + NorMalCount);
        mHttpRequest.requestMoreNewsList(mActivity, MoreNewsListBean.class, mMoreNews, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                mSwipeRefreshLayout.setRefreshing(false);
                mMoreFindResponse = (MoreNewsListBean) bean;
                // Clearing before the loop makes a refresh replace the list, while load-more
                // appends to it.
                if (isRefresh) {
                    mNewsList.clear();
                }
                for (NewsBean news : mMoreFindResponse.getRESULT_MAP_LIST()) {
                    //最新资讯：根据图片情况使用不同的Type，用于在一个列表中显示不同的布局
                    //type为1，只有标题图片
                    //type为2，无图或单张图
                    //type为3，多图
                    if (!StringUtils.isEmpty(news.getTitleImg())) {
                        //title有图片
                        if (StringUtils.isEmpty(news.getContentImg()) && StringUtils.isEmpty(news.getNewsImage())) {
                            //contentImg和newsImage均为空
                            news.setItemType(1);
                        } else {
                            // With a title image plus other images, contentImg wins and gives type
                            // 2. Otherwise the comma-separated newsImage count decides:
                            // "a.jpg,b.jpg" splits into 2 entries and gives type 3. Four or more
                            // entries set no type here, so the item keeps whatever type it already
                            // had.
                            if (!StringUtils.isEmpty(news.getContentImg())) {
                                //contentImg不为空,type为2,单张图
                                news.setItemType(2);
                            } else if (!StringUtils.isEmpty(news.getNewsImage())) {//newsImage不为空
                                String[] newsImgArr = news.getNewsImage().split(",");
                                if (newsImgArr.length == 1) {
                                    news.setItemType(2);
                                } else if (newsImgArr.length == 2 || newsImgArr.length == 3) {
                                    //图片有2张或者3张,type为3，多图
                                    news.setItemType(3);
                                }
                            }
                        }
                    } else {
                        // Without a title image the same rules apply, except that a news item with
                        // no image at all gets type 2 instead of 1.
                        if (!StringUtils.isEmpty(news.getContentImg())) {
                            //contentImg不为空,type为2,单张图
                            news.setItemType(2);
                        } else if (!StringUtils.isEmpty(news.getNewsImage())) {//newsImage不为空
                            String[] newsImgArr = news.getNewsImage().split(",");
                            if (newsImgArr.length == 1) {
                                news.setItemType(2);
                            } else if (newsImgArr.length == 2 || newsImgArr.length == 3) {
                                //图片有2张或者3张,type为3，多图
                                news.setItemType(3);
                            }
                        } else {
                            //均为无图,type为2
                            news.setItemType(2);
                        }
                    }
                    // Every item is appended whatever its type.
                    mNewsList.add(news);
                }
                Logger.w("mListSize:" + mNewsList.size());
                //3：刷新或者加载更多
                if (isRefresh) {
                    // Both branches hand over the same list. The refresh branch re-enables the
                    // load-more that onRefresh disabled, and the load-more branch re-enables the
                    // swipe that onLoadMoreRequested disabled.
                    mTabFindAdapter.setNewData(mNewsList);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mTabFindAdapter.setEnableLoadMore(true);
                } else {
                    mTabFindAdapter.setNewData(mNewsList);
                    mSwipeRefreshLayout.setEnabled(true);
                    mTabFindAdapter.loadMoreComplete();
                }
                mTabFindAdapter.notifyDataSetChanged();
                // Paging ends when the loaded total equals the server's count or the list is
                // empty. Example: with RESULT_COUNT 23, pages of 10, 10 and 3 reach 23, so
                // load-more stops.
                if (mTabFindAdapter.getData().size() == mMoreFindResponse.getRESULT_COUNT() || mNewsList.size() == 0) {
                    //4:完成
                    mTabFindAdapter.loadMoreEnd(false);
                }
                // The offset grows by 10 even when a page returns fewer rows.
                mPage += 10;//最新资讯的请求接口，每页是10条，这儿需要加10
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // mPage is left unchanged on failure, so the next attempt asks for the same
                // offset.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mTabFindAdapter.loadMoreComplete();
            }
        });
    }

    /**
     * 刷新layout
     */
    @Override
    public void onRefresh() {
        // A refresh restarts paging at row 0, and isRefresh makes the callback drop the old items.
        mPage = 0;
        isRefresh = true;
        // Load-more stays off while the refresh runs so scrolling can't start a page at the reset
        // offset; the refresh branch of the news callback turns it back on.
        mTabFindAdapter.setEnableLoadMore(false);
        requestFind();
        requestMoreFind();
        //精品推荐：从第一批重新开始
        jptjTag = 0;
        jptjTYPE = "";
        requestCateGoryList();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Blocks pull-to-refresh while a page loads; the news callbacks or onResume turn it back
        // on.
        mSwipeRefreshLayout.setEnabled(false);
        requestMoreFind();
    }


    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Only requestFind reports here; the recommendation and news requests use their own
        // callbacks.
        mFindResponse = (FindResponse) bean;
        Banerurls = mFindResponse.getXmgg();
        setBanner(Banerurls);
        List<List<TopicsBean>> mList = new ArrayList<>();
        List<TopicsBean> _List = new ArrayList<>();
        // Groups topics into carousel pages of four. Example: 10 topics close pages at i = 3 and i
        // = 7 by the modulus and at i = 9 as the last index, giving pages of 4, 4 and 2. An empty
        // topic list produces no pages.
        for (int i = 0; i < mFindResponse.getTopics().size(); i++) {
            _List.add(mFindResponse.getTopics().get(i));
            if ((i + 1) % 4 == 0 || i == mFindResponse.getTopics().size() - 1) {
                mList.add(_List);
                _List = new ArrayList<>();
            }
        }
        mFindConvenientBanner.setPages(new CBViewHolderCreator<FindPatientHolderView>() {
            @Override
            public FindPatientHolderView createHolder() {
                return new FindPatientHolderView();
            }
        }, mList);
        //开始自动翻页
        mFindConvenientBanner.startTurning(4000);
        //设置滑动速度
        mFindConvenientBanner.setScrollDuration(3000);
    }

    //广告栏目
    private void setBanner(final List<BannerBean> urls) {
        mBanner.setImages(urls).setIndicatorGravity(7).setImageLoader(new GlideImageLoader()).setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The listener's position is offset by one from urls, so click position 1 opens
                // the first item's link.
                UIHelper.toWebActivity(mActivity, urls.get(position - 1).getLINK_URL(), true, "资讯详情");
            }
        }).start();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Also resets the swipe and load-more states, the same as the news failure handler.
        toast(bean.MESSAGE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mTabFindAdapter.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay here pairs with the stop in onPause. Swipe is re-enabled in case a load-more
        // left it disabled when the fragment was left.
        mBanner.startAutoPlay();
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This only shows a toast on start; no request is retried here.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            toast("网络加载失败,试试下拉刷新");
        }
    }
}
