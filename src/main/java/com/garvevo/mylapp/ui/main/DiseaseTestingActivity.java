/*
 * Runs a self-check questionnaire one question per page. The type code from the launching intent
 * is exchanged for a type id, that id fetches the full question list, and each question's answer
 * options are fetched on demand, with onSuccess telling the responses apart by request code. Every
 * loaded page of options is kept in selectedItemList, indexed by page, with totleSelectedNum as
 * the page on screen, so the back and forward buttons replay pages without new requests. Picking
 * an option whose next id is 0 ends the test: scores are summed and scaled by title, then handed
 * with the recorded answers to DiseaseTestingTransferActivity.
 */
package com.garvevo.mylapp.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.DiseaseTestingAdapter;
import com.garvevo.mylapp.base.AppManager;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestHealthTestBean;
import com.garvevo.mylapp.model.request.HttpRequestHealthTestBeanId;
import com.garvevo.mylapp.model.request.HttpRequestHealthTestDesBean;
import com.garvevo.mylapp.model.request.HttpRequestRegNumber;
import com.garvevo.mylapp.model.response.DiseaseTestingJsonBean;
import com.garvevo.mylapp.model.response.DiseaseTestingListResponse;
import com.garvevo.mylapp.model.response.HealthTestingBean;
import com.garvevo.mylapp.model.response.HealthTestingResponse;
import com.garvevo.mylapp.model.response.Number;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.SharedUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @params 疾病测试详情Activity
 **/
public class DiseaseTestingActivity extends BaseListActivity implements HttpCallBack{

    @BindView(R.id.disease_testing_title)
    TextView diseaseTestingTitle;
    @BindView(R.id.last_question)
    TextView lastQuestion;
    @BindView(R.id.next_question)
    TextView nextQuestion;
    @BindView(R.id.disease_progressBar)
    ProgressBar diseaseProgressBar;
    @BindView(R.id.disease_page_num)
    TextView diseasePageNum;

