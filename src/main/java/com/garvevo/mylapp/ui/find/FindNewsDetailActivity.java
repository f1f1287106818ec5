/*
 * Shows one discussion topic passed in through the intent: a list header with the topic's author,
 * HTML body, image grid, like count, a recommended product and related topics, then a paged list
 * of replies with the two most-liked replies above it. Network calls run in parallel from initData
 * and iniHeadData. Shared results come back through onSuccess/onFailed keyed by request code,
 * while topic-level calls use their own callbacks. A bottom input bar posts a reply with optional
 * emoji and up to nine photos: photos are uploaded first, then their returned URLs are attached to
 * the reply. Sharing, photo picking and runtime permissions are forwarded to the UMeng,
 * PictureSelector and TakePhoto libraries.
 */
package com.garvevo.mylapp.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.CommentDetailListAdapter;
import com.garvevo.mylapp.adapter.EmojiFragmentAdapter;
import com.garvevo.mylapp.adapter.TakePhotoAdapter;
import com.garvevo.mylapp.adapter.TopciTjTopicAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpImageCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.ImageUrlBean;
import com.garvevo.mylapp.model.request.HttpRequestAddTopicsAnswer;
import com.garvevo.mylapp.model.request.HttpRequestCheckDianZan;
import com.garvevo.mylapp.model.request.HttpRequestDZ;
import com.garvevo.mylapp.model.request.HttpRequestTopicDetail;
import com.garvevo.mylapp.model.request.HttpRequestTopicIsDz;
import com.garvevo.mylapp.model.request.HttpRequestTopicProduct;
import com.garvevo.mylapp.model.request.HttpRequestTopicTjTopic;
import com.garvevo.mylapp.model.request.HttpRequestTopicsList;
import com.garvevo.mylapp.model.request.HttpRequestUploadImageBean;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.EmojiBean;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.model.response.IsTopicDzBean;
import com.garvevo.mylapp.model.response.SearchDetailsProductBean;
import com.garvevo.mylapp.model.response.TopicDetailBean;
import com.garvevo.mylapp.model.response.TopicsAnswerByConditionResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.ButtonUtils;
import com.garvevo.mylapp.tools.EmojiEvent;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.garvevo.mylapp.tools.ImageSelectorUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.PictureUtils;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.tools.Xcircleindicator;
import com.garvevo.mylapp.ui.EmojiFragment;
import com.garvevo.mylapp.weight.MYLSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own HttpCallBack for reply paging, reply posting and reply likes, as TakePhoto's
 * result and permission listener, and as the image-upload callback.
 */
public class FindNewsDetailActivity extends BaseListActivity implements HttpCallBack, TakePhoto.TakeResultListener, InvokeListener, HttpImageCallBack {

    /**
     * Horizontal strip of photos picked for the reply being written; hidden whenever it holds no
     * items.
     */
    @BindView(R.id.recycler_selector)
    RecyclerView mImagePhoto;
    /**
     * Reply text box; emoji chosen from the panel are appended here through EventBus events.
     */
    @BindView(R.id.edit_content)
    EditText mContent;
    @BindView(R.id.chat_input_layout)
    LinearLayout chatLayout;
    /**
     * Emoji panel that the emoji button toggles and that Back or submit hides.
     */
    @BindView(R.id.emojiLayout)
    LinearLayout emojiLayout;
    /**
     * Page dots for emojiViewPager, kept in step by its page listener.
     */
    @BindView(R.id.Xcircleindicator)
    Xcircleindicator mXindicator;
    @BindView(R.id.emojiViewPager)
    ViewPager emojiViewPager;

    /**
     * Inflated once in initView and added as the list header, so every view iniHeadData looks up
     * is found inside it.
     */
    private View headerView;

    /**
     * Count label of the reply the user last tapped to like; case 1081 rewrites it after the like
     * succeeds.
     */
    private TextView zanTV;
    /**
     * Count shown on that label when it was tapped, the base for the +1 shown after a successful
     * like.
     */
    private int agreeNum;
    private TextView number;
    /**
     * Topic like button; it is disabled and switched to the liked image once the topic is known to
     * be liked.
     */
    private ImageView topicDZ;
    private TextView noNewsTOpic;
    /**
     * First product returned by getProduct; the buy button does nothing while this is null.
     */
    private ComboproductBean mbean;
    private TopciTjTopicAdapter mTopcitTjTopicAdapter;
    private TextView topicDZNumberTextView;
    private TextView topicProductNameTextView;
    private TextView topicProductGoBuyTextView;
    private TextView topicproductPriceTextView;
    private ImageView topicProductImageView;
    private LinearLayout topicProductLayout;
    private RecyclerView hotCommentListView;
    private ImageSelectorUtils mImageSelectorUtils;

