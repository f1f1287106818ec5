/*
 * Shows one product question: a header with the product image and name, the question title and an
 * answer count, above a paged list of answers, plus an input bar for posting an answer, liking
 * answers and inserting emoji. The product and question arrive as serializable intent extras and
 * are read by the header and by every request. The first load, pull-to-refresh, load-more and the
 * delayed reload after posting all go through requestCommentDetailList, steered by the shared
 * mPage and isRefresh. A purchase check unlocks the input and the emoji panel, and emoji arrive as
 * EventBus events while the screen is started.
 */
package com.garvevo.mylapp.ui.product;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.AnswerListAdapter;
import com.garvevo.mylapp.adapter.EmojiFragmentAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestAddTopicsAnswer;
import com.garvevo.mylapp.model.request.HttpRequestCheckDianZan;
import com.garvevo.mylapp.model.request.HttpRequestDZ;
import com.garvevo.mylapp.model.request.HttpRequestIsBuyProduct;
import com.garvevo.mylapp.model.request.HttpRequestTopicsList;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.EmojiBean;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.model.response.IsBuyProductBean;
import com.garvevo.mylapp.model.response.TopicsAnswerByConditionResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.ButtonUtils;
import com.garvevo.mylapp.tools.EmojiEvent;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.tools.Xcircleindicator;
import com.garvevo.mylapp.ui.EmojiFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits mPage, isRefresh, NorMalCount, userId, the progress dialog, the HTTP helper, the swipe
 * layout and the refresh and load-more callbacks from the base list activity.
 */
public class AskDetailActivity extends BaseListActivity{

    /**
     * Points to the most recently initialized instance; it is set in initView and never cleared
     * here.
     */
    public static AskDetailActivity instans;

    @BindView(R.id.askDetaiActivity_edittextView)
    EditText mEditText;
    @BindView(R.id.askDetaiActivity_answerButton)
    TextView answerButton;
    private TextView answerNumber;//回答的数量
    private View header;
    private ComboproductBean comboproductBean;
    private FindCommentResponse mResponse;

    /**
     * Id of the answer last tapped in the list; the like request sends this field, so an item
     * click must set it before a like is sent.
     */
    private String TOPICS_ANSWER_ID;

    /**
     * zanTV and agreeNum are captured together on each item click, and the like success handler
     * writes agreeNum + 1 into zanTV.
     */
    private TextView zanTV;
    /**
     * Method name sent with the like request to add a like.
     */
    private final String ADDZan="addTopicsAnswerAgree";
    private int agreeNum=0;//回答被赞的数量
    @BindView(R.id.newsDetailsEmojiButton)
    ImageView emojiButton;//表情按钮
    @BindView(R.id.emojiLayout)
    LinearLayout emojiLayout;
    @BindView(R.id.emojiViewPager)
    ViewPager emojiViewPager;

    @BindView(R.id.Xcircleindicator)
    Xcircleindicator mXindicator;

    public List<Fragment> emojiFragmentList = new ArrayList<Fragment>();
    /**
     * Set to true only when the purchase check finds at least one purchase; it gates the emoji
     * panel toggle.
     */
    private boolean isbuy=false;//是否购买过

    @Override
    protected int getLayoutId() {
        return R.layout.askdetailactivitylayout;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new AnswerListAdapter();
    }

