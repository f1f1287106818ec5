/*
 * Shows one news item passed in the launching Intent as a serialized NewsBean. The screen has an
 * image banner, the title, source and date, the HTML body in a WebView, a list of related news,
 * and a paged comment list with a box for posting new comments. initView builds the share button
 * and the emoji pager. initData then reads the bean, fills the header and body, and sends the
 * related-news request and the first comment-page request. Every response comes back through
 * onSuccess or onFailed, which switch on the request code. Comment paging is kept in Row, fbList
 * and AllList, and a successful post resets all three and reloads from row 0.
 */
package com.garvevo.mylapp.ui.news;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.AboutNewsAdapter;
import com.garvevo.mylapp.adapter.EmojiFragmentAdapter;
import com.garvevo.mylapp.adapter.NewsFbAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestAboutNews;
import com.garvevo.mylapp.model.request.HttpRequestNewsFb;
import com.garvevo.mylapp.model.request.HttpRequestNewsFbCommit;
import com.garvevo.mylapp.model.response.EmojiBean;
import com.garvevo.mylapp.model.response.FbBean;
import com.garvevo.mylapp.model.response.MoreNewsListBean;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.model.response.NewsFbCommitBean;
import com.garvevo.mylapp.model.response.NewsFbListBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.EmojiEvent;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.tools.Xcircleindicator;
import com.garvevo.mylapp.ui.EmojiFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻详情
 */
