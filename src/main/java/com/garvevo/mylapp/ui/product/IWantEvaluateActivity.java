/*
 * Collects a star rating and a text review for a product passed in as "comboproductBean", then
 * submits them. The commit button reads both inputs and shows a prompt dialog if the rating is
 * below 1 or the text is empty. Otherwise it sends an HttpRequestAddEvaluation built from the
 * product, the inputs, the current time and the cached user. The activity is its own HttpCallBack:
 * on success it shows a toast and closes, and on failure it shows a toast and stays open so the
 * user can retry.
 */
package com.garvevo.mylapp.ui.product;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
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
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.AppCache;

public class IWantEvaluateActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.iwantEvaluate_RatingBar)
    RatingBar iwantEvaluateRatingBar;
    @BindView(R.id.iwantEvaluate_editText)
    EditText iwantEvaluateEditText;
    @BindView(R.id.iwantEvaluate_commitButton)
    Button iwantEvaluateCommitButton;

    /**
     * Filled from the views on each click before addEvaluation reads them.
     */
    private float ratingNum;
    private String evaluationContent;
    private long date;
    private ComboproductBean comboproductBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iwant_evaluate;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        setToolbarTitle("我要评价");
        // Must be present, because addEvaluation reads its product id and name without a check.
        comboproductBean= (ComboproductBean) intent.getSerializableExtra("comboproductBean");
    }

    private void addEvaluation(){

        HttpRequestAddEvaluation mAddEvaluation = new HttpRequestAddEvaluation();
        mAddEvaluation.setProductId(comboproductBean.getMC_PRODUCT_ID());
        mAddEvaluation.setProductName(comboproductBean.getPRODUCT_NAME());
        mAddEvaluation.setEvaluationTypeCode("product_1");
        mAddEvaluation.setEvaluationContent(evaluationContent);
        // Sent as text; a rating of 4.5 becomes "4.5" and a rating of 3 becomes "3.0".
        mAddEvaluation.setEvaluationNum(""+ ratingNum);
        // The time is sent as epoch milliseconds in a decimal string.
        mAddEvaluation.setTime(""+System.currentTimeMillis());
        mAddEvaluation.setUserId(AppCache.getUser().getUSER_ID());
        mAddEvaluation.setUserName(AppCache.getUser().getNICK_NAME());
        mHttpRequest.requestCommitEvaluate(IWantEvaluateActivity.this,AddEvaluationBean.class,mAddEvaluation,this);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R.id.iwantEvaluate_commitButton)
    public void onClick() {
        ratingNum = iwantEvaluateRatingBar.getRating();
        evaluationContent = iwantEvaluateEditText.getText().toString().trim();
        // Any rating below 1, such as 0 or 0.5, is rejected before the content is checked.
        if (ratingNum<1) {
            AppContext.getPromptDialog(mActivity, "请给疗效打分^.^~").show();

        } else if (evaluationContent.equals("")){
            AppContext.getPromptDialog(mActivity, "请输入评价内容").show();
        }else {
            progressDialog.show();
            addEvaluation();


        }

    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        AddEvaluationBean bean1 = (AddEvaluationBean) bean;
        toast("评价成功");
        progressDialog.dismiss();
        finish();

    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // The screen stays open and the inputs are kept, so pressing commit again resends them.
        progressDialog.dismiss();
        toast("评论失败，请重试");
    }
}
