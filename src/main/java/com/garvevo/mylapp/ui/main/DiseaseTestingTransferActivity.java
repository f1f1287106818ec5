/*
 * Shows the outcome of a self-check test and offers follow-up screens for more tests, doctor
 * consultation, registration and service packages. initData reads the test item, score, type code
 * and answer list from the launching Intent. It then sets the title and visible sections through
 * setData, posts the answers with updateUserInfo, and asks the server for the result text,
 * choosing the request method from the stored chooseWay value. Replies arrive in onSuccess, which
 * branches on reqCode, fills in the result text and resultId, and dismisses the progress dialog
 * that initView opened.
 */
package com.garvevo.mylapp.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestUsreId;
import com.garvevo.mylapp.model.response.DiseaseTestingJsonBean;
import com.garvevo.mylapp.model.response.DiseaseTestingListResponse;
import com.garvevo.mylapp.model.response.DiseaseTestingTransferBean;
import com.garvevo.mylapp.model.response.SelfCheckResultAddUserBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.SharedUtils;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.ArrayList;

/**
 * Passes itself as the HttpCallBack on every request it sends, so all replies, successful or
 * failed, come back through onSuccess and onFailed here.
 */
public class DiseaseTestingTransferActivity extends BaseActivity implements HttpCallBack {


    @BindView(R.id.disease_transfer_des) TextView          diseaseTransferDes;//测试结果
    @BindView(R.id.diseaseTransfer_anxious) Button         diseaseTransferAnxious;//焦虑自测
    @BindView(R.id.string_history_testing) Button          stringHistoryTesting;  //类型测试
    @BindView(R.id.diseaseTransfer_depressed) Button       diseaseTransferDepressed;//抑郁自测
    @BindView(R.id.diseaseTransfer_regist_num) TextView    diseaseTransferRegistNum;//申请挂号人数
    @BindView(R.id.diseaseTransfer_regist) LinearLayout    diseaseTransferRegist;//预约挂号
    @BindView(R.id.diseaseTransfer_consultation_num) TextView
            diseaseTransferConsultationNum;//申请咨询总人数
    @BindView(R.id.diseaseTransfer_consultation) LinearLayout
            diseaseTransferConsultation;//申请咨询
    @BindView(R.id.diseaseTransfer_pruchase_package_num) TextView
            diseaseTransferPruchasePackageNum;//购买服务套餐人数
    @BindView(R.id.diseaseTransfer_pruchase_package) LinearLayout
            diseaseTransferPruchasePackage;//购买服务套餐
    /**
     * setData makes this visible for every title except those matching
     * diseaseTransfer_anorectal_probability and diseaseTransfer_bmzc, which show test buttons
     * instead.
     */
    @BindView(R.id.disease_testing_jump) LinearLayout diseaseTestingJump;


    private SelfCheckResultAddUserBean.RESULTMAPBean mAddBean;
    private DiseaseTestingListResponse                mBean;
    /**
     * Starts empty and takes the item's result id in initData. A non-null reply replaces it with
     * the server's SELFCHECK_RESULT_ID. updateUserInfo sends whatever value it holds at call time,
     * so its first call uses the id from the intent item.
     */
    private String                                    resultId   = "";
    /**
     * Answer records from the launching Intent. When present, updateUserInfo sends them as a JSON
     * string; when null, the record field of the request is left unset.
     */
    private ArrayList<DiseaseTestingJsonBean>         mList;
    /**
     * Read once in initData from shared preferences. "1" and "2" pick the request method there,
     * and in onSuccess they decide whether the server's result text replaces the description.
     */
    private String chooseWay;
    private int              requestCode              = 0;
    /**
     * Values of reqCode that onSuccess compares against to tell which kind of reply arrived.
     */
    private final static int DISEASE_TRANSFER_REQUEST = 1137;
    private final static int ADD_USER_TO_LIST         = 1138;