    private Handler mHandler = new Handler();
    /**
     * Reloads from the first page: resetting mPage to 0 and setting isRefresh makes the success
     * handler replace the list instead of appending, and disabling load-more stops a page request
     * from running alongside the reload.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mPage = 0;
            isRefresh=true;
            mBaseQuickAdapter.setEnableLoadMore(false);
            requestCommentDetailList();
        }
    };


    @Override
    protected void initView() {
        super.initView();
        // The first list response dismisses this dialog, whether it succeeds or fails.
        progressDialog.show();
        initEmojiViewPager();
        instans=this;
        setToolbarTitle("问题详情");
        // Turns off the adapter's empty view, so an empty answer list shows only the header.
        mBaseQuickAdapter.isUseEmpty(false);
        Intent intent = getIntent();
        // Both extras are used without null checks in initHeader and in every request, so the
        // caller must supply them.
        comboproductBean = (ComboproductBean) intent.getSerializableExtra("comboproductBean");
        mResponse = (FindCommentResponse) intent.getSerializableExtra("mResponse");
        // The header is added before the first request because the success handler writes the
        // answer count into a view inside it.
        header = LayoutInflater.from(mActivity).inflate(R.layout.askdetail_header_layout, null);
        mBaseQuickAdapter.addHeaderView(header);
        initHeader();
        requestCommentDetailList();//请求评论回复列表

        // Any child click first records the tapped answer's id, like-count view and current like
        // count into fields. Only a click on the like count starts the check, and it is debounced
        // so repeated fast taps are dropped.
        mXRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               TopicsAnswerByConditionResponse mresponse= (TopicsAnswerByConditionResponse) adapter.getItem(position);
                TOPICS_ANSWER_ID=mresponse.getTOPICS_ANSWER_ID();
                zanTV= (TextView) view.findViewById(R.id.answer_item_dzNumber);
                agreeNum =mresponse.getAGREE_COUNT();
                switch (view.getId()){
                    case R.id.answer_item_dzNumber:
                        if (!ButtonUtils.isFastDoubleClick(R.id.tv_comment_count)) {
                            progressDialog.show();
                            requeCheckDianZan(TOPICS_ANSWER_ID);
                        }
                        break;
                }
            }
        });
        //设置EditText过滤
        mEditText.setFilters(emojiFilters);
        // The answer button is enabled only while the box holds text; the purchase check can also
        // enable it.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    answerButton.setEnabled(false);
                    answerButton.setBackgroundResource(R.drawable.ask_background_n);
                } else {
                    answerButton.setEnabled(true);
                    answerButton.setBackgroundResource(R.drawable.ask_background_y);
                }
            }
        });

        //查询是否购买过
        if (AppCache.getUser()!=null){
            // The check reads the current user's id, so it runs only when a user is cached.
            requestCheckIsBuy();
        }
    }

    /**
     * 设置头部
     */
    private void initHeader() {
        // Kept in a field so the list callback can update the answer count.
        answerNumber = header.findViewById(R.id.askDetailActivity_answerNumberTextView);
        ImageView productImageView = header.findViewById(R.id.askDetailActivity_productImageView);
        // The image URL is the app's image base plus the product's link, with a local placeholder
        // drawable.
        GlideUtils.loadImage(mActivity, AppContext.ImageUrl() + comboproductBean.getHLINK_TO(), R.drawable.taocan01, productImageView);
        TextView productNameTV = header.findViewById(R.id.askDetailActivity_productName);
        productNameTV.setText(comboproductBean.getPRODUCT_NAME());


        TextView questionTV = header.findViewById(R.id.askDetailActivity_questionTextView);
        questionTV.setText(mResponse.getTOPICS_TITLE());
        TextView iWannaAsk = header.findViewById(R.id.askDetailActivity_IwannaAskTextView);
        // Opens the ask screen for the same product.
        iWannaAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               UIHelper.toAskActivity(mActivity,comboproductBean.getMC_PRODUCT_ID(),comboproductBean);
            }
        });

    }

    /*
    问题详情下面的列表
     */
    private void requestCommentDetailList() {
        // Requests one page of answers for this question, newest first by publish time. Rows run
        // from mPage*NorMalCount to (mPage+1)*NorMalCount; for example, if NorMalCount were 10,
        // page 2 would ask for rows 20 to 30.
        HttpRequestTopicsList mTopics = new HttpRequestTopicsList();
        mTopics.setTOPICS_ID(mResponse.getTOPICS_ID());
        mTopics.setTOPICS_TYPE_ID("99999999");
        mTopics.setORDER_BY_DESC("desc");
        mTopics.setORDER_BY_MENU("tn.PUB_TIME");
        mTopics.setOBJECT_ID(comboproductBean.getMC_PRODUCT_ID());
        mTopics.setOBJECT_TYPE("1");
        mTopics.setMIN_ROWS(mPage * NorMalCount + "");
        mTopics.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestgetTopicsAnswerByConditionList(this, TopicsAnswerByConditionResponse.class, mTopics, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                // This local mResponse shadows the question field inside the callback.
                TopicsAnswerByConditionResponse mResponse = (TopicsAnswerByConditionResponse) bean;
                List<TopicsAnswerByConditionResponse> mPostList = mResponse.getRESULT_MAP_LIST();
                answerNumber.setText("共" + mResponse.getRESULT_COUNT() + "条回答");
                // A refresh replaces the data and turns load-more back on, after the reload
                // runnable turned it off; a load-more appends the page and marks that load as
                // done.
                if (isRefresh) {
                    mBaseQuickAdapter.setNewData(mPostList);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                } else {
                    mBaseQuickAdapter.addData(mPostList);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }
                // Stops load-more when all rows are shown or the page came back with fewer than 10
                // items. For example, with 23 answers and pages of 10, the third page returns 3
                // items and paging ends.
                if (mBaseQuickAdapter.getData().size() == mResponse.getRESULT_COUNT() || mPostList.size()<10) {
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                // Only a successful response advances the page, so a failed load-more asks for the
                // same window again.
                mPage++;
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("网络加载失败，试试下拉刷新");
            }
        }, 1022);
    }

    /*
    回答
     */
    private void requestAddTopicsAnswer(String content) {
        // Posts the answer under the current user id. On success it clears the box and reloads
        // from the first page after a one-second delay through mRunnable.
        HttpRequestAddTopicsAnswer mAnswer = new HttpRequestAddTopicsAnswer();
        mAnswer.setTOPICS_ID(mResponse.getTOPICS_ID());
        mAnswer.setUSER_ID(userId);
        mAnswer.setTOPICS_ANSWER_CONTENT(content);
        mHttpRequest.requestAddTopicsAnswer(this, BaseBean.class, mAnswer, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("回答成功");
                mEditText.setText("");
                mHandler.postDelayed(mRunnable, 1000);
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();

            }
        });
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

    /**
     * 检查是否赞过
     */
    private void requeCheckDianZan(String id) {
        HttpRequestCheckDianZan mrequest = new HttpRequestCheckDianZan();
        mrequest.setUSER_ID(AppCache.getUser().getUSER_ID());
        mrequest.setTOPICS_ANSWER_ID(id);
        // A success response means this user has already liked the answer. A failure whose message
        // contains the server's no-existing-relation text means there is no like yet, so the like
        // is added; any other failure shows an error.
        mHttpRequest.requestCheckDianzan(mActivity, BaseBean.class, mrequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("您已点过赞了哦^.^~");
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                if (bean.MESSAGE.contains("没有获取存在的关注关系")){
                    requesAddDelDianZan(ADDZan);
                }else {
                    toast("点赞失败");
                }
            }
        });
    }

    /**
     * 点赞
     */
    private void requesAddDelDianZan(String method) {
        // Sends the add-like method for the answer id stored by the last item click.
        HttpRequestDZ mRequest = new HttpRequestDZ();
        mRequest.setMethod(method);
        mRequest.setTOPICS_ANSWER_ID(TOPICS_ANSWER_ID);
        mRequest.setUSER_ID(AppCache.getUser().getUSER_ID());
        mHttpRequest.requestTopicDianZan(mActivity, BaseBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                    // Updates the count locally from the value read at click time instead of
                    // fetching it again, so 4 becomes 5, and switches the icon to the liked
                    // drawable.
                    zanTV.setText(agreeNum+1 + "");
                    zanTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.find_dz_o, 0, 0, 0);
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("点赞失败");
            }
        });
    }

    /**
     * 查询是否购买过
     */
    private void requestCheckIsBuy(){
        Logger.e("查询是否购买过");
        HttpRequestIsBuyProduct mrequest=new HttpRequestIsBuyProduct();
        mrequest.setUserId(AppCache.getUser().getUSER_ID());
        mrequest.setMcProductId(comboproductBean.getMC_PRODUCT_ID());
        mHttpRequest.requestCheckIsBuyProduct(mActivity, IsBuyProductBean.class, mrequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                IsBuyProductBean mbean= (IsBuyProductBean) bean;
                // Any purchase count above zero unlocks the hint, the input and the answer button;
                // a count of zero or a failure leaves them unchanged.
                if (mbean.getRESULT_COUNT()>0){
                    mEditText.setHint("请输入您的回答内容");
                    mEditText.setEnabled(true);
                    answerButton.setEnabled(true);
                    isbuy=true;
                }
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }


    /*
    点击事件：返回、回答、表情
     */
    @OnClick({R.id.askDetaiActivity_goBackButton, R.id.askDetaiActivity_answerButton, R.id.newsDetailsEmojiButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.askDetaiActivity_goBackButton:
                finish();
                break;
            case R.id.askDetaiActivity_answerButton:
                // Posting closes the emoji panel first.
                emojiLayout.setVisibility(View.GONE);
                // Without a user id, this opens login with request code 1 instead of posting.
                if (TextUtils.isEmpty(userId)) {
                        UIHelper.toLoginActivity(mActivity,1);
                } else {
                    // Text that is only whitespace trims to empty and is not sent.
                    String content = mEditText.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        progressDialog.show();
                        requestAddTopicsAnswer(content);
                    }
                }
                break;
            case R.id.newsDetailsEmojiButton:
                // The panel toggles only after the purchase check has succeeded.
                if (isbuy){
                    if (emojiLayout.getVisibility() == View.GONE) {
                        emojiLayout.setVisibility(View.VISIBLE);
                    } else {
                        emojiLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    //注册Eventbus，插入Emoji事件
    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means emoji events arrive only while
        // the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //加载ViewPager
    private void initEmojiViewPager() {
        // Each cached emoji group becomes one or more fragments of at most 21 emoji. A group of 50
        // gives 50/21 = 2.38, rounded up to 3 pages holding items 0-20, 21-41 and 42-49; a group
        // of exactly 42 gives two full pages, and a group of 21 or fewer stays on one page.
        for (int i = 0; i < AppCache.getEmojiMapList().size(); i++) {
            List<EmojiBean.ResultMapListBean> emojiList = AppCache.getEmojiMapList().get(i);
            if (emojiList.size() > 21) {
                Logger.e("emojiList.size()" + emojiList.size());
                double page = emojiList.size() / 21.0;
               double pages = Math.ceil(page);
                Logger.e("emojiList.size()/21==" + page + "   pages==" + pages);
                for (int j = 0; j < pages; j++) {
                    List<EmojiBean.ResultMapListBean> emojiListM = new ArrayList<>();
                    // Only the last page can be short, so its loop stops at the end of the list.
                    if ((j + 1) * 21 > emojiList.size()) {
                        for (int k = j * 21; k < (emojiList.size()); k++) {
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
        // The indicator's dot count equals the total number of fragments across all groups.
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

                // Keeps the indicator dot in step with the swiped page.
                mXindicator.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //监听Eventbus，并插入表情图
    public void onEventMainThread(EmojiEvent event) {
        // EventBus calls this on the main thread for each EmojiEvent. The emoji is appended to the
        // trimmed text, so any trailing spaces before it are dropped.
        String getContentText = mEditText.getText().toString().trim() + event.emoji;
        mEditText.setText(getContentText);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open emoji panel first and otherwise finishes the screen, returning false
        // either way; other keys go to the base class.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (emojiLayout.getVisibility() != View.GONE) {
                emojiLayout.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