    /**
     * Answer records, one per answered page in page order, passed to the result screen; trimmed to
     * the current page before a new answer is appended.
     */
    private ArrayList<DiseaseTestingJsonBean> mList;
    /**
     * Every question of the test in order; an option's next id is a 1-based position in this list,
     * and its size is the page total shown.
     */
    private List<DiseaseTestingListResponse> mTitleList;
    private List<DiseaseTestingListResponse> mDesList;
    private int Requstcode = 0;
    /**
     * itemScore holds the score of the option whose next-question request is in flight and is
     * stored only once that request succeeds; answerPosition is that option's row.
     */
    private int itemScore,index=1,allItemScore=0,answerPosition;
    private Intent intent;
    private DiseaseTestingAdapter madapter = new DiseaseTestingAdapter();
    private String title;
    private double totalScore;
    /**
     * Index into selectedItemList of the page on screen; -1 until the first options arrive, which
     * is how onSuccess tells the first page from an answered one.
     */
    private int totleSelectedNum = -1;
    /**
     * itemScoreList holds the chosen option's score for each answered page, at that page's index.
     */
    private List<Integer> itemScoreList, changeList;
    private List<List<DiseaseTestingListResponse>> selectedItemList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disease_testing;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected void initView() {
        super.initView();
        // Keeps the adapter's empty view hidden while the first options are still loading.
        mBaseQuickAdapter.isUseEmpty(false);
        progressDialog.show();
        changeList = new ArrayList<>();
        changeList.add(index);
        // These three count requests only fill AppCache and are independent of the questionnaire.
        getRegNumber();
        requestConsultNum();
        requestBuyNum();
        mSwipeRefreshLayout.setEnabled(false);
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // After stepping back, mList still holds answers for later pages; dropping them
                // lets toJson append this answer at the current page's index, e.g. four records
                // with totleSelectedNum 1 leave one.
                if (mList.size() > totleSelectedNum){
                    int removeCount = mList.size() - totleSelectedNum;
                    for (int i=0;i<removeCount;i++){
                        mList.remove(mList.size() -1);
                    }
                }
                toJson(position);
                // A next id of 0 marks an option that ends the test.
                if (selectedItemList.get(totleSelectedNum).get(position).getSELFCHECK_NUMBER_NEXT_ID() == 0) {
                    mBaseQuickAdapter.notifyItemChanged(position);
                    // Adds the scores of the pages before this one; the size bound stops at pages
                    // whose score was never stored.
                    for (int i=0;i<totleSelectedNum && i<itemScoreList.size();i++){
                        allItemScore += itemScoreList.get(i);
                    }
                    // ORDER_BY_NUMBER is used as the option's score and is parsed from text.
                    allItemScore += Integer.valueOf(selectedItemList.get(totleSelectedNum).get(position).getORDER_BY_NUMBER());
                    Logger.d("itemScore = " + allItemScore);
                    // Scaling depends on the keyword in the title, e.g. a summed score of 6 gives
                    // 60 for the first keyword and 7.5 for the second; any other title leaves
                    // totalScore unchanged, 0 at first.
                    if (title.contains("肛肠")){
                        totalScore = allItemScore * 10; //肛肠
                    }else if (title.contains("便秘")){
                        totalScore = allItemScore * 1.25; //便秘
                    }
                    selectedItemList.get(totleSelectedNum).get(position).setSelected(true);
                    mBaseQuickAdapter.notifyDataSetChanged();
                    final DiseaseTestingListResponse chosenItem = selectedItemList.get(totleSelectedNum).get(position);
                    // The 200 ms delay lets the selected state show before any open transfer
                    // screen is closed and a new one is started with the answer, score text,
                    // records and type; this screen then finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppManager.getAppManager().finishActivity(DiseaseTestingTransferActivity.class);
                            UIHelper.toDiseaseTestingTransferActivity(DiseaseTestingActivity.this, chosenItem, totalScore + "", mList,intent.getStringExtra("type"));
                            finish();
                        }
                    },200);
                }else{
                    // Clicking the option already chosen does nothing, so the next question is not
                    // fetched twice.
                    if (!selectedItemList.get(totleSelectedNum).get(position).isSelected()){
                        // Only one option per page is marked, so clearing the first marked one is
                        // enough.
                        for (int i=0;i<selectedItemList.get(totleSelectedNum).size();i++){
                            if (selectedItemList.get(totleSelectedNum).get(i).isSelected()){
                                selectedItemList.get(totleSelectedNum).get(i).setSelected(false);
                                mBaseQuickAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        final TextView textView = (TextView)view.findViewById(R.id.disease_adapter_num);
                        // After 200 ms the row shows a check mark and the next question is
                        // requested; the selected state and the score are committed only when that
                        // request succeeds.
                        textView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setText("");
                                textView.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.bluegou));
                                answerPosition = position;
                                progressDialog.show();
                                // Next id minus 1 indexes mTitleList, e.g. next id 3 requests the
                                // options of the third question.
                                getDes(mTitleList.get(selectedItemList.get(totleSelectedNum).get(position).getSELFCHECK_NUMBER_NEXT_ID() - 1).getSELFCHECK_QUESTION_ID());
                                itemScore = Integer.valueOf(selectedItemList.get(totleSelectedNum).get(position).getORDER_BY_NUMBER());
                            }
                        },200);
                    }
                }
            }
        });
    }

    /**
     * Appends a record for the clicked option unless there is already one per question; the choice
     * time is the current epoch milliseconds as text.
     */
    private void toJson(int position){
        if (mList.size() < mTitleList.size()){
            DiseaseTestingJsonBean mJsonBean = new DiseaseTestingJsonBean();
            mJsonBean.setORDER_BY_NUMBER(selectedItemList.get(totleSelectedNum).get(position).getORDER_BY_NUMBER());
            mJsonBean.setSELFCHECK_NUMBER(selectedItemList.get(totleSelectedNum).get(position).getSELFCHECK_NUMBER() + "");
            mJsonBean.setCHOOSE_TIME(System.currentTimeMillis() + "");
            mList.add(mJsonBean);
        }
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return madapter;
    }

    @Override
    protected void initData() {
        super.initData();
        itemScoreList = new ArrayList<>();
        selectedItemList = new ArrayList<>();
        mList = new ArrayList<>();
        intent = getIntent();
        // The title drives both the toolbar and the score scaling; the intent is kept so the type
        // can be forwarded with the result.
        title = intent.getStringExtra("title");
        setToolbarTitle(title);
        getDataId(intent.getStringExtra("type"));
    }

    /**
     * Requests all questions of a type, ordered by SELFCHECK_NUMBER; the result is delivered to
     * this activity's onSuccess.
     */
    public void getQuestionList(String typeId){
        HttpRequestHealthTestBean mHealthTestBean = new HttpRequestHealthTestBean();
        mHealthTestBean.setSELFCHECK_TYPE_ID(typeId);
        mHealthTestBean.setORDER_BY_MENU("SELFCHECK_NUMBER");
        mHttpRequest.requestDiseaseTest(this, DiseaseTestingListResponse.class, mHealthTestBean, this);
    }

    private void getDataId(String type){
        HttpRequestHealthTestBeanId mBean = new HttpRequestHealthTestBeanId();
        mBean.setSELFCHECK_TYPE_CODE(type);
        mHttpRequest.requestHealthTestId(this, HealthTestingResponse.class, mBean, this);
    }

    /**
     * Requests the answer options of one question; the result is delivered to this activity's
     * onSuccess.
     */
    public void getDes(String questionId){
        HttpRequestHealthTestDesBean mBean = new HttpRequestHealthTestDesBean();
        mBean.setSELFCHECK_QUESTION_ID(questionId);
        mHttpRequest.requestDiseaseTestDes(this, DiseaseTestingListResponse.class, mBean, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Question list: sets the progress range and the page total, then loads the options of the
        // first question.
        if (reqCode == 1135){
            DiseaseTestingListResponse mBean = (DiseaseTestingListResponse)bean;
            mTitleList = mBean.getRESULT_MAP_LIST();
            diseaseProgressBar.setMax(mTitleList.size());
            diseasePageNum.setText("(1/" + mTitleList.size() + ")");
            getDes(mTitleList.get(0).getSELFCHECK_QUESTION_ID());
        }else if (reqCode == 1136){
            // Skipped for the first page; otherwise these options answer the choice just made on
            // the current page.
            if (totleSelectedNum >= 0){
                // When the user went back before answering, later pages and their scores are
                // dropped: with pages 0 to 3 loaded and totleSelectedNum 1, delNum is 2, pages 2
                // and 3 go, and removing index 1 twice leaves only the score of page 0.
                if (totleSelectedNum <= selectedItemList.size() - 1){
                    int delNum = selectedItemList.size() - 1 - totleSelectedNum;
                    for (int i=1;i<=delNum;i++){
                        selectedItemList.remove(totleSelectedNum +1);
                        itemScoreList.remove(totleSelectedNum);
                    }
                }
                // The choice is marked both in the stored page and in the adapter's current item,
                // so replaying the page shows it.
                selectedItemList.get(totleSelectedNum).get(answerPosition).setSelected(true);
                DiseaseTestingListResponse mbean = (DiseaseTestingListResponse)mBaseQuickAdapter.getItem(answerPosition);
                mbean.setSelected(true);
                mBaseQuickAdapter.notifyDataSetChanged();
                itemScoreList.add(itemScore);
                lastQuestion.setVisibility(View.VISIBLE);
            }
            // The new page becomes current and is always the last one loaded, so there is nothing
            // to go forward to.
            totleSelectedNum++;
            nextQuestion.setVisibility(View.GONE);
            DiseaseTestingListResponse mBean = (DiseaseTestingListResponse)bean;
            mDesList = mBean.getRESULT_MAP_LIST();
            selectedItemList.add(mDesList);
            diseaseTestingTitle.setText(mDesList.get(0).getSELFCHECK_CONTENT());
            mBaseQuickAdapter.setNewData(mDesList);
            // Progress and page number come from the question number carried by the first option.
            diseaseProgressBar.setProgress(mDesList.get(0).getSELFCHECK_NUMBER());
            diseasePageNum.setText("(" + mDesList.get(0).getSELFCHECK_NUMBER() + "/" + mTitleList.size() + ")");
            // Ends load-more so this single page never asks for more.
            mBaseQuickAdapter.loadMoreComplete();
            mBaseQuickAdapter.loadMoreEnd(true);
            progressDialog.dismiss();
        }else if (reqCode == 1133){
            // Type lookup: stores CHOOSE_WAY through SharedUtils under chooseWay, then requests
            // that type's questions.
            HealthTestingResponse mListBean = (HealthTestingResponse)bean;
            HealthTestingBean mBean = mListBean.getRESULT_MAP();
            SharedUtils.put("chooseWay",mBean.getCHOOSE_WAY());
            getQuestionList(mBean.getSELFCHECK_TYPE_ID());
        }
        // Runs for every request code, including ones not matched above.
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Every failure only toasts; nothing is retried and the current page stays as it was.
        progressDialog.dismiss();
        toast("网络加载失败，请重试");
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
    }

    /**
     * Pages through options already loaded, without requests; hiding the buttons at either end
     * keeps totleSelectedNum between 0 and the last loaded page.
     */
    @OnClick({R.id.last_question, R.id.next_question})
    public void onViewClicked(View view) {
        List<DiseaseTestingListResponse> mLastDesList;
        switch (view.getId()) {
            case R.id.last_question:
                // The back button is visible only when totleSelectedNum is above 0, so this never
                // goes below 0.
                totleSelectedNum --;
                Logger.e("totleSelectedNum:" + totleSelectedNum);
                if (totleSelectedNum == 0){
                    lastQuestion.setVisibility(View.GONE);
                }
                nextQuestion.setVisibility(View.VISIBLE);
                Logger.e("selectedItemList.size:" + selectedItemList.size());
                mLastDesList = selectedItemList.get(totleSelectedNum);
                mBaseQuickAdapter.setNewData(mLastDesList);
                mBaseQuickAdapter.loadMoreComplete();
                mBaseQuickAdapter.loadMoreEnd(true);
                diseaseTestingTitle.setText(mLastDesList.get(0).getSELFCHECK_CONTENT());
                diseaseProgressBar.setProgress(mLastDesList.get(0).getSELFCHECK_NUMBER());
                diseasePageNum.setText("(" + mLastDesList.get(0).getSELFCHECK_NUMBER() + "/" + mTitleList.size() + ")");
                break;
            case R.id.next_question:
                // The forward button is shown only after stepping back, so a later page always
                // exists here.
                totleSelectedNum ++;
                if (totleSelectedNum == selectedItemList.size() - 1){
                    nextQuestion.setVisibility(View.GONE);
                }
                lastQuestion.setVisibility(View.VISIBLE);
                List<DiseaseTestingListResponse> mNextDesList = selectedItemList.get(totleSelectedNum);
                mBaseQuickAdapter.setNewData(mNextDesList);
                mBaseQuickAdapter.loadMoreComplete();
                mBaseQuickAdapter.loadMoreEnd(true);
                diseaseTestingTitle.setText(mNextDesList.get(0).getSELFCHECK_CONTENT());
                diseaseProgressBar.setProgress(mNextDesList.get(0).getSELFCHECK_NUMBER());
                diseasePageNum.setText("(" + mNextDesList.get(0).getSELFCHECK_NUMBER() + "/" + mTitleList.size() + ")");
                break;
        }
    }

    /**
     * These count requests use their own callbacks, so their responses never reach this activity's
     * onSuccess, and their failures are ignored.
     */
    private void getRegNumber(){
        HttpRequestRegNumber mRequest = new HttpRequestRegNumber();
        mHttpRequest.requestRegNumber(mActivity, Number.class, mRequest,new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                Number mNumberBean = (Number)bean;
                AppCache.setRegNumber(mNumberBean.getRESULT_COUNT());
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    private void requestConsultNum(){
        HttpRequestRegNumber mRequest = new HttpRequestRegNumber();
        mHttpRequest.requestConsultNumber(mActivity, Number.class, mRequest,new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                Number mNumberBean = (Number)bean;
                AppCache.setConsultNumber(mNumberBean.getRESULT_COUNT());
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    private void requestBuyNum(){
        HttpRequestRegNumber mRequest = new HttpRequestRegNumber();
        mHttpRequest.requestBuyNumber(mActivity, Number.class, mRequest,new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                Number mNumberBean = (Number)bean;
                AppCache.setBuyNumber(mNumberBean.getRESULT_COUNT());
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }
}