    private String type; //传过来的类型编码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disease_testing_transfer;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected void initView() {
        // The dialog stays up until onSuccess gets a non-null result map or onFailed runs.
        progressDialog.show();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Score as text and possibly fractional; it is only used when chooseWay is "2".
        String total = intent.getStringExtra("score");
        type = intent.getStringExtra("type");
        mList = (ArrayList<DiseaseTestingJsonBean>) intent.getSerializableExtra("mList");
        mBean = (DiseaseTestingListResponse) intent.getSerializableExtra("testListTransfer");
        // The item passed under "testListTransfer" supplies the title, the type, item and result
        // ids, and the shown text, so everything below depends on it.
        String title = mBean.getSELFCHECK_TYPE_NAME();
        resultId = mBean.getSELFCHECK_RESULT_ID();
        setToolbarTitle(title);
        setData(title);
        // Posts the answer list before the result request, using the result id taken from the
        // intent item.
        updateUserInfo();
        HttpRequestUsreId mUserIdBean = new HttpRequestUsreId();
        if (AppCache.getUser() != null) mUserIdBean.setUSER_ID(AppCache.getUser().getUSER_ID());
        mUserIdBean.setSELFCHECK_TYPE_ID(mBean.getSELFCHECK_TYPE_ID());
        mUserIdBean.setSELFCHECK_TYPE_CODE(type);
        chooseWay = SharedUtils.getStringValue("chooseWay");
        // With "1", the description comes straight from the passed item and the request carries
        // its item and result ids. With "2", the server grades the rounded score and onSuccess
        // shows its text. Any other value sends the request with no method set.
        if(chooseWay.equals("1")){
            diseaseTransferDes.setText(mBean.getSELFCHECK_SHOW());
            mUserIdBean.setMethod("getJKSelfCheckResult");
            mUserIdBean.setSELFCHECK_ITEM_ID(mBean.getSELFCHECK_ITEM_ID());
            mUserIdBean.setSELFCHECK_RESULT_ID(resultId);
        }else if(chooseWay.equals("2")){
            mUserIdBean.setMethod("checkSelfCheckResultById");
            // Rounds a fractional score to the nearest whole number, e.g. "12.6" becomes "13" and
            // "12.5" also becomes "13". An empty score skips parsing and is sent as an empty
            // string.
            if (total.length() != 0) {
                total = Math.round(Float.valueOf(total)) + "";
                Logger.d("total = "+total);
            }
            mUserIdBean.setRESULT_SCORE(total+"");
        }

