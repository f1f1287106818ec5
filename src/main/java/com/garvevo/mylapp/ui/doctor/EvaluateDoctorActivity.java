/*
 * Collects an attitude rating, a curative-effect rating and a review text for the doctor passed in
 * the intent, and submits them as two separate evaluation requests that share the same text and
 * timestamp. onViewClicked validates the input, sets a pending counter to 2, clears a failure flag
 * and fires both requests. onSuccess and onFailed each decrement the counter, and only the
 * callback that brings it to zero acts: it closes the screen if neither request failed, or shows a
 * retry toast otherwise. initData must have set mDoctor before a submission, because addEvaluation
 * reads it.
 */
package com.garvevo.mylapp.ui.doctor;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestAddEvaluation;
import com.garvevo.mylapp.model.response.AddEvaluationBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.AppCache;

import java.util.Date;

/**
 * Description:评价医生活动
 */
public class EvaluateDoctorActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.EvaluateDoctor_attitude_RatingBar)
    RatingBar EvaluateDoctorAttitudeRatingBar;
    @BindView(R.id.EvaluateDoctor_effect_RatingBar)
    RatingBar EvaluateDoctorEffectRatingBar;
    @BindView(R.id.iwantEvaluate_editText)
    EditText iwantEvaluateEditText;
    @BindView(R.id.EvaluateDoctor_commitButton)
    Button EvaluateDoctorCommitButton;

    private String evaluateString;//评价内容
    /**
     * A value of 0 means the bar was left unrated, and onViewClicked refuses to submit in that
     * case; the same holds for EffectNum.
     */
    private float AttitudeNum = 0;//态度评星
    private float EffectNum = 0;//疗效评星
    /**
     * Each code goes out as the EvaluationTypeCode of its own request, so one submission produces
     * one record per code.
     */
    private final String staff_attitude = "staff_attitude";//态度评价代码
    private final String staff_curative = "staff_curative";//疗效评价代码
    private SearchStaffBean mDoctor;//医生列表项实体
    /**
     * Set once per submission, so both records carry the identical time.
     */
    private Date newDate;//评价时间
    /**
     * Example: set to 2, the first callback makes it 1 and returns, and the second makes it 0 and
     * decides the outcome.
     */
    private int pendingCount = 0;//未返回的评价请求数
    /**
     * Set by onFailed and read by whichever callback arrives last, so a failure followed by a
     * success still reports failure.
     */
    private boolean evaluateFailed = false;//本次提交是否有请求失败
    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_doctor;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("我要评价");
    }

    @Override
    protected void initData() {
        // mDoctor supplies the staff, department and organisation fields of every request built in
        // addEvaluation.
        mDoctor = (SearchStaffBean) getIntent().getSerializableExtra("serchStaffBean");

    }


    @OnClick(R.id.EvaluateDoctor_commitButton)
    public void onViewClicked() {
        AttitudeNum = EvaluateDoctorAttitudeRatingBar.getRating();
        EffectNum = EvaluateDoctorEffectRatingBar.getRating();
        evaluateString = iwantEvaluateEditText.getText().toString().trim();
        // Checks run in order (attitude, effect, then text), and only the first failing one shows
        // a dialog; nothing is sent until all three pass.
        if (AttitudeNum == 0) {
            AppContext.getPromptDialog(mActivity,"请给态度打分^.^~").show();
        } else if (EffectNum == 0) {
            AppContext.getPromptDialog(mActivity,"请给疗效打分^.^~").show();
        } else if (TextUtils.isEmpty(evaluateString)) {
            AppContext.getPromptDialog(mActivity,"评价内容不能为空").show();
        } else {
            progressDialog = AppContext.initLoadingDialog(mActivity,"正在提交评价...");
            progressDialog.show();
            newDate = new Date();
            // Both are reset before sending so the state of an earlier failed submission cannot
            // leak into this one.
            pendingCount = 2;
            evaluateFailed = false;
            // The float is turned into text by concatenation, so a rating of 4 is sent as "4.0".
            addEvaluation(staff_attitude, AttitudeNum+"");
            addEvaluation(staff_curative, EffectNum+"");
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Example: if the curative request fails first, onFailed sets the flag and takes the count
        // from 2 to 1, then onSuccess takes it to 0, sees the flag and shows the retry toast
        // instead of finishing.
        if (--pendingCount > 0) {
            return;
        }
        if (evaluateFailed) {
            toast("评价失败，请重试");
            progressDialog.dismiss();
            return;
        }
        toast("评价成功");
        finish();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        evaluateFailed = true;
        if (--pendingCount > 0) {
            return;
        }
        toast("评价失败，请重试");
        progressDialog.dismiss();
    }

    /**
     * Builds one evaluation request from the current user in AppCache, mDoctor, the shared text
     * and the shared timestamp. reqCode is ignored by the callbacks, so the two requests are told
     * apart only by the count.
     */
    private void addEvaluation(String EvaluationTypeCode, String EvaluationNum) {
        HttpRequestAddEvaluation mAddEvaluation = new HttpRequestAddEvaluation();
        mAddEvaluation.setEvaluationTypeCode(EvaluationTypeCode);
        mAddEvaluation.setUserId(AppCache.getUser().getUSER_ID());
        mAddEvaluation.setUserName(AppCache.getUser().getNAME_CN());
        mAddEvaluation.setEvaluationNum(EvaluationNum);
        mAddEvaluation.setEvaluationContent(evaluateString);
        mAddEvaluation.setStaffId(mDoctor.getSTAFF_ID());
        mAddEvaluation.setStaffName(mDoctor.getSTAFF_NAME());
        mAddEvaluation.setDepId(mDoctor.getDEP_ID());
        mAddEvaluation.setDepName(mDoctor.getDEP_NAME());
        mAddEvaluation.setOrgId(mDoctor.getORG_ID());
        mAddEvaluation.setOrgName(mDoctor.getORG_NAME());
        // Milliseconds since the epoch, sent as a decimal string.
        mAddEvaluation.setTime(newDate.getTime()+"");
        mHttpRequest.requestCommitEvaluate(this, AddEvaluationBean.class, mAddEvaluation, this);
    }

}
