/*
 * Shows a phone consultation screen for one doctor: the doctor's and organisation's names from the
 * intent, a seven-row weekly schedule of call periods, and the price for the chosen call length.
 * initView shows a progress dialog and reads the intent extras. initData builds a default schedule
 * and requests the doctor's periods from the server. onSuccess for request code 1047 merges the
 * server times into the default rows, redraws the schedule, computes the price and dismisses the
 * dialog. The minute field is 10 by default and is changed through a drop-down; it drives both the
 * displayed price and the values passed on to the payment screen.
 */
package com.garvevo.mylapp.ui.doctor;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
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
import com.garvevo.mylapp.model.SelectTimeBean;
import com.garvevo.mylapp.model.request.HttpRequestGetCallPeriod;
import com.garvevo.mylapp.model.response.CallPeriodBean;
import com.garvevo.mylapp.model.response.CallPeriodResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.garvevo.mylapp.weight.MYLArrowRowView;
import com.garvevo.mylapp.weight.SelectTimePopWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 电话义诊界面
 */

public class PhoneConsultActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.ll_time_layout)
    LinearLayout mTimeLayout;
    @BindView(R.id.view_layout_doctor_name)
    MYLArrowRowView mStaffLayout;
    private String doctorName;
    @BindView(R.id.view_layout_org_name)
    MYLArrowRowView mOrgLayout;
    @BindView(R.id.view_layout_subscribe_time)
    MYLArrowRowView mSelectArrowRowView;

    private String orgName;
    /**
     * Per-minute rate from the intent. It is 0 when the extra is absent, which makes every
     * computed price 0.00.
     */
    private float RATES_PRICE;
    private String staffId;
    private String staffUserId;
    /**
     * Seven default rows, one per WEEKLY value 0 to 6; server results only overwrite their begin
     * and end times.
     */
    private List<CallPeriodBean> mList;
    private View mSelectorTimeLayout;
    /**
     * Chosen call length in minutes; the drop-down offers 10 to 60 in steps of 5.
     */
    private int minute = 10;
    /**
     * The total for the call and the per-minute rate, both rounded to two decimals by setMoney and
     * read again on submit.
     */
    private BigDecimal bigDecimal;
    private BigDecimal price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_consult;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        // The dialog stays up until the call-period request reaches onSuccess with code 1047 or
        // reaches onFailed.
        progressDialog.show();
        setToolbarTitle("电话义诊");
        if (getIntent() != null) {
            staffId = getIntent().getStringExtra("staff_id");
            doctorName = getIntent().getStringExtra("doctorName");

            orgName = getIntent().getStringExtra("orgName");
            RATES_PRICE = getIntent().getFloatExtra("RATES_PRICE", 0);
            staffUserId = getIntent().getStringExtra("staffUserId");
            mStaffLayout.setSubTitle(doctorName);
            mOrgLayout.setSubTitle(orgName);
        }
        mSelectArrowRowView.setSubTitleColor(ContextCompat.getColor(mActivity,R.color.textColor_373737));

    }

    @Override
    protected void initData() {
        initSelectDate();
        requestGetCallPeriod();
    }

    /**
     * One row per weekday value 0 to 6, each 19:00 to 21:00 with status C, so the schedule still
     * has seven rows when the server returns none.
     */
    private void initSelectDate() {
        mList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            CallPeriodBean mBean = new CallPeriodBean();
            mBean.setWEEKLY(i + "");
            mBean.setBEGIN_TIME("19:00");
            mBean.setEND_TIME("21:00");
            mBean.setSTATUS("C");
            mList.add(mBean);
        }
    }

    private void requestGetCallPeriod() {
        HttpRequestGetCallPeriod mGetCallPeriod = new HttpRequestGetCallPeriod();
        mGetCallPeriod.setStaffId(staffId);
        mGetCallPeriod.setstatus("C");
        // The result comes back through this activity's onSuccess or onFailed.
        mHttpRequest.requestGetCallPeriod(mActivity, CallPeriodResponse.class, mGetCallPeriod, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode) {
            // Other request codes fall through untouched, which leaves the progress dialog
            // showing.
            case 1047:
                CallPeriodResponse mResponse = (CallPeriodResponse) bean;
                List<CallPeriodBean> mCallList = mResponse.getCallPeriodList();
                // Both branches redraw. The non-empty branch first copies the begin and end times
                // from every server row whose equals() matches a default row, so a later match
                // overwrites an earlier one.
                if (mCallList.size()>0){
                    for (int i = 0; i < mList.size(); i++) {
                        CallPeriodBean mBean = mList.get(i);
                        for (int j = 0; j < mCallList.size(); j++) {
                            CallPeriodBean mJBean = mCallList.get(j);
                            if (mBean.equals(mJBean)) {
                                mBean.setBEGIN_TIME(mJBean.getBEGIN_TIME());
                                mBean.setEND_TIME(mJBean.getEND_TIME());
                            }
                        }
                    }
                    setSelectTimeData();
                }else {
                    setSelectTimeData();
                }
                setMoney();
                progressDialog.dismiss();
                break;
        }
    }

    /**
     * Example: RATES_PRICE 1.5 and minute 10 give money 15.0, shown as ¥15.00 with 1.50 per
     * minute. The float reaches the BigDecimal double constructor, so HALF_UP rounding to two
     * places works on the float's exact binary value.
     */
    private void setMoney() {
        float money = RATES_PRICE * minute;
        bigDecimal = new BigDecimal(money);
        bigDecimal = bigDecimal.setScale(2, bigDecimal.ROUND_HALF_UP);
        price = new BigDecimal(RATES_PRICE);
        price = price.setScale(2, price.ROUND_HALF_UP);
        // The amount and the rate are drawn in red through HTML font tags.
        mTvMoney.setText(StringUtils.fromHtml("应付:<font color='#ff0000'>¥" + bigDecimal + "</font>（<font color='#ff0000'>" + price + "</font>元/分钟）"));
    }

    /**
     * Clearing first keeps repeated calls from stacking duplicate rows; mSelectorTimeLayout ends
     * up holding only the last row inflated.
     */
    private void setSelectTimeData() {
        mTimeLayout.removeAllViews();
        for (CallPeriodBean mCallPeriodBean : mList) {
            mSelectorTimeLayout = LayoutInflater.from(mActivity).inflate(R.layout.layout_selector_time, null);
            TextView mTvWeek = (TextView) mSelectorTimeLayout.findViewById(R.id.tv_week);
            TextView mTvTime = (TextView) mSelectorTimeLayout.findViewById(R.id.tv_time_value);
            mTvWeek.setText(StringUtils.stringTimeToWeek(mCallPeriodBean.getWEEKLY()));
            mTvTime.setText(mCallPeriodBean.getBEGIN_TIME() + "~" + mCallPeriodBean.getEND_TIME());
            mTimeLayout.addView(mSelectorTimeLayout);
        }

    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Any failed request dismisses the dialog and shows a retry toast.
        progressDialog.dismiss();
        toast("网络加载失败，请重试");
    }


    @OnClick({R.id.btn_submmit, R.id.view_layout_subscribe_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submmit:
                // Submitting requires the cached user's mobile to pass isMobile. Otherwise a
                // dialog offers the phone-binding screen, and cancel only closes it.
                if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
                    new MYLAlertDialog(mActivity).builder().setTitle("提示").setMsg("您还未认证，请先认证手机号")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toBindPhoneNumBerActivity(mActivity);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else {
                    // Recomputed here so the amounts passed on match the current minute even if
                    // the server response has not arrived yet.
                    setMoney();
                    UIHelper.toPayActivity(this,minute,staffId,staffUserId,bigDecimal+"",doctorName,price+"");
                }
                break;
            case R.id.view_layout_subscribe_time:
                List<SelectTimeBean> timeList =new ArrayList<>();
                // Builds eleven options: 10, 15, 20 and so on up to 60.
                for (int i = 10; i <=60 ; i = i+5) {
                    SelectTimeBean mTime = new SelectTimeBean();
                    mTime.setTime(i);
                    mTime.setTimeStr(i+"分钟");
                    timeList.add(mTime);
                }
                SelectTimePopWindow mPop = new SelectTimePopWindow(this,timeList);
                TextView mTvView = (TextView) mSelectArrowRowView.findViewById(R.id.arrow_imgv);

                // The popup opens below the subscribe-time row's arrow view; the listener is
                // attached right after it is shown.
                mPop.showAsDropDown(mTvView);
                mPop.setOnClickListeners(new SelectTimePopWindow.OnClickListeners() {
                    @Override
                    public void onClick(SelectTimeBean bean, int position) {
                        // A pick updates minute, reprices, and shows the choice as the row's
                        // subtitle.
                        minute = bean.getTime();
                        setMoney();
                        mSelectArrowRowView.setSubTitle(minute+"分钟");
                    }
                });
                break;
        }
    }



}
