/*
 * Shows one topic answer passed in through the launching Intent (avatar, name with a gender icon,
 * HTML content with inline images, an image grid and the time), with a paged list of its replies
 * fetched from the server below it. initData fills this header and makes the first getCommentsList
 * call. onRefresh and onLoadMoreRequested reuse that call, and mPage advances after each
 * successful page. The toUserId field decides who the next submitted reply is addressed to: it is
 * set from the Intent or from the long-press popup, and cleared after a successful post. Emoji
 * pages are built in initView, and emoji taps arrive through EventBus while the activity is
 * started.
 */
package com.garvevo.mylapp.ui.find;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.EmojiFragmentAdapter;
import com.garvevo.mylapp.adapter.TopicCommentsDetailAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCommentsDetail;
import com.garvevo.mylapp.model.request.HttpRequestRecomments;
import com.garvevo.mylapp.model.request.HttpRquestDeleteComments;
import com.garvevo.mylapp.model.response.CommentsBean;
import com.garvevo.mylapp.model.response.EmojiBean;
import com.garvevo.mylapp.model.response.TopicCommentListBean;
import com.garvevo.mylapp.model.response.TopicsAnswerByConditionResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.EmojiEvent;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.tools.UIUtils;
import com.garvevo.mylapp.tools.Xcircleindicator;
import com.garvevo.mylapp.ui.EmojiFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题评论界面Activity
 */

public class TopicCommentDetailActivity extends BaseListActivity {


    @BindView(R.id.edit_content)
    EditText mContent;
    @BindView(R.id.tv_title)
    TextView commentContentTextView;
    @BindView(R.id.img_user_header)
    ImageView iconImageView;
    @BindView(R.id.tv_comment_name)
    TextView nameTextView;
    @BindView(R.id.nineGrid)
    NineGridView mNineGridView;
    @BindView(R.id.tv_comment_date)
    TextView timeTextView;