public class NewsDetailsActivity extends BaseActivity implements HttpCallBack, View.OnClickListener {
    @BindView(R.id.newsDetailsActivity_titleImageView)
    Banner newsDetailsActivityTitleImageView;
    @BindView(R.id.Xcircleindicator)
    Xcircleindicator mXindicator;
    @BindView(R.id.newsDetailsActivity_newsTitleTextView)
    TextView newsDetailsActivityNewsTitleTextView;
    @BindView(R.id.newsDetails_FbEditText)
    EditText newsDetailsFbEditText;
    @BindView(R.id.newsDetails_FbCommitTextView)
    TextView newsDetailsFbCommitTextView;
    @BindView(R.id.newsDetails_FbNumTextView)
    TextView newsDetailsFbNumTextView;
    @BindView(R.id.hot_FB_LinearLayoutForListView)
    LinearLayoutForListView hotFBLinearLayoutForListView;
    @BindView(R.id.newsDetailsActivity_webView)
    WebView newsDetailsActivityWebView;
    @BindView(R.id.newsDetailsActivity_aboutNewsLinearLayoutForListView)
    LinearLayoutForListView newsDetailsActivityAboutNewsLinearLayoutForListView;
    @BindView(R.id.newsDetails_FbisMoreTextView)
    TextView newsDetailsFbisMoreTextView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timeAndFrom)
    TextView timeAndFrom;
    @BindView(R.id.newsDetailsEmojiButton)
    ImageView emojiButton;
    @BindView(R.id.emojiLayout)
    LinearLayout emojiLayout;
    @BindView(R.id.emojiViewPager)
    ViewPager emojiViewPager;
    /**
     * Start row of the next comment page to fetch. getNewsFb sets it to startRow + rowSize, so
     * after the first load (0, 5) it is 5 and the next more-click asks for rows 5 to 9.
     */
    private int Row = 0;                                //评论分页起始行

    private NewsBean newsBean;                          //显示新闻详情信息
    private List<NewsBean> aboutNewsList;               //相关新闻
    private AboutNewsAdapter mAboutNewsAdapter;
    /**
     * Holds only the comment page loaded most recently. The more-button clears it before each
     * request, so the adapter shows one page at a time.
     */
    private List<FbBean> fbList;                        //新闻评价
    /**
     * Holds every comment loaded since the last reset, and the more-button never clears it. Its
     * size is compared with the server's total count to decide whether another page exists.
     */
    private List<FbBean> AllList;
    private NewsFbAdapter mNewsFbAdapter;
    //表情
    public List<Fragment> emojiFragmentList = new ArrayList<>();      //表情页

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("资讯详情");
        // Reads the emoji groups from AppCache, so if the cache holds no groups the pager and
        // indicator get zero pages.
        initEmojiViewPager();
        setIsTouchHideInput(false);
        setToolBarRightIcon(R.drawable.mall_fx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail falls back to the bundled app icon when the news has no title
                // image. Otherwise the title image path is joined to the image base URL.
                UMImage thumb;
                if (newsBean.getTitleImg() != null) {
                    thumb = new UMImage(mActivity, AppContext.ImageUrl() + newsBean.getTitleImg());
                } else {
                    thumb = new UMImage(mActivity, R.drawable.appicon);
                }
                // The shared page is addressed by the news id. Its description is the body with
                // the HTML rendered to plain text.
                UMWeb web = new UMWeb("http://www.news-site.example/share/find/toNewsDet.do?newId=" + newsBean.getNewsId());
                web.setTitle(newsBean.getNewsTopic());//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(StringUtils.fromHtml(newsBean.getNewsText()).toString());//描述

                // This first ShareAction only opens a board of five platforms. The actual share
                // happens in the board callback, through a second ShareAction bound to the chosen
                // platform.
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                // A share is attempted only when the chosen platform's client is
                                // installed. Otherwise a toast names the missing client: QQ and
                                // QZONE share one message, and WEIXIN and WEIXIN_CIRCLE share
                                // another.
                                if (UMShareAPI.get(mActivity).isInstall(NewsDetailsActivity.this.mActivity, share_media)) {
                                    // The outcome of the share is reported to umShareListener.
                                    new ShareAction(mActivity).setPlatform(share_media).setCallback(umShareListener)
                                            .withMedia(web)
                                            .share();
                                } else {
                                    switch (share_media) {
                                        case SINA:
                                            toast("您未安装微博客户端无法进行分享~");
                                            break;
                                        case QQ:
                                            toast("您未安装QQ客户端无法进行分享~");
                                            break;
                                        case QZONE:
                                            toast("您未安装QQ客户端无法进行分享~");
                                            break;
                                        case WEIXIN:
                                            toast("您未安装微信客户端无法进行分享~");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            toast("您未安装微信客户端无法进行分享~");
                                            break;
                                    }
                                }
                            }
                        })
                        .open(AppContext.sbConfig());
            }
        });
        //输入框表情过滤
        newsDetailsFbEditText.setFilters(emojiFilters);
        newsDetailsFbEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        aboutNewsList = new ArrayList<>();
        fbList = new ArrayList<>();
        AllList = new ArrayList<>();
        Intent intent = getIntent();
        newsDetailsFbCommitTextView.setOnClickListener(this);
        newsDetailsFbisMoreTextView.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        // newsBean must be present in the Intent, because every later step reads from it without a
        // null check.
        newsBean = (NewsBean) intent.getSerializableExtra("newsBean");
        ArrayList<String> newsImgList = new ArrayList<String>();
        // The banner uses the comma-separated newsImage list, or only the title image when
        // newsImage is empty. For example, "a.jpg,b.jpg" gives two slides.
        if (TextUtils.isEmpty(newsBean.getNewsImage())) {
            newsImgList.add(newsBean.getTitleImg());
        } else {
            String newsImgArr[] = newsBean.getNewsImage().split(",");
            for (int i = 0; i < newsImgArr.length; i++) {
                newsImgList.add(newsImgArr[i]);
            }
        }
        setBanner(newsImgList);
        String body = "";
        if (!TextUtils.isEmpty(newsBean.getNewsText())) {
            // Relative image sources are made absolute by adding the image base URL after every
            // src=" occurrence. This happens only when no src already starts with http, so a body
            // that mixes both kinds is left unprefixed. Bodies with any src go through
            // getNewContent, and bodies with no images are loaded as they are.
            if (newsBean.getNewsText().contains("src=\"")) {
                if (!newsBean.getNewsText().contains("src=\"http")) {
                    body = newsBean.getNewsText().replaceAll("src=\"", "src=\"" + AppContext.ImageUrl());
                    body = getNewContent(body);
                } else {
                    body = newsBean.getNewsText();
                    body = getNewContent(body);
                }
            } else {
                body = newsBean.getNewsText();
            }
        }
        newsDetailsActivityWebView.getSettings().setDefaultTextEncodingName("UTF -8");
        // The base URL is null, so anything still relative after the rewrite above has no page
        // address to resolve against.
        newsDetailsActivityWebView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        newsDetailsActivityNewsTitleTextView.setText(newsBean.getNewsTopic());
        timeAndFrom.setText("来自：" + newsBean.getOrigin());
        time.setText(newsBean.getPublishDate());
        // Both requests answer asynchronously through onSuccess. The first comment page is rows 0
        // to 4, which leaves Row at 5.
        getAboutNews();
        getNewsFb(Row, 5);
        newsDetailsActivityAboutNewsLinearLayoutForListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
            @Override
            public void onItemClicked(View v, Object obj, int position) {
                // Opens another details screen for the tapped item. The position indexes
                // aboutNewsList directly because the adapter is built from that same list.
                UIHelper.toNewsDetailsActivity(mActivity, aboutNewsList.get(position));
            }
        });

    }

    /**
     * 获取相关新闻列表
     */
    private void getAboutNews() {
        // Asks for other news in the same channel and passes the current id as the one to leave
        // out.
        HttpRequestAboutNews mAboutNews = new HttpRequestAboutNews();
        mAboutNews.setChannelId(newsBean.getChannelId());
        mAboutNews.setNoNewId(newsBean.getNewsId());
        mHttpRequest.requestAboutNews(mActivity, MoreNewsListBean.class, mAboutNews, this);
    }

    /**
     * 获取新闻评伦列表
     */
    private void getNewsFb(int startRow, int rowSize) {
        // Row is advanced as soon as the request is built, before any response arrives.
        Row = startRow + rowSize;
        HttpRequestNewsFb mNewsFb = new HttpRequestNewsFb();
        mNewsFb.setNewId(newsBean.getNewsId());
        mNewsFb.setStartRow("" + startRow);
        mNewsFb.setRowSize("" + rowSize);
        mHttpRequest.requestNewsFb(mActivity, NewsFbListBean.class, mNewsFb, this);
    }

    /**
     * 评论接口
     */
    private void newsFbCommit(String fbContent) {
        HttpRequestNewsFbCommit mNewsFbCommit = new HttpRequestNewsFbCommit();
        mNewsFbCommit.setNewId(newsBean.getNewsId());
        // Reads the user without a null check, so the caller must confirm a login first. onClick
        // calls this only in its logged-in branch.
        mNewsFbCommit.setUserId(AppCache.getUser().getUSER_ID());
        mNewsFbCommit.setContent(fbContent);
        mHttpRequest.requestNewsFbCommit(mActivity, NewsFbCommitBean.class, mNewsFbCommit, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Responses are routed by request code, and each case casts the bean to the response type
        // it handles.
        switch (reqCode) {
            case 1065:
                MoreNewsListBean moreNewsListBean = (MoreNewsListBean) bean;
                // Results are appended and a new adapter is set each time, so the view is rebuilt
                // from the whole aboutNewsList.
                aboutNewsList.addAll(moreNewsListBean.getRESULT_MAP_LIST());
                mAboutNewsAdapter = new AboutNewsAdapter(mActivity, aboutNewsList);
                newsDetailsActivityAboutNewsLinearLayoutForListView.setAdapter(mAboutNewsAdapter);
                break;
            case 1066:
                NewsFbListBean mNewsFbList = (NewsFbListBean) bean;
                // An empty page disables the more-button. A non-empty page is appended to both
                // lists, the adapter is rebuilt from fbList, and the header shows the server's
                // total count.
                if (mNewsFbList.getRESULT_MAP_LIST().size() != 0) {
                    fbList.addAll(mNewsFbList.getRESULT_MAP_LIST());
                    AllList.addAll(mNewsFbList.getRESULT_MAP_LIST());
                    newsDetailsFbisMoreTextView.setEnabled(true);
                    newsDetailsFbisMoreTextView.setTextColor(ContextCompat.getColor(this, R.color.colorBlueHight));
                    newsDetailsFbNumTextView.setText("热门评论(" + mNewsFbList.getRESULT_MAP_COUNT() + ")");
                    mNewsFbAdapter = new NewsFbAdapter(mActivity, fbList, newsBean.getNewsId());
                    hotFBLinearLayoutForListView.setAdapter(mNewsFbAdapter);
                    Logger.e("fbList.size()==" + AllList.size() + "   newsFbListBean.getRESULT_MAP_COUNT()==" + mNewsFbList.getRESULT_MAP_COUNT());
                    // For example, with a total of 12, AllList grows to 5, 10 and then 12 over
                    // three loads. The button offers more after the first two loads and is
                    // disabled after the third.
                    if (AllList.size() < mNewsFbList.getRESULT_MAP_COUNT()) {
                        newsDetailsFbisMoreTextView.setText("查看更多");
                    } else {
                        newsDetailsFbisMoreTextView.setEnabled(false);
                        newsDetailsFbisMoreTextView.setText("暂无更多评论");
                        newsDetailsFbisMoreTextView.setTextColor(ContextCompat.getColor(this, R.color.colorGray6));
                    }
                } else {
                    newsDetailsFbisMoreTextView.setEnabled(false);
                    newsDetailsFbisMoreTextView.setText("暂无更多评论");
                    newsDetailsFbisMoreTextView.setTextColor(ContextCompat.getColor(this, R.color.colorGray6));
                }
                break;
            case 1067:
                // After a comment is posted, both lists and the drawn rows are cleared and Row is
                // reset to 0. The reload then starts a fresh count against the new total.
                fbList.clear();
                AllList.clear();
                hotFBLinearLayoutForListView.removeAllViews();
                // Dismisses the dialog that onClick showed when the comment was sent.
                progressDialog.dismiss();
                newsDetailsFbEditText.setText("");
                toast("评论成功");
                Row = 0;
                getNewsFb(Row, 5);
                break;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Only a failed comment post gets a response here. Failures of the list requests leave the
        // views as they were.
        switch (reqCode) {
            case 1067:
                progressDialog.dismiss();
                toast("评论失败");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newsDetailsEmojiButton:
                // The emoji button toggles the panel between GONE and VISIBLE.
                if (emojiLayout.getVisibility() == View.GONE) {
                    emojiLayout.setVisibility(View.VISIBLE);
                } else {
                    emojiLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.newsDetails_FbCommitTextView:
                // The panel is closed on every submit tap, even when the login screen or the
                // empty-input toast follows.
                emojiLayout.setVisibility(View.GONE);
                if (AppCache.getUser() == null) {
                    // Without a logged-in user, this opens login with request code 111 and leaves
                    // the typed comment in the box.
                    UIHelper.toLoginActivity(mActivity, 111);
                } else {
                    // Input that is only whitespace counts as empty, and the trimmed text is what
                    // gets posted.
                    if (TextUtils.isEmpty(newsDetailsFbEditText.getText().toString().trim())) {
                        toast("请输入评论内容");
                        return;
                    }
                    String FBStr = newsDetailsFbEditText.getText().toString().trim();
                    newsFbCommit(FBStr);
                    progressDialog = AppContext.initLoadingDialog(mActivity, "正在提交评价...");
                    progressDialog.show();
                }
                break;
            case R.id.newsDetails_FbisMoreTextView:
                // Clears only the displayed page while AllList keeps the running total. The next
                // page therefore replaces the rows on screen, and the count check still covers
                // everything loaded. Row was already advanced by the previous request.
                fbList.clear();
                getNewsFb(Row, 5);
                break;
        }
    }

    /**
     * Receives the outcome of a share started from the board callback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            AppContext.sheardText(platform);
            Toast.makeText(mActivity, " 分享成功", Toast.LENGTH_SHORT).show();
            // A successful share by a logged-in user is also reported to the server with that
            // user's id, and the reply is ignored.
            if (AppCache.getUser() != null) {
                Map<String, String> request = new HashMap<String, String>();
                request.put("userId", AppCache.getUser().getUSER_ID());
                HttpRequest mRequest = new HttpRequest<>();
                mRequest.requestShearCall(mActivity, BaseBean.class, request, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {

                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {

                    }
                });
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The return value of sheardText is used only here, as the platform text in the
            // failure toast.
            String platStr = AppContext.sheardText(platform);
            Toast.makeText(mActivity, platStr + " 分享失败", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppContext.sheardText(platform);
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 友盟分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the share API before the base class handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each path in the list becomes one slide. GlideImageLoaderNesDetail adds the image base URL
     * to each path when the slide is drawn.
     */
    private void setBanner(ArrayList<String> newsImgList) {
        newsDetailsActivityTitleImageView.setImages(newsImgList)
                .setIndicatorGravity(7)
                .setImageLoader(new GlideImageLoaderNesDetail())
                .start();
    }

    @Override
    public void onResume() {
        // The banner auto-plays only between onResume and onPause.
        super.onResume();
        //开始轮播
        newsDetailsActivityTitleImageView.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        newsDetailsActivityTitleImageView.stopAutoPlay();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means emoji events arrive only while
        // the screen is visible. The two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public class GlideImageLoaderNesDetail extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast holds because setBanner passes only strings. The full URL goes to
            // GlideUtils together with R.drawable.banner_replace.
            String newsImgUrl = (String) path;
            GlideUtils.loadImage(context, AppContext.ImageUrl() + newsImgUrl, R.drawable.banner_replace, imageView);
        }

    }

    private void initEmojiViewPager() {
        // Each cached emoji group is cut into pages of at most 21 emojis, and each page becomes
        // one EmojiFragment. A group of 21 or fewer takes one page.
        for (int i = 0; i < AppCache.getEmojiMapList().size(); i++) {
            List<EmojiBean.ResultMapListBean> emojiList = AppCache.getEmojiMapList().get(i);
            if (emojiList.size() > 21) {
                Logger.e("emojiList.size()" + emojiList.size());
                //超过21个一个viewPager item显示不全
                double page = emojiList.size() / 21.0;
                // For example, 50 emojis give 50 / 21.0 = 2.38, rounded up to 3 pages: indexes
                // 0-20, 21-41, and a short last page 42-49.
                double pages = Math.ceil(page);
                Logger.e("emojiList.size()/21==" + page + "   pages==" + pages);
                for (int j = 0; j < pages; j++) {
                    List<EmojiBean.ResultMapListBean> emojiListM = new ArrayList<>();
                    // The last page stops at the end of the list instead of at (j + 1) * 21, so it
                    // never reads past the group.
                    if ((j + 1) * 21 > emojiList.size()) {
                        for (int k = j * 21; k < emojiList.size(); k++) {
                            emojiListM.add(emojiList.get(k));
                        }
                    } else {
                        for (int k = j * 21; k < (j + 1) * 21; k++) {
                            emojiListM.add(emojiList.get(k));
                        }
                    }
                    EmojiFragment emojiFragment = EmojiFragment.newInstance(emojiListM);
                    emojiFragmentList.add(emojiFragment);
                }
            } else {
                EmojiFragment emojiFragment = EmojiFragment.newInstance(emojiList);
                emojiFragmentList.add(emojiFragment);
            }

        }
        Logger.e("emojiFragmentList.size==" + emojiFragmentList.size());
        // The dots count the pages across all groups and start on page 0. onPageSelected keeps the
        // lit dot in step with the pager.
        mXindicator.initData(emojiFragmentList.size(), 0);//初始化指示器个数
        mXindicator.setCurrentPage(0);
        EmojiFragmentAdapter emojiFragmentAdapter = new EmojiFragmentAdapter(getSupportFragmentManager(), emojiFragmentList);
        emojiViewPager.setAdapter(emojiFragmentAdapter);
        emojiViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mXindicator.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //表情事件流订阅者
    //发布事件的时候会遍历所有的类,寻找订阅方法,然后调用其订阅者
    //注意这个方法名不能混淆,因为订阅者是这样绑定起来的
    public void onEventMainThread(EmojiEvent event) {
        // The emoji is appended after the current text is trimmed, so any trailing spaces typed
        // before it are dropped.
        String getContentText = newsDetailsFbEditText.getText().toString().trim() + event.emoji;
        newsDetailsFbEditText.setText(getContentText);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        //拦截返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open emoji panel and finishes the screen only when the panel is
            // already hidden. super.onKeyDown is not called for the back key in either case.
            if (emojiLayout.getVisibility() != View.GONE) {
                emojiLayout.setVisibility(View.GONE);
            } else {
                finish();
            }
            result = false;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
