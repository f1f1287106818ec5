/*
 * Shows a visitor-information form for booking with a doctor. It prefills the cached user's name,
 * mobile and sex, plus the doctor's organisation, department, name and description from the
 * intent. The user can pick a date for the visiting-time field. initView sets the title and notice
 * text and builds the date picker. initData fills the form and then tracks the checked sex button
 * in flag. Both HTTP callbacks are empty, and onClick has its own branch only for the
 * visiting-time field.
 */
package com.garvevo.mylapp.ui.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class VisitorActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.subscribedetail_name)
    EditText subscribedetailName;
    @BindView(R.id.subscribedetail_id_card)
    EditText subscribedetailIdCard;
    @BindView(R.id.subscribedetail_phone_num)
    EditText subscribedetailPhoneNum;
    @BindView(R.id.subscribedetail_hospital)
    TextView subscribedetailHospital;
    @BindView(R.id.subscribedetail_department)
    TextView subscribedetailDepartment;
    @BindView(R.id.subscribedetail_doctor)
    TextView subscribedetailDoctor;
    @BindView(R.id.subscribedetail_visiting_time)
    TextView subscribedetailVisitingTime;
    @BindView(R.id.subscribedetail_app_notice)
    TextView subscribedetailAppNotice;
    @BindView(R.id.commit_bespeak)
    Button commitBespeak;
    @BindView(R.id.radio_button_01)
    RadioButton radioButton01;
    @BindView(R.id.radio_button_02)
    RadioButton radioButton02;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    private TimePickerView pvTime;
    /**
     * Set to 1 or 2 by the radio-group listener. setData checks a button before initData attaches
     * that listener, so the prefilled choice leaves flag at 0 until the user changes it.
     */
    private int flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("就诊人信息");
        // The notice is rendered as two HTML paragraphs.
        subscribedetailAppNotice.setText(StringUtils.fromHtml("<p>1、为确保顺利咨询，咨询时请填写准确的个人信息以保证医生能够准确的提供帮助；</p>\n" +
                "                    <p>2、为保证您的利益，请务必通过示例健康平台进行预约操作，不要直接私下与医院及医生单独联系，脱离平台一切流程，平台将无法为您核实解决。</p>"));

        initPricker();
    }

    /**
     * 时间选择器初始化
     */
    private void initPricker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 makes the earliest selectable date 1 February
        // 1900.
        startDate.set(1900, 1, 1);
        // The range ends at the current date, so no later day can be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date, formatted as year-month-day, replaces whatever the field
                // showed, including the description set in setData.
                subscribedetailVisitingTime.setText(DateUtils.dateToStringYMD(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(R.color.textColor_373737)//标题文字颜色
                .setSubmitColor(0xff10b8f2)//确定按钮文字颜色
                .setCancelColor(0xff10b8f2)//取消按钮文字颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色
                .setBgColor(0xffffffff)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", null, null, null)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
    }

    @Override
    protected void initData() {
        // The form is filled before the listener is attached, which is why the initial radio check
        // does not update flag.
        setData();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_01:
                        flag = 1;
                        break;
                    case R.id.radio_button_02:
                        flag = 2;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setData() {
        // The intent must carry a SearchStaffBean under doctorInfo, since it is dereferenced on
        // the next line.
        SearchStaffBean doctorInfo = (SearchStaffBean) getIntent().getSerializableExtra("doctorInfo");
        Logger.d(doctorInfo.getSTAFF_TYPE_NAME() + "");
        UserInfoBean bean = AppCache.getUser();
        subscribedetailName.setText(bean.getNAME_CN());
        subscribedetailPhoneNum.setText(bean.getMOBILE());
        subscribedetailHospital.setText(doctorInfo.getORG_NAME());
        subscribedetailDepartment.setText(doctorInfo.getDEP_NAME());
        subscribedetailDoctor.setText(doctorInfo.getSTAFF_NAME());
        // Until a date is picked, the visiting-time field shows the doctor's STAFF_DESC.
        subscribedetailVisitingTime.setText(doctorInfo.getSTAFF_DESC());
        // A SEX value of 1 checks the first button; any other value checks the second.
        if (bean.getSEX() == 1) {
            radioButton01.setChecked(true);
        } else {
            radioButton02.setChecked(true);
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {

    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {

    }

    @OnClick({R.id.subscribedetail_visiting_time, R.id.commit_bespeak})
    public void onClick(View view) {
        // Taps on commit_bespeak also arrive here but go to the default branch.
        switch (view.getId()) {
            case R.id.subscribedetail_visiting_time:
                pvTime.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated fields and the click handler to this activity's view tree after
        // the superclass's onCreate.
        ButterKnife.bind(this);
    }
}
