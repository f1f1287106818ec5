/*
 * Shows a form for booking a hospital visit. The patient name and mobile come from the cached
 * user, the organization name comes from a SubscribeServerResponse passed in the launching intent,
 * and the visit date is picked in a year-month-day dialog. The picker callback is the only writer
 * of regDate and the time text. The commit handler then checks the ID-card field and regDate in
 * turn, and shows a toast for the first check that fails.
 */
package com.garvevo.mylapp.ui.main.more;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DateUtils;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class HospitalServiceRegActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.hospitalServiceReg_nameTextView)
    TextView hospitalServiceRegNameTextView;
    @BindView(R.id.hospitalServiceReg_manRadioButton)
    RadioButton hospitalServiceRegManRadioButton;
    @BindView(R.id.hospitalServiceReg_womenRadioButton)
    RadioButton hospitalServiceRegWomenRadioButton;
    @BindView(R.id.hospitalServiceReg_IDCardEdittext)
    EditText hospitalServiceRegIDCardEdittext;
    @BindView(R.id.hospitalServiceReg_phoneNumberTextView)
    TextView hospitalServiceRegPhoneNumberTextView;
    @BindView(R.id.hospitalServiceReg_orgNameTextView)
    TextView hospitalServiceRegOrgNameTextView;
    @BindView(R.id.hospitalServiceReg_timeTextView)
    TextView hospitalServiceRegTimeTextView;
    @BindView(R.id.hospitalServiceReg_commitButton)
    Button hospitalServiceRegCommitButton;
    /**
     * Built once by initPricker from initView; tapping the time field only calls show on it, so
     * the picker must exist before that tap.
     */
    private TimePickerView pvTime; //时间选择器
    /**
     * Filled in initData from the intent extra "mServiceResponse"; the launching screen must put
     * that extra, because its organization name is read right away.
     */
    private SubscribeServerResponse mServiceResponse;
    /**
     * Stays null until the user confirms a date in the picker; commit treats null the same as a
     * date that is not in the future.
     */
    private Date regDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_service_reg;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("就诊人信息");
        initPricker();
        // Presets the gender so that one of the two radio buttons starts checked.
        hospitalServiceRegManRadioButton.setChecked(true);
    }

    @Override
    protected void initData() {
        mServiceResponse = (SubscribeServerResponse) getIntent().getSerializableExtra("mServiceResponse");
        //基本信息
        hospitalServiceRegNameTextView.setText(AppCache.getUser().getNAME_CN());
        hospitalServiceRegPhoneNumberTextView.setText(AppCache.getUser().getMOBILE());
        hospitalServiceRegOrgNameTextView.setText(mServiceResponse.getORG_NAME());
    }

    @Override
    public void onSuccess(BaseBean data, int reqCode) {

    }

    @Override
    public void onFailed(BaseBean data, int reqCode) {

    }

    @OnClick({R.id.hospitalServiceReg_timeTextView, R.id.hospitalServiceReg_commitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hospitalServiceReg_timeTextView:
                pvTime.show();
                break;
            case R.id.hospitalServiceReg_commitButton:
                // Trimmed first, so input made only of spaces counts as empty and gets the same
                // prompt.
                if (TextUtils.isEmpty(hospitalServiceRegIDCardEdittext.getText().toString().trim())) {
                    toast("请输入身份证号");
                } else if (regDate == null || !isFuture(regDate)) {
                    toast("最早只能预约明天的就诊");
                }
                break;
        }
    }

    private void initPricker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 with day 1 is the first of January; the range
        // opens at 1900.
        startDate.set(1900, 0, 1);
        // Keeps today's month and day and adds one year to the year. On a leap day, the lenient
        // default Calendar rolls the missing date to March 1 of the next year.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE)); // 就诊时间在以后：可选到一年后
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Stores the full Date returned by the picker; isFuture later compares only its
                // year and day of year.
                regDate = date;
                hospitalServiceRegTimeTextView.setText(DateUtils.dateToStringYMD(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(R.color.textColor_373737)//标题文字颜色
                .setSubmitColor(0xFF10B8F2)//确定按钮文字颜色
                .setCancelColor(0xFF10B8F2)//取消按钮文字颜色
                .setTitleBgColor(0xFF666666)//标题背景颜色
                .setBgColor(0xFF333333)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", null, null, null)//default is "年" "月" "日" "时" "分" "秒"
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
    }

    /**
     * 自定义判断日期是否为以后的日期
     */
    private boolean isFuture(Date regDate) {
        // Compares the picked date with now by calendar fields only, so the time of day has no
        // effect.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        cal.setTime(regDate);

        // If the years differ, the result is the year difference; if not, it is the day-of-year
        // difference. For example, today as day 100 and a pick on day 101 of the same year gives
        // 1. A pick on day 100 gives 0. Any date in a later year gives a positive value.
        int diffDay = cal.get(Calendar.YEAR) != pre.get(Calendar.YEAR)
                ? cal.get(Calendar.YEAR) - pre.get(Calendar.YEAR)
                : cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
        // Only a strictly positive difference counts, so today itself returns false, which matches
        // the "earliest tomorrow" toast.
        if (diffDay > 0) {
            return true;
        }
        return false;
    }
}