        mHttpRequest.requestDiseaseTestTransferDes(this, DiseaseTestingTransferBean.class, mUserIdBean,
                this);

    }

    /**
     * Chooses which buttons or sections to show by comparing the title with string resources; the
     * first match wins, and unmatched titles fall to the last branch.
     */
    public void setData(String title) {

        if (title.equals(getString(R.string.diseaseTransfer_anorectal_probability))) {
            stringHistoryTesting.setVisibility(View.VISIBLE);
        } else if (title.equals(getString(R.string.string_history_testing))) {
            diseaseTestingJump.setVisibility(View.VISIBLE);
            // The cached counts must be integer strings, or Integer.parseInt throws. Addition runs
            // left to right before concatenation, so a cached "30" gives 30 + 470000 = 470030,
            // shown as "470030人".
            diseaseTransferRegistNum.setText(Integer.parseInt(AppCache.getRegNumber()) + 470000 + "人");
            diseaseTransferConsultationNum.setText(Integer.parseInt(AppCache.getConsultNumber()) + 620000 + "人");
            diseaseTransferPruchasePackageNum.setText(Integer.parseInt(AppCache.getBuyNumber()) + 960000 + "人");
        } else if (title.equals(getString(R.string.diseaseTransfer_bmzc))) {
            diseaseTransferAnxious.setVisibility(View.VISIBLE);
            diseaseTransferDepressed.setVisibility(View.VISIBLE);
        } else if (title.equals(getString(R.string.diseaseTransfer_anxious))) {
            diseaseTestingJump.setVisibility(View.VISIBLE);
            diseaseTransferRegistNum.setText(Integer.parseInt(AppCache.getRegNumber()) + 470000 + "人");
            diseaseTransferConsultationNum.setText(Integer.parseInt(AppCache.getConsultNumber()) + 620000 + "人");
            diseaseTransferPruchasePackageNum.setText(Integer.parseInt(AppCache.getBuyNumber()) + 960000 + "人");
        } else if (title.equals(getString(R.string.diseaseTransfer_depressed))) {
            diseaseTestingJump.setVisibility(View.VISIBLE);
            diseaseTransferRegistNum.setText(Integer.parseInt(AppCache.getRegNumber()) + 470000 + "人");
            diseaseTransferConsultationNum.setText(Integer.parseInt(AppCache.getConsultNumber()) + 620000 + "人");
            diseaseTransferPruchasePackageNum.setText(Integer.parseInt(AppCache.getBuyNumber()) + 960000 + "人");
        } else {
            diseaseTestingJump.setVisibility(View.VISIBLE);
            diseaseTransferRegistNum.setText(Integer.parseInt(AppCache.getRegNumber()) + 470000 + "人");
            diseaseTransferConsultationNum.setText(Integer.parseInt(AppCache.getConsultNumber()) + 620000 + "人");
            diseaseTransferPruchasePackageNum.setText(Integer.parseInt(AppCache.getBuyNumber()) + 960000 + "人");
        }

    }


    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        if (reqCode == DISEASE_TRANSFER_REQUEST) {
            DiseaseTestingTransferBean mTransBean = (DiseaseTestingTransferBean) bean;
            DiseaseTestingTransferBean.DiseaseBean mHealthTestingBean = mTransBean.getRESULT_MAP();
            // A non-null map carries the result: its id replaces resultId. Under chooseWay "2",
            // the server's text is shown and the answers are posted again with that new id.
            if (mHealthTestingBean != null) {
                resultId = mHealthTestingBean.getSELFCHECK_RESULT_ID();
                if(chooseWay.equals("2")){
                    diseaseTransferDes.setText(mHealthTestingBean.getSELFCHECK_RESULT());
                    updateUserInfo();
                }
                if (AppCache.getUser() != null) {
                }
                progressDialog.dismiss();
            } else {
                HttpRequestUsreId mUserIdBean = new HttpRequestUsreId();
                if (AppCache.getUser() != null) mUserIdBean.setUSER_ID(AppCache.getUser().getUSER_ID());
                mUserIdBean.setSELFCHECK_TYPE_ID(mBean.getSELFCHECK_TYPE_ID());
                mUserIdBean.setSELFCHECK_TYPE_CODE(type);
                mUserIdBean.setMethod("getJKSelfCheckResult");
                mHttpRequest.requestDiseaseTestTransferDes(this, DiseaseTestingTransferBean.class, mUserIdBean,
                        this);
            }
        } else if (reqCode == ADD_USER_TO_LIST) {
            // The returned map is only stored in mAddBean.
            SelfCheckResultAddUserBean mCheckResultAddUserBean = (SelfCheckResultAddUserBean) bean;
            mAddBean = mCheckResultAddUserBean.getRESULT_MAP();
        }
    }

    /**
     * Builds a request with the user id when someone is logged in, the test type id, the current
     * resultId and the answer list as JSON, then sends it with this activity as callback. It is
     * called from initData and again after a chooseWay "2" result arrives.
     */
    public void updateUserInfo() {
        HttpRequestUsreId mUserIdBean = new HttpRequestUsreId();
        if (AppCache.getUser() != null) mUserIdBean.setUSER_ID(AppCache.getUser().getUSER_ID());
        mUserIdBean.setSELFCHECK_TYPE_ID(mBean.getSELFCHECK_TYPE_ID());
        mUserIdBean.setSELFCHECK_RESULT_ID(resultId);
        if (mList != null) {
            mUserIdBean.setSELFCHECK_RESULT_RECORD(AppContext.createGson().toJson(mList));
        }

        mHttpRequest.requestDiseaseTestTransferDesById(this, SelfCheckResultAddUserBean.class, mUserIdBean,
                this);
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // A failed request of either kind closes the progress dialog, and nothing is retried.
        progressDialog.dismiss();
    }


    /**
     * Each of the six bound click targets opens another screen. The three test buttons open the
     * testing screen with a title from string resources and a fixed type code.
     */
    @OnClick({R.id.diseaseTransfer_anxious, R.id.diseaseTransfer_consultation, R.id
            .diseaseTransfer_depressed, R.id.diseaseTransfer_pruchase_package, R.id.diseaseTransfer_regist, R.id
            .string_history_testing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.diseaseTransfer_anxious:
                UIHelper.toDiseaseTestingActivity(this, getString(R.string.diseaseTransfer_anxious), "bmjlzc");
                break;
            case R.id.diseaseTransfer_consultation:
                UIHelper.toSearchDoctorActivity(this);
                break;
            case R.id.diseaseTransfer_depressed:
                UIHelper.toDiseaseTestingActivity(this, getString(R.string.diseaseTransfer_depressed), "bmyyzc");
                break;
            case R.id.diseaseTransfer_pruchase_package:
                UIHelper.toPackageListActivity(this);
                break;
            case R.id.diseaseTransfer_regist:
                UIHelper.toSubscribeRegisterActivity(this);
                break;
            case R.id.string_history_testing:
                UIHelper.toDiseaseTestingActivity(this, getString(R.string.string_history_testing), "zclxzc");
                break;
            default:
                break;
        }
    }
}
