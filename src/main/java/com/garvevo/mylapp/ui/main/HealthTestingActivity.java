/*
 * Shows two self-check entry tiles with how many people have completed each test, and opens the
 * matching test for a logged-in user. Loading is a chain driven through the shared onSuccess
 * callback: the "zcjlzc" type code is resolved to an id, that id's result list fills the first
 * tile, and then the same two steps run for "bmzc" to fill the second. The flag field decides
 * which tile a list response belongs to, so the two chains must not overlap. Three independent
 * requests in initData also store registration, consultation and purchase counts in AppCache.
 */
package com.garvevo.mylapp.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestHealthNumBean;
import com.garvevo.mylapp.model.request.HttpRequestHealthTestBean;
import com.garvevo.mylapp.model.request.HttpRequestHealthTestBeanId;
import com.garvevo.mylapp.model.request.HttpRequestRegNumber;
import com.garvevo.mylapp.model.response.HealthTestingBean;
import com.garvevo.mylapp.model.response.HealthTestingListResponse;
import com.garvevo.mylapp.model.response.HealthTestingResponse;
import com.garvevo.mylapp.model.response.Number;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.List;

/**
 * Acts as its own HttpCallBack for the two chained self-check requests; the other requests use
 * anonymous callbacks.
 */
public class HealthTestingActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.string_anorectal_test_num)
    TextView stringAnorectalTestNum;
    @BindView(R.id.anorectal_test)
    LinearLayout anorectalTest;
    @BindView(R.id.string_constpation_test_num)
    TextView stringConstpationTestNum;
    @BindView(R.id.constpation_test)
    LinearLayout constpationTest;
    /**
     * Set from the first list response and null until it arrives, which keeps the first tile from
     * opening a test.
     */
    private HealthTestingListResponse mResponseAno;
    /**
     * Set from the second list response and null until it arrives, which keeps the second tile
     * from opening a test.
     */
    private HealthTestingListResponse mResponseCon;
    private List<HealthTestingListResponse> mAnoList;
    private List<HealthTestingListResponse> mConList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_testing;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.string_health_test);
    }

    /**
     * All four requests start together; only the first one leads on to further requests from
     * onSuccess.
     */
    @Override
    protected void initData() {
        getDataId("zcjlzc");
        getRegNumber();
        requestConsultNum();
        requestBuyNum();
    }

    /**
     * First step of the chain: asks for the id of a self-check type code, and the reply's 1133
     * branch in onSuccess passes that id to getData.
     */
    private void getDataId(String type) {
        HttpRequestHealthTestBeanId mBean = new HttpRequestHealthTestBeanId();
        mBean.setSELFCHECK_TYPE_CODE(type);
        mHttpRequest.requestHealthTestId(this, HealthTestingResponse.class, mBean, this);
    }

    /**
     * Second step: requests the result list for an id, and the reply is handled by the 1134 branch
     * of onSuccess.
     */
    private void getData(String id) {
        HttpRequestHealthTestBean mBean = new HttpRequestHealthTestBean();
        mBean.setSELFCHECK_TYPE_ID(id);
        mHttpRequest.requestHealthTestNum(this, HealthTestingListResponse.class, mBean, this);
    }

    /**
     * True until the first list response arrives; the 1134 branch routes the first list to the
     * anorectal tile and every later one to the constipation tile.
     */
    private boolean flag = true;

    private void getNum(String id) {
        HttpRequestHealthNumBean mRquest = new HttpRequestHealthNumBean();
        mRquest.setSELFCHECK_TYPE_ID(id);
        mHttpRequest.requestHealthNum(this, BaseBean.class, mRquest, 1133, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    @OnClick({R.id.anorectal_test, R.id.constpation_test})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.anorectal_test:
                // Without a cached user the tap only opens login with request code 1, and no test
                // is started.
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);
                    break;
                }
                // Does nothing until the list response has arrived with a non-zero count; then it
                // opens the test with the first entry's SELFCHECK_TYPE_NAME and the "zcjlzc" code.
                if (mResponseAno != null) {
                    if (mResponseAno.getRESULT_COUNT() != 0) {
                        UIHelper.toDiseaseTestingActivity(HealthTestingActivity.this, mAnoList.get(0).getSELFCHECK_TYPE_NAME(), "zcjlzc");
                    }
                }
                break;
            case R.id.constpation_test:
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);
                    break;
                }
                // Uses the same gate as the first tile, with the second list and the "bmzc" code.
                if (mResponseCon != null) {
                    if (mResponseCon.getRESULT_COUNT() != 0) {
                        UIHelper.toDiseaseTestingActivity(HealthTestingActivity.this, mConList.get(0).getSELFCHECK_TYPE_NAME(), "bmzc");
                    }
                }

                break;
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // A 1133 response carries the type id in its RESULT_MAP and triggers getData for it.
        if (reqCode == 1133) {
            HealthTestingResponse mListBean = (HealthTestingResponse) bean;
            HealthTestingBean mBean = mListBean.getRESULT_MAP();
            getData(mBean.getSELFCHECK_TYPE_ID());
        } else if (reqCode == 1134) {
            // The first list belongs to "zcjlzc", and the "bmzc" chain is started only while that
            // list is handled, so the second chain begins after the first list is stored.
            if (flag) {
                mResponseAno = (HealthTestingListResponse) bean;
                mAnoList = mResponseAno.getRESULT_MAP_LIST();
                // The displayed figure is the server count plus a fixed offset: a count of 12
                // shows 543012.
                stringAnorectalTestNum.setText("已成功自测" + (mResponseAno.getRESULT_COUNT() + 543000) + "人");
                getDataId("bmzc");
                flag = false;
            } else {
                mResponseCon = (HealthTestingListResponse) bean;
                mConList = mResponseCon.getRESULT_MAP_LIST();
                // Uses the same pattern with its own offset: a count of 5 shows 417005.
                stringConstpationTestNum.setText("已成功自测" + (mResponseCon.getRESULT_COUNT() + 417000) + "人");
            }
        }


    }

    /**
     * Failures are ignored, so a failed step stops the chain and leaves the tile text unchanged.
     */
    @Override
    public void onFailed(BaseBean bean, int reqCode) {

    }

    /**
     * 获取注册人数
     */
    private void getRegNumber() {

        // The response's RESULT_COUNT is stored in AppCache, and a failure leaves the cached value
        // as it was.
        HttpRequestRegNumber mRequest = new HttpRequestRegNumber();
        mHttpRequest.requestRegNumber(mActivity, Number.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                Number mNumberBean = (Number) bean;
                AppCache.setRegNumber(mNumberBean.getRESULT_COUNT());
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    /**
     * Follows the same pattern as getRegNumber, storing the count through
     * AppCache.setConsultNumber.
     */
    private void requestConsultNum() {
        HttpRequestRegNumber mRequest = new HttpRequestRegNumber();
        mHttpRequest.requestConsultNumber(mActivity, Number.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                Number mNumberBean = (Number) bean;
                AppCache.setConsultNumber(mNumberBean.getRESULT_COUNT());
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    /**
     * Follows the same pattern, storing the count through AppCache.setBuyNumber.
     */
    private void requestBuyNum() {
        HttpRequestRegNumber mRequest = new HttpRequestRegNumber();
        mHttpRequest.requestBuyNumber(mActivity, Number.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                Number mNumberBean = (Number) bean;
                AppCache.setBuyNumber(mNumberBean.getRESULT_COUNT());
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

}