    /**
     * The answer this screen shows, read from the "TOPICS_ANSWER_ID" extra. Every request here
     * takes its TOPICS_ANSWER_ID from it, so it must be set before getCommentsList, commitComments
     * or deleteComment run.
     */
    private TopicsAnswerByConditionResponse mresponse;
    /**
     * Holds the most recently created long-press popup, and the popup's click handlers dismiss it
     * through this field.
     */
    private PopupWindow window;
    /**
     * An empty or null value means the next reply goes to the answer itself, because
     * commitComments only sends TO_USER_ID when this is non-empty.
     */
    private String toUserId; //用户评论信息的话题回复用户ID
    @BindView(R.id.Xcircleindicator)
    Xcircleindicator mXindicator;
    @BindView(R.id.emojiLayout)
    LinearLayout emojiLayout;
    @BindView(R.id.chat_input_layout)
    LinearLayout chatLayout;
    @BindView(R.id.emojiViewPager)
    ViewPager emojiViewPager;
    /**
     * Holds one EmojiFragment per page of at most 21 emoji across all emoji groups; it is filled
     * by initEmojiViewPager and given to the pager adapter.
     */
    public List<Fragment> emojiFragmentList = new ArrayList<Fragment>();
    private View parentView;
    /**
     * Holds only the page returned by the latest response; the adapter holds the accumulated list.
     */
    private List<TopicCommentListBean> topicCommentList;
    /**
     * The comment passed in the "mCommentBean" extra. It is null when the screen opens without a
     * specific comment to reply to.
     */
    private CommentsBean mCommentBean;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new TopicCommentsDetailAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topiccommentsdetail;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("评论详情");
        // The adapter's empty view is turned off; an empty result is reported with a toast in
        // getCommentsList instead.
        mBaseQuickAdapter.isUseEmpty(false);
        initEmojiViewPager();
        setIsTouchHideInput(false);
        // The decor view is kept as the anchor that showPopwindow needs for showAtLocation.
        parentView = getWindow().getDecorView();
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
        mXRecyclerView.addOnItemTouchListener(new OnItemLongClickListener() {
            @Override
            public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                TopicCommentListBean mTopicCommentBean = (TopicCommentListBean) adapter.getItem(position);
                // The popup offers delete only when a user is logged in and that user's id equals
                // the comment author's id; the other two branches both open it without delete.
                if (AppCache.getUser() != null) {
                    if (mTopicCommentBean.getUSER_ID().equals(AppCache.getUser().getUSER_ID())) {
                        showPopwindow(true, mTopicCommentBean, position);
                    } else {
                        showPopwindow(false, mTopicCommentBean, position);
                    }
                } else {
                    showPopwindow(false, mTopicCommentBean, position);
                }
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        mresponse = (TopicsAnswerByConditionResponse) intent.getSerializableExtra("TOPICS_ANSWER_ID");
        mCommentBean = (CommentsBean) intent.getSerializableExtra("mCommentBean");
        if (mCommentBean != null) {
            // The string concatenation turns the author id into a String so it can be sent as
            // TO_USER_ID.
            toUserId = mCommentBean.getUSER_ID() + "";
        }
        // The hint names the reply target when there is one, and otherwise falls back to the
        // generic prompt that commitComments also restores.
        if (TextUtils.isEmpty(toUserId)) {
            mContent.setHint("回复评论");
        } else {
            mContent.setHint("回复" + mCommentBean.getNICK_NAME());
        }
        // An icon value containing "http" is used as a full URL. Any other value is treated as a
        // relative path and prefixed with AppContext.ImageUrl(), so "/a.png" becomes ImageUrl() +
        // "/a.png". The sex is passed to the loader as text.
        if (mresponse.getIMG_ICON() != null && mresponse.getIMG_ICON().contains("http")) {
            GlideUtils.loadCircleImage(mActivity, mresponse.getIMG_ICON(), iconImageView, mresponse.getSEX() + "");
        } else {
            GlideUtils.loadCircleImage(mActivity, AppContext.ImageUrl() + mresponse.getIMG_ICON(), iconImageView, mresponse.getSEX() + "");
        }
        nameTextView.setText(mresponse.getNICK_NAME());

        // A sex of 1 shows the male icon and 2 shows the female icon; any other value clears the
        // drawable to the right of the name.
        if (mresponse.getSEX() == 1) {
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.man, 0);
        } else if (mresponse.getSEX() == 2) {
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.woman, 0);
        } else {
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The grid is shown only when there are images, and a single image is drawn at 100dp.
        if (mresponse.getImageGridArr().size() > 0) {
            mNineGridView.setVisibility(View.VISIBLE);
            mNineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, mresponse.getImageGridArr()));
            mNineGridView.setSingleImageSize((int) UIUtils.dpToPx(mActivity, 100f));
        } else {
            mNineGridView.setVisibility(View.GONE);
        }
        // The answer body is HTML; the image getter loads the <img> sources into the TextView, and
        // no tag handler is used.
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(mActivity, commentContentTextView);
        Spanned spanned = Html.fromHtml(mresponse.getTOPICS_ANSWER_CONTENT(),
                htmlImageGetter, null);
        commentContentTextView.setText(spanned);
        timeTextView.setText(mresponse.getPUB_TIME());
        getCommentsList();
    }

    /**
     * 获取当前评论下的评论内容
     */
    private void getCommentsList() {
        HttpRequestCommentsDetail mRequest = new HttpRequestCommentsDetail();
        mRequest.setTOPICS_ANSWER_ID(mresponse.getTOPICS_ANSWER_ID());
        // The rows are requested as a window [mPage*NorMalCount, mPage*NorMalCount+NorMalCount].
        // With a page size of 10 and mPage 2, the request sends MIN_ROWS "20" and MAX_ROWS "30".
        mRequest.setMIN_ROWS(mPage * NorMalCount + "");
        mRequest.setMAX_ROWS(mPage * NorMalCount + NorMalCount + "");
        mHttpRequest.requestTopicCommentsList(mActivity, TopicCommentListBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                TopicCommentListBean mTopicCommentListBean = (TopicCommentListBean) bean;
                topicCommentList = mTopicCommentListBean.getRESULT_MAP_LIST();
                // An empty page only shows a toast and then continues through the same path, so a
                // refresh still replaces the list with the empty result.
                if (topicCommentList.size() == 0) {
                    toast("没有找到相关评论");
                }
                // A refresh replaces the data and stops the spinner. A load-more appends the page
                // and re-enables pull-to-refresh.
                if (isRefresh) {
                    mBaseQuickAdapter.setNewData(topicCommentList);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                } else {
                    mBaseQuickAdapter.addData(topicCommentList);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }
                // Loading more stops once the adapter holds RESULT_COUNT rows or a page has fewer
                // than 10 items. For example, with 23 results the pages of 10, 10 and 3 end at the
                // third page. Passing false keeps the end footer visible.
                if (mBaseQuickAdapter.getData().size() == mTopicCommentListBean.getRESULT_COUNT() ||
                        topicCommentList.size() < 10) {
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                // mPage is incremented after every successful response, including a refresh, so
                // the next call asks for the following window.
                mPage++;
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    /**
     * 提交评论
     *
     * @param commentContent 评论的内容
     */
    private void commitComments(String commentContent) {
        // This needs a logged-in user because it reads AppCache.getUser() directly; onViewClicked
        // checks for that before calling it and also shows the progress dialog that the callbacks
        // dismiss.
        HttpRequestRecomments mRequest = new HttpRequestRecomments();
        mRequest.setCOMMENT_CONTENT(commentContent);
        mRequest.setTOPICS_ANSWER_ID(mresponse.getTOPICS_ANSWER_ID());
        mRequest.setUSER_ID(AppCache.getUser().getUSER_ID());
        if (!TextUtils.isEmpty(toUserId)) {
            mRequest.setTO_USER_ID(toUserId);
        }
        mHttpRequest.requestCommitTopicComments(mActivity, BaseBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                mContent.setText("");
                progressDialog.dismiss();
                toast("评论成功!");
                // After a successful post, the reply target and hint are reset so the next post
                // goes to the answer itself.
                toUserId = null;
                mContent.setHint("回复评论");
                onRefresh();     //提交后就刷新数据
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("评论失败，请重试!");
            }
        });
    }

    /**
     * 删除评论
     *
     * @param answerCommentId
     */
    private void deleteComment(String answerCommentId, final int position) {
        // On success, the row is removed at the position captured when the popup opened, so it
        // only matches the deleted comment if the list has not changed since then.
        HttpRquestDeleteComments mReuqest = new HttpRquestDeleteComments();
        mReuqest.setANSWER_COMMENT_ID(answerCommentId);
        mReuqest.setTOPICS_ANSWER_ID(mresponse.getTOPICS_ANSWER_ID());
        mHttpRequest.requestDeleteTopicComments(mActivity, BaseBean.class, mReuqest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                mBaseQuickAdapter.remove(position);
                toast("删除成功");
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("删除失败，请重试!");
            }
        });
    }

    /**
     * A pull-to-refresh runs the base handling first and then refetches with the same
     * getCommentsList call.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        getCommentsList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        getCommentsList();
    }

    @Override
    protected void onStart() {
        // Registration in onStart is paired with unregistration in onStop, so emoji events are
        // delivered only while the activity is started.
        super.onStart();
        //注册eventbus事件
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each emoji group from AppCache is split into pages of 21. A group of 45 gives 45/21.0 =
     * 2.14, rounded up to 3 pages: items 0 to 20, 21 to 41, and 42 to 44. A group of 21 or fewer
     * becomes one fragment holding the list itself.
     */
    private void initEmojiViewPager() {
        for (int i = 0; i < AppCache.getEmojiMapList().size(); i++) {
            List<EmojiBean.ResultMapListBean> emojiList = AppCache.getEmojiMapList().get(i);
            if (emojiList.size() > 21) {
                Logger.e("emojiList.size()" + emojiList.size());
                double page = emojiList.size() / 21.0;
                double pages = Math.ceil(page);
                Logger.e("emojiList.size()/21==" + page + "   pages==" + pages);
                for (int j = 0; j < pages; j++) {
                    List<EmojiBean.ResultMapListBean> emojiListM = new ArrayList<>();
                    // This branch handles the last, partial page, which stops at the list size
                    // instead of (j+1)*21.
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
        // The indicator is sized to the total number of pages over all groups and starts on page
        // 0.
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

    /**
     * EventBus calls this on the main thread because of its onEventMainThread name. The whole text
     * is replaced by the trimmed text plus the emoji, so "hi " followed by an emoji becomes "hi"
     * plus the emoji.
     */
    public void onEventMainThread(EmojiEvent event) {
        String getContentText = mContent.getText().toString().trim() + event.emoji;
        mContent.setText(getContentText);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here without calling super: the first press closes an open emoji
        // panel and a press with the panel closed finishes the activity. The method returns false
        // in both cases.
        boolean consumed = false;
        // 监听按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 隐藏表情布局
            if (emojiLayout.getVisibility() != View.GONE) {
                emojiLayout.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @OnClick({R.id.img_selector_image, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_selector_image:
                // The emoji button toggles the panel between visible and gone.
                if (emojiLayout.getVisibility() == View.GONE) {
                    emojiLayout.setVisibility(View.VISIBLE);
                } else {
                    emojiLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_submit:
                // Submitting always hides the panel first. A guest is sent to login with request
                // code 111. Empty text is rejected, but text of only spaces still passes this
                // check.
                emojiLayout.setVisibility(View.GONE);
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 111);
                } else {
                    if (TextUtils.isEmpty(mContent.getText())) {
                        toast("请输入回复内容");
                    } else {
                        progressDialog.show();
                        commitComments(mContent.getText().toString());
                    }
                }
                break;
        }

    }

    /**
     * 弹窗评论信息
     *
     * @param isDelete
     */
    private void showPopwindow(boolean isDelete, final TopicCommentListBean topicBean, final int position) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.topiccommentsdetails_popwindow_layout, null, false);
        TextView cancel = (TextView) contentView.findViewById(R.id.popwindowCancel);
        TextView delete = (TextView) contentView.findViewById(R.id.popwindowDelete);
        TextView comments = (TextView) contentView.findViewById(R.id.popwindowComments);
        if (isDelete) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The author id is used as-is for the next reply's TO_USER_ID, and the hint names
                // that author until a successful post resets it.
                toUserId = topicBean.getUSER_ID();
                mContent.setHint("回复" + topicBean.getNICK_NAME());
                window.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                deleteComment(topicBean.getANSWER_COMMENT_ID(), position);
                window.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A transparent background is set so the popup can be dismissed by touches outside its
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }
}
