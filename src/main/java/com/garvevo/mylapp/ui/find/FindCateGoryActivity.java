/*
 * Shows one topic category: its header, read and visit counts, a sign-in button and toolbar
 * actions for posting a topic and sharing the category. initData copies the Intent extras into the
 * header views and into TOPICS_TYPE_ID, and the post-topic icon set up in initView reads that
 * field when clicked. Sharing goes through the Umeng share board, and umShareListener reports
 * results; on success a logged-in user's share is also reported to the server. onActivityResult
 * passes results on to UMShareAPI, and request code 100 runs initData again to reload the screen.
 * For logged-in users, requestUserSignList sets the sign-in button text from today's sign-in
 * records.
 */
package com.garvevo.mylapp.ui.find;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseTabActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpReqeustUserSign;
import com.garvevo.mylapp.model.response.BaseListBean;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.ExpandableTextView;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.HashMap;
import java.util.Map;

public class FindCateGoryActivity extends BaseTabActivity {

    @BindView(R.id.img_top_user_head)
    ImageView mImgTopUserHead;
    @BindView(R.id.tv_order_title)
    TextView  mTvOrderTitle;
    @BindView(R.id.tv_sub_title)
    ExpandableTextView mTvSubTitle;

    //签到Button
    @BindView(R.id.findTopic_qiandao)
    TextView qiandaoTextView;
    @BindView(R.id.findTopic_progressBar)
    ProgressBar topicProgressBar;
    @BindView(R.id.findTopic_progressBarTextView)
    TextView topicProgressBarTextView;
    @BindView(R.id.findTopic_readNumberTextView)
    TextView readNumberTextView;

    /**
     * Category id taken from the TOPICS_TYPE_ID extra in initData and passed on when the
     * post-topic icon is clicked; it stays null if initData has not set it.
     */
    private String TOPICS_TYPE_ID;

    public String getTOPICS_TYPE_ID() {
        return TOPICS_TYPE_ID;
    }

    public void setTOPICS_TYPE_ID(String TOPICS_TYPE_ID) {
        this.TOPICS_TYPE_ID = TOPICS_TYPE_ID;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_category_top;
    }