    /**
     * Method names passed to the reply-like request; only ADDZan is sent anywhere in this class.
     */
    private final String ADDZan = "addTopicsAnswerAgree";
    private final String DELZan = "deleteTopicsAnswerAgree";
    /**
     * Id of the reply whose like or comment button was tapped last, read later by
     * requesAddDelDianZan.
     */
    private String TOPICS_ANSWER_ID;
    /**
     * True until the first like-state check finds the topic not yet liked, or until that check
     * fails. While true, requestTopicDZ sends no IS_ATTENTION flag and follows up with
     * requestisDZ. Once false, it sends IS_ATTENTION "1" and updates the count.
     */
    private boolean isInit = true;
    private boolean isOpenImage = false;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private RecyclerView topicTjTopicRecyclerView;
    private FindCommentResponse mFindCommentResponse;
    private TakePhotoAdapter mTakePhotoAdapter;
    private List<ImageUrlBean> mImageUrlBeenList;
    /**
     * One fragment per emoji page, filled by initEmojiViewPager before the pager adapter is made.
     */
    public List<Fragment> emojiFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    /**
     * Main reply list adapter; the hot-reply list builds its own instance of the same adapter from
     * a fixed list.
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new CommentDetailListAdapter();
    }

    /**
     * Builds every view not tied to the topic data. It must run before initData, because
     * iniHeadData looks up views inside headerView.
     */
    @Override
    protected void initView() {
        super.initView();
        initEmojiViewPager();//初始化表情
        setIsTouchHideInput(false);
        // Turns off the adapter's empty view, so the topic header still shows when there are no
        // replies; noNewsTOpic covers that case.
        mBaseQuickAdapter.isUseEmpty(false);


        setToolbarTitle(R.string.title_news_detail);
        // The share button uses the topic's first image as the thumbnail, or a bundled drawable
        // when there are none. It builds a web link with the topic id, title and content, then
        // opens the share board.
        setToolBarRightIcon(R.drawable.mall_fx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage thumb;
                if (mFindCommentResponse.getImgArr().size() != 0) {
                    thumb = new UMImage(mActivity, mFindCommentResponse.getImgArr().get(0).getThumbnailUrl());
                } else {
                    thumb = new UMImage(mActivity, R.drawable.topictjtopict);

                }
                UMWeb web = new UMWeb("http://www.topics-share.example/mylm/topics/toTopicsDet.do?type=2&topicsId=" + mFindCommentResponse.getTOPICS_ID());
                web.setTitle(mFindCommentResponse.getTOPICS_TITLE());//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(mFindCommentResponse.getTOPICS_CONTENT());//描述


                new ShareAction(mActivity).setDisplayList(
                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA
                ).setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Sharing goes ahead only if the chosen platform's client is installed;
                        // otherwise a toast names the missing client and nothing is sent.
                        if (!UMShareAPI.get(mActivity).isInstall(mActivity, share_media)) {

                            switch (share_media) {
                                case WEIXIN:
                                    toast("您未安装微信客户端无法进行分享~");
                                    break;
                                case WEIXIN_CIRCLE:
                                    toast("您未安装微信客户端无法进行分享~");
                                    break;
                                case QQ:
                                case QZONE:
                                    toast("您未安装QQ客户端无法进行分享~");
                                    break;
                                case SINA:
                                    toast("您未安装微博客户端无法进行分享~");
                                    break;
                            }

                        } else {

                            // Results of this share come back to umShareListener.
                            new ShareAction(mActivity).setPlatform(share_media)
                                    .setCallback(umShareListener)//回调监听器
                                    .withMedia(web)
                                    .share();
                        }
                    }
                }).open(AppContext.sbConfig());

            }
        });


        // Inflated with a null parent, because the adapter attaches it as a header rather than
        // into a container here.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_news_top, null);
        mBaseQuickAdapter.addHeaderView(headerView);


        mImageSelectorUtils = new ImageSelectorUtils();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mImagePhoto.setLayoutManager(linearLayoutManager);
        mTakePhotoAdapter = new TakePhotoAdapter();
        mImagePhoto.setAdapter(mTakePhotoAdapter);

        // Deleting a photo removes it by position, and hides the strip after the last one is
        // removed.
        mTakePhotoAdapter.setPhotoDelete(new TakePhotoAdapter.photoDelete() {
            @Override
            public void selectPhoto(LocalMedia item, int position) {
                mTakePhotoAdapter.remove(position);
                if (mTakePhotoAdapter.getData().size() == 0) {
                    mImagePhoto.setVisibility(View.GONE);
                }
            }
        });

        // Tapping a reply row anywhere outside its child buttons opens that reply's comment page.
        mBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicsAnswerByConditionResponse mresponse = (TopicsAnswerByConditionResponse) adapter.getItem(position);
                UIHelper.toTopicCommentDetailActivity(mActivity, mresponse);
            }
        });
        // Child buttons on the main reply list. The comment-count views open the reply's detail
        // page. The like-count view starts a reply like, which requires login and is debounced.
        mXRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopicsAnswerByConditionResponse mresponse = (TopicsAnswerByConditionResponse) adapter.getItem(position);
                // Stored before the switch so the later add-like request knows which reply was
                // tapped.
                TOPICS_ANSWER_ID = mresponse.getTOPICS_ANSWER_ID();
                switch (view.getId()) {
                    case R.id.allCommentsTextView:
                        UIHelper.toTopicCommentDetailActivity(mActivity, mresponse);
                        break;
                    case R.id.tv_comment_count:
                        zanTV = (TextView) view.findViewById(R.id.tv_comment_count);
                        // Remembers the count shown now, so a successful like can display it plus
                        // one without reloading the list.
                        agreeNum = Integer.parseInt(zanTV.getText().toString());
                        if (AppCache.getUser() == null) {
                            // Sends a user who is not logged in to login with request code 111,
                            // without starting a like.
                            UIHelper.toLoginActivity(mActivity, 111);
                        } else {
                            if (!ButtonUtils.isFastDoubleClick(R.id.tv_comment_count)) {
                                progressDialog.show();
                                // First checks whether this user already liked the reply; the
                                // outcome arrives in this activity's onSuccess/onFailed.
                                requeCheckDianZan(TOPICS_ANSWER_ID);
                            }
                        }
                        break;
                    case R.id.tv_comment_count1:
                        UIHelper.toTopicCommentDetailActivity(mActivity, mresponse);
                        break;
                }
            }
        });
        // Input filters kept in emojiFilters, which this class does not declare, are applied to
        // typed text.
        mContent.setFilters(emojiFilters);
        mContent.addTextChangedListener(new TextWatcher() {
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

    /**
     * Shows the progress dialog, then loads everything for the topic in the intent's "Comment"
     * extra.
     */
    @Override
    protected void initData() {
        super.initData();
        progressDialog.show();
        // Must exist before iniHeadData, which sets this adapter's click listener.
        mTopcitTjTopicAdapter = new TopciTjTopicAdapter();
        mImageUrlBeenList = new ArrayList<>();
        if (getIntent() != null) {
            mFindCommentResponse = (FindCommentResponse) getIntent().getSerializableExtra("Comment");
            // Fills the header and starts the product, related-topic and topic-detail requests.
            iniHeadData();
            requestCommentDetailList();
            requestHotCommentDetailList();
        }
    }

    /**
     * Requests one page of replies, newest first, as a row window from mPage * NorMalCount to one
     * page further. For page 2 and a page size of 10, MIN_ROWS is "20" and MAX_ROWS is "30". The
     * response is handled under code 1022, which also advances mPage.
     */
    private void requestCommentDetailList() {
        HttpRequestTopicsList mTopics = new HttpRequestTopicsList();
        mTopics.setTOPICS_ID(mFindCommentResponse.getTOPICS_ID());
        mTopics.setORDER_BY_DESC("desc");
        mTopics.setORDER_BY_MENU("tn.PUB_TIME");
        mTopics.setMIN_ROWS(mPage * NorMalCount + "");
        mTopics.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestgetTopicsAnswerByConditionList(this, TopicsAnswerByConditionResponse.class, mTopics, this, 1022);
    }

    /**
     * Requests the first two replies ordered by like count and then comment count; handled under
     * code 1076.
     */
    private void requestHotCommentDetailList() {
        HttpRequestTopicsList mTopics = new HttpRequestTopicsList();
        mTopics.setTOPICS_ID(mFindCommentResponse.getTOPICS_ID());
        mTopics.setMIN_ROWS("0");
        mTopics.setMAX_ROWS("2");
        mTopics.setORDER_BY_MENU("AGREE_COUNT desc, COMMENT_COUNT desc");
        mHttpRequest.requestgetTopicsAnswerByConditionList(this, TopicsAnswerByConditionResponse.class, mTopics, this, 1076);
    }

    /**
     * Asks the server whether the logged-in user already liked the reply with this id; the caller
     * must have checked that a user is logged in.
     */
    private void requeCheckDianZan(String id) {
        HttpRequestCheckDianZan mrequest = new HttpRequestCheckDianZan();
        mrequest.setUSER_ID(AppCache.getUser().getUSER_ID());
        mrequest.setTOPICS_ANSWER_ID(id);
        mHttpRequest.requestCheckDianzan(mActivity, BaseBean.class, mrequest, this);
    }

    /**
     * Reads whether the user already likes the topic. An IS_ATTENTION of "1" locks the like button
     * in its liked state. Any other value, or a failed call, clears isInit so the next tap sends
     * an actual like.
     */
    private void requestisDZ(String topicId) {
        HttpRequestTopicIsDz mRequest = new HttpRequestTopicIsDz();
        mRequest.setUSER_ID(AppCache.getUser().getUSER_ID());
        mRequest.setTOPICS_ID(topicId);
        mHttpRequest.requestTopicIsDZ(mActivity, IsTopicDzBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                IsTopicDzBean mBean = (IsTopicDzBean) bean;
                if (mBean.getRESULT_MAP().getIS_ATTENTION().equals("1")) {
                    topicDZ.setImageResource(R.drawable.tz_wzdz);
                    topicDZ.setEnabled(false);
                } else {
                    isInit = false;
                }
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                isInit = false;
            }
        });
    }

    /**
     * Shows the topic's current like count from the server. For a logged-in user it then starts
     * the like-state chain through requestTopicDZ.
     */
    private void getTopicDetail(String topicId) {
        HttpRequestTopicDetail mRequest = new HttpRequestTopicDetail();
        mRequest.setTOPICS_ID(topicId);
        mHttpRequest.requestTopicDetails(mActivity, TopicDetailBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                TopicDetailBean mTopicDetailBean = (TopicDetailBean) bean;
                topicDZNumberTextView.setText(mTopicDetailBean.getRESULT_MAP().getREL_USER_COUNT() + "人已赞");
                if (AppCache.getUser() != null) {
                    requestTopicDZ(mFindCommentResponse.getTOPICS_ID());
                }

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Serves both the initial check and a user tap, chosen by isInit. While isInit is true, it
     * sends no flag and follows up with requestisDZ. When false, it sends IS_ATTENTION "1", then
     * disables the button and shows the intent's count plus one, e.g. a REL_USER_COUNT of "5"
     * becomes "6人已赞".
     */
    private void requestTopicDZ(String topicId) {
        HttpRequestTopicIsDz mRequest = new HttpRequestTopicIsDz();
        mRequest.setUSER_ID(AppCache.getUser().getUSER_ID());
        mRequest.setTOPICS_ID(topicId);
        if (!isInit) {
            mRequest.setIS_ATTENTION("1");
        }
        mHttpRequest.requestTopicDZ(mActivity, BaseBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                if (!isInit) {
                    topicDZ.setEnabled(false);
                    topicDZ.setImageResource(R.drawable.tz_wzdz);
                    topicDZNumberTextView.setText(Integer.parseInt(mFindCommentResponse.getREL_USER_COUNT()) + 1 + "人已赞");
                }
                if (isInit) {
                    requestisDZ(mFindCommentResponse.getTOPICS_ID());
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the add or delete like request for the reply stored in TOPICS_ANSWER_ID. Its result
     * goes to onSuccess/onFailed, where code 1081 updates the tapped count.
     */
    private void requesAddDelDianZan(String method) {
        HttpRequestDZ mRequest = new HttpRequestDZ();
        mRequest.setMethod(method);
        mRequest.setTOPICS_ANSWER_ID(TOPICS_ANSWER_ID);
        mRequest.setUSER_ID(AppCache.getUser().getUSER_ID());
        mHttpRequest.requestTopicDianZan(mActivity, BaseBean.class, mRequest, this);
    }

    /**
     * Loads products for the user's current city and shows the first one in the header. An empty
     * result retries with a null area id.
     */
    private void getProduct(String cityId) {
        HttpRequestTopicProduct mRequest = new HttpRequestTopicProduct();
        mRequest.setAreaId(cityId);
        mHttpRequest.requestTopicProduct(mActivity, SearchDetailsProductBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                SearchDetailsProductBean mproductBean = (SearchDetailsProductBean) bean;
                if (mproductBean.getRESULT_MAP_LIST().size() != 0) {
                    mbean = mproductBean.getRESULT_MAP_LIST().get(0);
                    topicProductLayout.setVisibility(View.VISIBLE);
                    setTopicProductData(mbean);
                } else {
                    getProduct(null);
                }

                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Loads the product image from the image host plus HLINK_TO. A product code of "ZD" shows a
     * custom-price label instead of the formatted price.
     */
    private void setTopicProductData(ComboproductBean mbean) {
        GlideUtils.loadImage(mActivity, AppContext.ImageUrl() + mbean.getHLINK_TO(), R.drawable.taocan01, R.drawable.taocan01, topicProductImageView);
        topicProductNameTextView.setText(mbean.getPRODUCT_NAME());
        if (mbean.getPRODUCT_CODE().equals("ZD")) {
            topicproductPriceTextView.setText("¥自定义");
        } else {
            topicproductPriceTextView.setText("¥" + StringUtils.replacePrice(mbean.getPRICE_AMOUNT()));
        }
    }

    /**
     * Loads up to four related topics of the same type, excluding the current one. The adapter is
     * attached only once data arrives.
     */
    private void getTopicTjTopic() {
        HttpRequestTopicTjTopic mRequest = new HttpRequestTopicTjTopic();
        mRequest.setMAX_ROWS("4");
        mRequest.setTOPICS_TYPE_ID(mFindCommentResponse.getTOPICS_TYPE_ID());
        mRequest.setNOT_TOPICS_ID(mFindCommentResponse.getTOPICS_ID());
        mHttpRequest.requestTopicTjTopic(mActivity, FindCommentResponse.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                // Shadows the field of the same name, so the related-topic result never replaces
                // the topic shown here.
                FindCommentResponse mFindCommentResponse = (FindCommentResponse) bean;
                List<FindCommentResponse> mCouponList = mFindCommentResponse.getRESULT_MAP_LIST();
                mTopcitTjTopicAdapter.setNewData(mCouponList);
                topicTjTopicRecyclerView.setAdapter(mTopcitTjTopicAdapter);
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Binds the header to the topic in mFindCommentResponse and wires its buttons. It ends by
     * starting three header requests, which all run concurrently with the reply-list requests from
     * initData.
     */
    private void iniHeadData() {
        //topicProductLayout
        topicProductLayout = (LinearLayout) headerView.findViewById(R.id.topicProductLayout);
        topicProductImageView = (ImageView) headerView.findViewById(R.id.topicProductImageView);
        topicProductNameTextView = (TextView) headerView.findViewById(R.id.topicProductNameTextView);
        topicproductPriceTextView = (TextView) headerView.findViewById(R.id.topicProductPriceTextView);
        topicProductGoBuyTextView = (TextView) headerView.findViewById(R.id.topicProductGoBuyTextView);
        topicProductGoBuyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mbean != null) {
                    UIHelper.toProductDetailsActivity(mActivity, mbean);
                }
            }
        });


        topicDZ = (ImageView) headerView.findViewById(R.id.topic_dz);
        // Tapping the topic like button requires login; otherwise it goes through requestTopicDZ,
        // whose behaviour depends on isInit.
        topicDZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 111);
                } else {
                    requestTopicDZ(mFindCommentResponse.getTOPICS_ID());
                }
            }
        });
        topicDZNumberTextView = (TextView) headerView.findViewById(R.id.topicDZNumberTextView);

        //topictjtopic
        topicTjTopicRecyclerView = (RecyclerView) headerView.findViewById(R.id.topictTJTopicRecyclerView);
        topicTjTopicRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Tapping a related topic opens a new detail screen for it.
        mTopcitTjTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindCommentResponse mFindCommentResponse = (FindCommentResponse) adapter.getItem(position);
                UIHelper.toFindNewsDetailActivity(mActivity, mFindCommentResponse);
            }
        });


        ImageView mHead = (ImageView) headerView.findViewById(R.id.img_user_header);
        // Sends the author's SEX value as text along with the avatar URL into
        // GlideUtils.loadCircleImage.
        GlideUtils.loadCircleImage(this, AppContext.ImageUrl() + mFindCommentResponse.getIMG_ICON(), mHead, mFindCommentResponse.getSEX() + "");
        TextView mTvNickName = (TextView) headerView.findViewById(R.id.tv_comment_name);
        mTvNickName.setText(mFindCommentResponse.getNICK_NAME());
        TextView mTvDate = (TextView) headerView.findViewById(R.id.tv_comment_date);
        mTvDate.setText(mFindCommentResponse.getPUB_TIME());
        noNewsTOpic = (TextView) headerView.findViewById(R.id.findNewsDeail_noNewsTopic);


        TextView mTvTitle = (TextView) headerView.findViewById(R.id.tv_news_title);
        mTvTitle.setText(mFindCommentResponse.getTOPICS_TITLE());

        TextView mTvContent = (TextView) headerView.findViewById(R.id.tv_news_content);
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(mActivity, mTvContent);
        // The topic content is HTML; HtmlImageGetter supplies the inline images into mTvContent.
        Spanned spanned = Html.fromHtml(mFindCommentResponse.getTOPICS_CONTENT(), htmlImageGetter, null);
        mTvContent.setText(spanned);


        hotCommentListView = (RecyclerView) headerView.findViewById(R.id.findNewsDeail_ListView);
        hotCommentListView.setLayoutManager(new LinearLayoutManager(mActivity));
        number = (TextView) headerView.findViewById(R.id.findNewsDeail_number);


        NineGridView mGridView = (NineGridView) headerView.findViewById(R.id.nineGrid);
        // The image grid is shown only when TOPICS_ATTR is non-empty. It gets an adapter only if
        // the parsed image list also has entries.
        if (!StringUtils.isEmpty(mFindCommentResponse.getTOPICS_ATTR())) {

            mGridView.setVisibility(View.VISIBLE);
            if (mFindCommentResponse.getImgArr().size() > 0) {
                Logger.d("图片" + mFindCommentResponse.getImgArr().toString());
                NineGridViewClickAdapter mAdapter = new NineGridViewClickAdapter(this, mFindCommentResponse.getImgArr());
                mGridView.setAdapter(mAdapter);
            }
        } else {
            mGridView.setVisibility(View.GONE);
        }

        // The hot-reply list handles only the like button, with the same login, debounce and check
        // steps as the main list.
        hotCommentListView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopicsAnswerByConditionResponse mresponse = (TopicsAnswerByConditionResponse) adapter.getItem(position);
                TOPICS_ANSWER_ID = mresponse.getTOPICS_ANSWER_ID();
                switch (view.getId()) {
                    case R.id.tv_comment_count:
                        zanTV = (TextView) view.findViewById(R.id.tv_comment_count);
                        agreeNum = Integer.parseInt(zanTV.getText().toString());
                        if (AppCache.getUser() == null) {
                            UIHelper.toLoginActivity(mActivity, 111);
                        } else if (!ButtonUtils.isFastDoubleClick(R.id.tv_comment_count)) {
                            progressDialog.show();
                            requeCheckDianZan(TOPICS_ANSWER_ID);
                        }
                        break;
                }
            }
        });

        // These three run concurrently and each dismisses the shared progress dialog when it
        // finishes, so the dialog closes with the first one to end.
        getProduct(AppCache.getCurrentCity().getCity_id());
        getTopicTjTopic();
        getTopicDetail(mFindCommentResponse.getTOPICS_ID());
    }

    /**
     * Dispatches the responses sent to this activity by request code: 1022 for a reply page, 1025
     * for a posted reply, 1076 for hot replies, 1080 when the reply was already liked, and 1081
     * for a like that was added.
     */
    @Override
    public void onSuccess(BaseBean mBean, int reqCode) {
        switch (reqCode) {
            case 1022: {
                TopicsAnswerByConditionResponse mResponse = (TopicsAnswerByConditionResponse) mBean;
                final List<TopicsAnswerByConditionResponse> mPostList = mResponse.getRESULT_MAP_LIST();
                // isRefresh, from the base class, picks between replacing the list and appending
                // the page.
                if (isRefresh) {
                    mBaseQuickAdapter.setNewData(mPostList);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                } else {
                    mBaseQuickAdapter.addData(mPostList);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }
                // Stops further loading once the adapter holds RESULT_COUNT rows or a page brings
                // fewer than 10. For 23 replies in pages of 10, the third page brings 3 rows and
                // loading ends.
                if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT() || mPostList.size() < 10) {
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                // Advanced after every page, including a refresh, so the next request starts at
                // the following window.
                mPage++;
                number.setText("回帖(" + mResponse.getRESULT_COUNT() + ")");


                // Shows the no-replies text inside the header, because the adapter's own empty
                // view is off.
                if (mBaseQuickAdapter.getData().size() == 0) {
                    noNewsTOpic.setVisibility(View.VISIBLE);
                } else {
                    noNewsTOpic.setVisibility(View.GONE);
                }
                progressDialog.dismiss();
                break;
            }
            case 1025:
                toast("回复成功！");
                // Clears the posted photos and text, then reloads from page 0 after one second.
                mTakePhotoAdapter.setNewData(null);
                mImagePhoto.setVisibility(View.GONE);
                mContent.setText("");
                progressDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.w("一秒刷新");
                        mPage = 0;
                        isRefresh = true;
                        requestCommentDetailList();
                    }
                }, 1000);
                break;
            case 1076: {
                TopicsAnswerByConditionResponse mHotResponse = (TopicsAnswerByConditionResponse) mBean;
                List<TopicsAnswerByConditionResponse> mHotPostList = mHotResponse.getRESULT_MAP_LIST();
                // A fresh adapter is built for each response, so the hot list always shows just
                // the latest two replies.
                CommentDetailListAdapter commentAdapter = new CommentDetailListAdapter(mHotPostList);
                hotCommentListView.setAdapter(commentAdapter);
                break;
            }
            case 1080:
                progressDialog.dismiss();
                toast("您已点过赞了哦^.^~");
                break;
            case 1081:
                // Shows the count saved at tap time plus one and switches the icon to the liked
                // drawable, e.g. "12" becomes "13".
                zanTV.setText(agreeNum + 1 + "");
                zanTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.find_dz_o, 0, 0, 0);
                mXRecyclerView.setEnabled(true);
                progressDialog.dismiss();
                break;
        }
    }

    /**
     * For code 1080, a failure whose message contains the no-existing-relation text means the user
     * has not liked the reply, so the like is added. Any other 1080 failure shows a like-failed
     * toast. For other codes, the server message is shown and the refresh and load-more states are
     * reset so the list can be pulled again.
     */
    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        if (reqCode == 1080) {
            if (bean.MESSAGE.contains("没有获取存在的关注关系")) {
                requesAddDelDianZan(ADDZan);
            } else {
                toast("点赞失败");
            }
        } else {
            toast(bean.MESSAGE);
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
            progressDialog.dismiss();
        }
        progressDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestCommentDetailList();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        requestCommentDetailList();
    }

    @OnClick({R.id.img_selector_photo, R.id.tv_submit, R.id.img_selector_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_selector_image:
                if (emojiLayout.getVisibility() == View.GONE) {
                    emojiLayout.setVisibility(View.VISIBLE);
                } else {
                    emojiLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.img_selector_photo:
                // The picker opens only while fewer than nine photos are attached.
                if (mTakePhotoAdapter.getData().size() >= 9) {
                    toast("最多只能上传9张图片哦！");
                } else {
                    showSelectImageDiloag();
                }
                break;
            case R.id.tv_submit:
                emojiLayout.setVisibility(View.GONE);
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 111);
                } else {
                    if (!validate(mContent)) {
                        toast("请输入您的回复内容");
                    } else {
                        // Replaces the shared progress dialog with a submitting dialog, which
                        // later dismissals then close.
                        progressDialog = AppContext.initLoadingDialog(mActivity, "正在提交...");
                        progressDialog.show();
                        if (mTakePhotoAdapter.getData().size() == 0) {
                            // Clears URLs left from an earlier upload, so a text-only reply
                            // carries no images.
                            mImageUrlBeenList.clear();
                            requestAddTopicsAnswer();
                        } else {
                            List<LocalMedia> mImgs = mTakePhotoAdapter.getData();
                            List<File> mfils = new ArrayList<File>();
                            // Each picked photo is uploaded from its compressed path.
                            // onImgUploadSuccess then posts the reply with the returned URLs.
                            for (LocalMedia mFile : mImgs) {
                                File file = new File(mFile.getCompressPath());
                                mfils.add(file);
                            }
                            String mUploadImgUrl = "/ystresource/img_upload_json.jsp?dirtype=topic";
                            mHttpRequest.httpUploadImages(this, mfils, mUploadImgUrl, 1026, this);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the reply text for this topic. When uploaded URLs exist, they are attached as a JSON
     * list in upload order, e.g. two images become SORT "0" and "1", each with TYPE "img". The
     * result arrives under code 1025.
     */
    private void requestAddTopicsAnswer() {
        HttpRequestAddTopicsAnswer mAnswer = new HttpRequestAddTopicsAnswer();
        mAnswer.setTOPICS_ID(mFindCommentResponse.getTOPICS_ID());
        mAnswer.setUSER_ID(AppCache.getUser().getUSER_ID());
        mAnswer.setTOPICS_ANSWER_CONTENT(mContent.getText().toString());
        if (mImageUrlBeenList.size() > 0) {
            List<HttpRequestUploadImageBean> mList = new ArrayList<>();
            for (int i = 0; i < mImageUrlBeenList.size(); i++) {
                HttpRequestUploadImageBean bean = new HttpRequestUploadImageBean();
                bean.setSORT(i + "");
                bean.setTYPE("img");
                bean.setURL(mImageUrlBeenList.get(i).getUrl());
                mList.add(bean);
            }
            String imgStr = AppContext.createGson().toJson(mList);
            mAnswer.setTOPICS_ANSWER_ATTR(imgStr);
            Logger.d("json" + imgStr);
        }
        mHttpRequest.requestAddTopicsAnswer(this, BaseBean.class, mAnswer, this);
    }

    /**
     * A which of 1 opens the gallery with a limit of nine; any other value opens the camera.
     */
    private void showSelectImageDiloag() {
        String[] strs = new String[]{"相册中选择", "拍照上传"};
        new MYLSheetDialog(this)
                .setTitle("请选择")
                .setCanceledOnTouchOutside(true)
                .addSheetItems(strs, MYLSheetDialog.SheetItemColor.Blue,
                        new MYLSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (which == 1) {
                                    PictureUtils.OpenGallery(mActivity, 9, false);
                                } else {
                                    PictureUtils.OpenCamera(mActivity, true);
                                }
                            }
                        })
                .show();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // TakePhoto must receive onCreate with the saved state before any capture.
        getTakePhoto().onCreate(savedInstanceState);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its capture state before the activity's own state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go first to TakePhoto and the UMeng share API, then to the base class.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2:
            // Codes 2 and 188 are read as PictureSelector results and appended to the photo strip,
            // which is then shown.
            case 188: {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mTakePhotoAdapter.addData(selectList);
                mImagePhoto.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission outcome back to TakePhoto, along with the invokeParam saved by
        // invoke, so a call that waited for permission can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 拍照保存成功
     */
    @Override
    public void takeSuccess(TResult result) {
        Logger.d("takeSuccess：" + result.getImage().getCompressPath());
        mImagePhoto.setVisibility(View.VISIBLE);
        if (result.getImages().size() > 9 - mTakePhotoAdapter.getData().size()) {
            toast("最多只能上传9张图片哦！");
        }
        Logger.d("mTakePhotoAdapter.getData().size()" + mTakePhotoAdapter.getData().size());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.d("takeFail :" + msg);
    }

    @Override
    public void takeCancel() {
        Logger.d(getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onImgUploadSuccess(List<ImageUrlBean> imgUrlBean, int reqCode) {
        mImageUrlBeenList.clear();
        mImageUrlBeenList.addAll(imgUrlBean);
        requestAddTopicsAnswer();
    }

    @Override
    public void onImgUploadFailed(int reqCode) {
        // Closes the submitting dialog without posting the reply.
        progressDialog.dismiss();
        toast("图片上传失败");
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };

    /**
     * Share results are shown as toasts. A successful share by a logged-in user is also reported
     * to the server with that user's id, and the server's answer is ignored.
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
            if (AppCache.getUser() != null) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", AppCache.getUser().getUSER_ID());

                HttpRequest mRequest = new HttpRequest();
                mRequest.requestShearCall(mActivity, BaseBean.class, params, new HttpCallBack() {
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
            // Uses the platform label returned by AppContext.sheardText in the failure message.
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

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Splits each emoji group from AppCache into pages of at most 21 fragments. A group of 50
     * gives 50/21 ≈ 2.38, rounded up to 3 pages holding items 0–20, 21–41 and 42–49. A group of
     * exactly 21 is not split and becomes one page. The indicator is sized to the total page
     * count.
     */
    private void initEmojiViewPager() {
        for (int i = 0; i < AppCache.getEmojiMapList().size(); i++) {

            List<EmojiBean.ResultMapListBean> emojiList = AppCache.getEmojiMapList().get(i);

            if (emojiList.size() > 21) {
                Logger.e("emojiList.size()" + emojiList.size());
                double page = (double)emojiList.size()/21;
                double pages = Math.ceil(page);
                Logger.e("emojiList.size()/21==" + page +"   pages=="+pages);
                for (int j = 0; j < pages; j++) {
                    List<EmojiBean.ResultMapListBean> emojiListM = new ArrayList<>();
                    // The last page of a group takes only the items that remain instead of a full
                    // 21.
                    if ((j+1) * 21 > emojiList.size()) {
                        for (int k = j*21; k < emojiList.size(); k++) {
                            emojiListM.add(emojiList.get(k));
                        }
                    } else {
                        for (int k = j*21; k < (j+1)*21; k++) {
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
        mXindicator.initData(emojiFragmentList.size(), 0);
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

    /**
     * Adds the chosen emoji to the trimmed current text, so trailing spaces typed before it are
     * removed.
     */
    public void onEventMainThread(EmojiEvent event) {
        String getContentText = mContent.getText().toString().trim();

        String sumText = getContentText + event.emoji;
        mContent.setText(sumText);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (emojiLayout.getVisibility() != View.GONE) {
                emojiLayout.setVisibility(View.GONE);
            } else {
                finish();//否则关闭界面，当前所处的Activity从栈顶弹出销毁了。上一个Activity就显示在了界面上。
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
