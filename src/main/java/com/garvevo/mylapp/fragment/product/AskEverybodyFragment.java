/*
 * Pages through the questions asked about a product, which is read from the hosting activity's
 * intent. Each loaded page starts one extra request per question for its newest answer; the answer
 * is written into that question object and the whole list is redrawn. Refresh, load-more and
 * onResume all go through requestCateGoryList, and onResume first resets to page 0 in refresh
 * mode. A header shows the total question count. Opening a question or asking a new one sends a
 * logged-out user to the login screen.
 */
package com.garvevo.mylapp.fragment.product;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.AskEverybodyApdaper;
import com.garvevo.mylapp.base.BaseListFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCommentList;
import com.garvevo.mylapp.model.request.HttpRequestTopicsList;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.model.response.TopicsAnswerByConditionResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class AskEverybodyFragment extends BaseListFragment {
    /**
     * Butter Knife fills these fields through AskEverybodyFragment_ViewBinding, so they must not
     * be private.
     */
    @BindView(R.id.askEverybody_goAskTextView)
    TextView goAskTextView;
    @BindView(R.id.askEverybody_askLayout)
    LinearLayout askLayout;
    Unbinder unbinder;
    /**
     * Holds the latest page of questions only; each successful load replaces it.
     */
    private List<FindCommentResponse> mCouponList;
    private ComboproductBean comboproductBean;
    private View hearder;

    @Override
    protected int getLayoutId() {
        return R.layout.ask_everybody_fragment_layout;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The product must be in the intent under "comboproductBean". Its id, name and buyer count
        // feed the requests and the texts below.
        comboproductBean = (ComboproductBean) getActivity().getIntent().getSerializableExtra("comboproductBean");
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 111);
                } else {
                    FindCommentResponse mResponse = (FindCommentResponse) adapter.getItem(position);
                    UIHelper.toAskDetailActivity(mActivity, comboproductBean, mResponse);
                }

            }
        });
        // Inflated once and added as an adapter header; initHearder later fills in its count text.
        hearder = LayoutInflater.from(mActivity).inflate(R.layout.product_about_question_headerlayout, null);
        mBaseQuickAdapter.addHeaderView(hearder);
        requestCateGoryList();
        goAskTextView.setText("向" + comboproductBean.getCONNUM() + "位已买的人提问");

    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new AskEverybodyApdaper();
    }


    /**
     * Uses the server's total RESULT_COUNT, not the size of the loaded page.
     */
    private void initHearder(int count) {
        TextView mtextView = (TextView) hearder.findViewById(R.id.aboutProductQuestion_textView);
        mtextView.setText("关于" + comboproductBean.getPRODUCT_NAME() + "的" + count + "个问题");
    }

    private void requestCateGoryList() {
        HttpRequestCommentList mComment = new HttpRequestCommentList();
        mComment.setTOPICS_TYPE_ID("99999999");
        // The row window runs from mPage*NorMalCount to one NorMalCount further. With mPage 2 and
        // NorMalCount 10, rows 20 to 30 are requested.
        mComment.setMIN_ROWS(mPage * NorMalCount + "");
        mComment.setMAX_ROWS((mPage * NorMalCount + NorMalCount) + "");
        mComment.setOBJECT_ID(comboproductBean.getMC_PRODUCT_ID());
        mComment.setOBJECT_TYPE("1");
        mComment.setORDER_BY_MENU("t.PUB_TIME");
        // Captured so that the page advances from the page this request asked for.
        final int requestPage = mPage;
        mHttpRequest.requestFindCommentList(mActivity, FindCommentResponse.class, mComment, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                FindCommentResponse mFindCommentResponse = (FindCommentResponse) bean;
                mCouponList = mFindCommentResponse.getRESULT_MAP_LIST();
                // The header text is updated only when the page has questions.
                if (mCouponList.size() != 0) {
                    initHearder(mFindCommentResponse.getRESULT_COUNT());

                }
                // Index i points into mCouponList, and requestCommentDetailList takes that item
                // before its own request starts.
                for (int i = 0; i < mCouponList.size(); i++) {
                    requestCommentDetailList(mCouponList.get(i).getTOPICS_ID(), i);
                }
                // A refresh replaces the data and turns load-more back on, since onResume turned
                // it off. A load-more appends the page instead.
                if (isRefresh) {
                    mBaseQuickAdapter.setNewData(mCouponList);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                } else {
                    mBaseQuickAdapter.addData(mCouponList);
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }

                // Loading stops when the adapter holds the full total or the page has fewer than
                // 10 items. With a total of 23, the third page adds 3 items and 23 equals the
                // total.
                if (mBaseQuickAdapter.getData().size() == mFindCommentResponse.getRESULT_COUNT() || mCouponList.size() < 10) {
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                progressDialog.dismiss();
                // On failure mPage stays unchanged, so the next refresh or load-more asks for the
                // same page again.
                mPage = requestPage + 1;

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mSwipeRefreshLayout.setEnabled(true);
                    mBaseQuickAdapter.loadMoreComplete();
                }
                progressDialog.dismiss();
                toast("加载失败，请重试");
            }
        });

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads after the base class's refresh handling.
        requestCateGoryList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Loads the next page after the base class's load-more handling.
        requestCateGoryList();
    }

    @OnClick(R.id.askEverybody_askLayout)
    public void onViewClicked() {
        // The ask screen needs a logged-in user, so a missing user goes to login with request code
        // 111.
        if (AppCache.getUser() == null) {
            UIHelper.toLoginActivity(mActivity, 111);
        } else {
            UIHelper.toAskActivity(this, comboproductBean.getMC_PRODUCT_ID(), comboproductBean);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back, for example after posting a question, reloads from page 0 and replaces the
        // list.
        isRefresh = true;
        mPage = 0;
        mBaseQuickAdapter.setEnableLoadMore(false);
        requestCateGoryList();
    }

    /**
     * Asks for the single newest answer of one question: rows 0 to 1, sorted by publish time
     * descending.
     */
    private void requestCommentDetailList(String TOPICS_ID, final int position) {
        HttpRequestTopicsList mTopics = new HttpRequestTopicsList();
        mTopics.setTOPICS_ID(TOPICS_ID);
        mTopics.setTOPICS_TYPE_ID("99999999");
        mTopics.setORDER_BY_DESC("desc");
        mTopics.setORDER_BY_MENU("tn.PUB_TIME");
        mTopics.setOBJECT_ID(comboproductBean.getMC_PRODUCT_ID());
        mTopics.setOBJECT_TYPE("1");
        mTopics.setMIN_ROWS("0");
        mTopics.setMAX_ROWS("1");
        // Taken before the request, so the answer lands on this object even if mCouponList is
        // replaced by a later page.
        final FindCommentResponse mItem = mCouponList.get(position);
        mHttpRequest.requestgetTopicsAnswerByConditionList(mActivity, TopicsAnswerByConditionResponse.class, mTopics, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                TopicsAnswerByConditionResponse mResponse = (TopicsAnswerByConditionResponse) bean;
                List<TopicsAnswerByConditionResponse> mPostList = mResponse.getRESULT_MAP_LIST();
                // a question without answers has nothing to show
                if (mPostList == null || mPostList.isEmpty()) {
                    return;
                }
                mItem.setAnswerStr(mPostList.get(0).getTOPICS_ANSWER_CONTENT());
                // Every answer that arrives redraws the whole list.
                mBaseQuickAdapter.notifyDataSetChanged();
            }

            // Errors are ignored, and the question is simply shown without an answer.
            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        }, 1022);
    }


}