    @Override
    protected void initView() {
        // Stays empty only when there is no Intent; if the Intent lacks the "title" extra,
        // getStringExtra returns null and that null becomes the title.
        String titleStr = "";
        if (getIntent() != null) {
            titleStr = getIntent().getStringExtra("title");
        }

        setToolbarTitle(titleStr);

        setToolBarRightIcon(R.mipmap.me_wdtz, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting needs a logged-in user, so guests are sent to login with request code 1;
                // otherwise the issue screen gets a response object carrying only the category id,
                // so the new topic is filed under this category.
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);
                } else {

                    FindCommentResponse mFindCommentResponse = new FindCommentResponse();
                    mFindCommentResponse.setTOPICS_TYPE_ID(TOPICS_TYPE_ID);

                    UIHelper.toIssueTopicActivity(mActivity, mFindCommentResponse);
                }
            }
        });

        setToolBarShearIcon( R.drawable.mall_fx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage image;
                // An empty or missing TOPICS_IMG extra falls back to the bundled drawable;
                // otherwise the thumbnail is the server image base joined to the relative path.
                if (TextUtils.isEmpty(getIntent().getStringExtra("TOPICS_IMG"))) {
                    image = new UMImage(mActivity, R.drawable.topictjtopict);//资源文件
                }else{
                    image = new UMImage(mActivity, AppContext.ImageUrl()+
                            getIntent().getStringExtra("TOPICS_IMG"));
                }
                // The link reads the category id from the Intent at click time, not from the
                // TOPICS_TYPE_ID field.
                UMWeb web = new UMWeb("http://www.app-host.example/mylm/topics/toTopicsTypeDet.do?type=2&topicsTypeId="+getIntent().getStringExtra("TOPICS_TYPE_ID"));
                web.setTitle(getIntent().getStringExtra("title"));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(getIntent().getStringExtra("TOPICS_SUB_TITLE"));//描述

                // The board lists five platforms; picking one first checks that its client app is
                // installed, and a missing client only shows a toast. Otherwise a second
                // ShareAction aimed at that platform shares the web media and reports through
                // umShareListener.
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                boolean isInstall = UMShareAPI.get(mActivity).isInstall(mActivity, share_media);
                                if (!isInstall) {
                                    switch (share_media) {
                                        case QQ:
                                            toast("您未安装QQ客户端无法进行分享~");
                                            break;
                                        case WEIXIN:
                                            toast("您未安装微信客户端无法进行分享~");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            toast("您未安装微博客户端无法进行分享~");
                                            break;
                                        case QZONE:
                                            toast("您未安装QQ客户端无法进行分享~");
                                            break;
                                        case SINA:
                                            toast("您未安装微博客户端无法进行分享~");
                                            break;
                                    }
                                } else {
                                    //回调监听器
                                    new ShareAction(mActivity).setPlatform(share_media)
                                            .setCallback(umShareListener).withMedia(web).share();
                                }
                            }
                        }).open(AppContext.sbConfig());
            }
        });

    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            TOPICS_TYPE_ID = getIntent().getStringExtra("TOPICS_TYPE_ID");
            GlideUtils.loadImage(this, AppContext.ImageUrl() + getIntent().getStringExtra("TOPICS_IMG"), mImgTopUserHead);
            mTvOrderTitle.setText(getIntent().getStringExtra("title"));
            mTvSubTitle.setText(getIntent().getStringExtra("TOPICS_SUB_TITLE"));

            // Missing count extras default to 0; the bar's maximum is visitCount and its progress
            // allVisitCount, so visitCount 200 and allVisitCount 50 fill a quarter of the bar.
            int visitCount = getIntent().getIntExtra("visitCount", 0);
            int allVisitCount = getIntent().getIntExtra("allVisitCount", 0);
            int allUserRelCount = getIntent().getIntExtra("allUserRelCount", 0);

            readNumberTextView.setText("阅读量：" + visitCount + "  评论数：" + allUserRelCount);
            topicProgressBar.setMax(visitCount);
            topicProgressBar.setProgress(allVisitCount);
            topicProgressBarTextView.setText("" + allVisitCount);

            // Sign-in status is fetched only for logged-in users; for guests the button keeps its
            // layout text.
            if (AppCache.getUser() != null){
                requestUserSignList();
            }

        }

        //初始化viewpager
        initCateGoryViewPager();

    }

    /**
     * 分享回调监听器
     */
    private UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // A successful share shows a toast and, for a logged-in user, sends the user id to the
        // share-report request; that request's success and failure callbacks do nothing.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            AppContext.sheardText(platform);

            Toast.makeText(mActivity, " 分享成功", Toast.LENGTH_SHORT).show();

            if (AppCache.getUser() != null){
                Map<String, String> map = new HashMap<>();
                map.put("userId",AppCache.getUser().getUSER_ID());

                HttpRequest mRequest = new HttpRequest();
                mRequest.requestShearCall(mActivity,BaseBean.class, map, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean response, int reqCode) {

                    }

                    @Override
                    public void onFailed(BaseBean response, int reqCode) {

                    }
                });
            }



        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The platform text returned by sheardText starts the failure toast; the other
            // callbacks call it but ignore its result.
            String s = AppContext.sheardText(platform);

            Toast.makeText(mActivity, s + " 分享失败", Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to UMShareAPI lets the share SDK finish flows that returned from a
        // platform's client app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Request code 100 runs initData again, which re-reads the extras, refreshes the header,
        // re-checks sign-in status and sets up the view pager again.
        if(requestCode==100){
            initData();
        }
    }


    @OnClick(R.id.findTopic_qiandao)
    public void onViewClicked() {
        // Guests go to login with request code 1; logged-in users open the sign-in web page with
        // their unique app user id appended to the query.
        if (AppCache.getUser() == null) {
            UIHelper.toLoginActivity(mActivity,1);
        } else {
            UIHelper.toWebActivity(this, "http://www.app-host.example/mylm/index/toQianDao.do?wayCode=MYLADR" + AppCache.getAppUserUniqueId(), true, "签到");
        }
    }

    //获取当天签到信息
    private void requestUserSignList() {

        // The request object is sent without setting any fields here.
        HttpReqeustUserSign mHttpReqeustUserSign = new HttpReqeustUserSign();

        HttpRequest mHttpRequest = new HttpRequest();

        mHttpRequest.requestUserSignList(mActivity, BaseListBean.class, mHttpReqeustUserSign, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean response, int reqCode) {
                BaseListBean mBaseList = (BaseListBean) response;

                // Any record for today means the user has already signed in; an empty list resets
                // the label. On failure the label stays as it was.
                if (mBaseList.getRESULT_MAP_LIST().size()>0){
                    qiandaoTextView.setText("已签到");
                }else{
                    qiandaoTextView.setText("签到");
                }
            }

            @Override
            public void onFailed(BaseBean response, int reqCode) {

            }
        });

    }

}
