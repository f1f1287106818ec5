/*
 * Collects the patient's name, sex, ID number, phone and visit time for a booking, and submits it
 * with the organization and product data from the "mSubscribeServerResponse" intent extra.
 * initView fills in name, sex and phone from the cached user and builds the time picker. The
 * picker callback stores the chosen Date in regDate and its text in the time label. On submit,
 * initPrarm copies the form into fields, and the checks run in a fixed order, stopping at the
 * first failure with a toast. Only when all checks pass does addMcSurgery build and send the
 * request.
 */
package com.garvevo.mylapp.ui.main.subscribeserver;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpReqeustmcSurgery;
import com.garvevo.mylapp.model.request.HttpRequestAddMcSurgery;
import com.garvevo.mylapp.model.response.AddMcSurgeryBean;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.IDCard;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.pay.DataCheck;
import com.bigkoo.pickerview.TimePickerView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 功    能: 预约挂号的时候，就医人信息填写
 */

public class SubscribeRegActivity extends BaseActivity implements HttpCallBack {

    /**
     * These views are assigned by SubscribeRegActivity_ViewBinding; they are null until it runs
     * and again after unbind.
     */
    @BindView(R.id.subscribeRegActivity_userNameEditText)
    EditText subscribeRegActivityUserNameEditText;
    @BindView(R.id.subscribeRegActivity_sexManRadioButton)
    RadioButton subscribeRegActivitySexManRadioButton;
    @BindView(R.id.subscribeRegActivity_sexWomenRadioButton)
    RadioButton subscribeRegActivitySexWomenRadioButton;
    @BindView(R.id.subscribeRegActivity_IDCardNumEditText)
    EditText subscribeRegActivityIDCardNumEditText;
    @BindView(R.id.subscribeRegActivity_phoneNumEditText)
    EditText subscribeRegActivityPhoneNumEditText;
    @BindView(R.id.subscribeRegActivity_orgNameTextView)
    TextView subscribeRegActivityOrgNameTextView;
    @BindView(R.id.subscribeRegActivity_regTimeTextView)
    TextView subscribeRegActivityRegTimeTextView;
    @BindView(R.id.subscribeRegActivity_chooiceTimeLayout)
    RelativeLayout subscribeRegActivityChooiceTimeLayout;
    @BindView(R.id.subscribeRegActivity_commitRegButton)
    Button subscribeRegActivityCommitRegButton;

    private TimePickerView pvTime;

    /**
     * Read from the intent in initData; addMcSurgery takes the org id, org name, product id and
     * product name from it.
     */
    private SubscribeServerResponse mSubscribeServerResponse;
    /**
     * initPrarm overwrites these strings on every submit tap, so they reflect the form at that
     * moment.
     */
    private String userName;
    private String userSex;
    private String IDCardNumber;
    private String phoneNumber;
    private String regTime;
    /**
     * Set only by the picker callback, so it stays null until the user confirms a time.
     */
    private Date regDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_reg;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("就诊人信息");
        // Needs a cached user, because getUser() is used directly here and again in addMcSurgery.
        subscribeRegActivityUserNameEditText.setText(AppCache.getUser().getNAME_CN());
        // SEX 1 checks the male button and 2 the female one; any other value leaves both
        // unchecked.
        if (AppCache.getUser().getSEX() == 1) {
            subscribeRegActivitySexManRadioButton.setChecked(true);
        } else if (AppCache.getUser().getSEX() == 2) {
            subscribeRegActivitySexWomenRadioButton.setChecked(true);
        }
        subscribeRegActivityPhoneNumEditText.setText(AppCache.getUser().getMOBILE());
        // The picker is built once here; later taps on the time row only call show() on it.
        initPricker();
    }

    @Override
    protected void initData() {
        mSubscribeServerResponse = (SubscribeServerResponse) getIntent().getSerializableExtra("mSubscribeServerResponse");
    }

    @OnClick({R.id.subscribeRegActivity_chooiceTimeLayout, R.id.subscribeRegActivity_commitRegButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subscribeRegActivity_chooiceTimeLayout:
                pvTime.show();
                break;
            case R.id.subscribeRegActivity_commitRegButton:
                initPrarm();
                String IDIsTrue = null;
                // initPrarm trims every input, so a field holding only whitespace counts as empty
                // here.
                if (userName.equals("")) {
                    toast("请输入姓名");
                } else if (IDCardNumber.equals("")) {
                    toast("请输入身份证号");
                } else if (phoneNumber.equals("")) {
                    toast("请输入手机号码");
                } else if (regTime.equals("请选择就诊时间") || regTime.equals("")) {
                    toast("请选择就诊时间");
                } else if (!DataCheck.checkData(regDate)){
                    toast("预约时间不能小于明天");
                }else {
                    try {
                        // IDCardValidate returns an empty string for an accepted number and a
                        // message otherwise, and that message becomes the toast.
                        IDIsTrue=IDIsTrue = IDCard.IDCardValidate(IDCardNumber);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if(!IDIsTrue.equals("")){//验证身份证合法性
                        toast(IDIsTrue);
                    }else {
                        // Reached only after every check passes, so all fields used in the request
                        // have been read by initPrarm.
                        addMcSurgery();
                    }
                }
                break;
        }
    }

    /**
     * 确认预约
     */
    private void addMcSurgery() {
        HttpRequestAddMcSurgery mAddMcSurgery = new HttpRequestAddMcSurgery();
        // The same registration-way code, and the status "1" set below, are sent with every
        // booking from this screen.
        mAddMcSurgery.setREG_WAY_CODE("MYLADR");
        HttpReqeustmcSurgery mMcSurgery = new HttpReqeustmcSurgery();
        mMcSurgery.setUserId(AppCache.getUser().getUSER_ID());
        mMcSurgery.setUserName(userName);
        // userSex is "1" or "2", as chosen in initPrarm.
        mMcSurgery.setsex(userSex);
        mMcSurgery.setIdCard(IDCardNumber);
        mMcSurgery.setMobile(phoneNumber);
        mMcSurgery.setOrgId(mSubscribeServerResponse.getORG_ID());
        mMcSurgery.setOrgName(mSubscribeServerResponse.getORG_NAME());
        mMcSurgery.setProductId(mSubscribeServerResponse.getMC_PRODUCT_ID());
        mMcSurgery.setProductName(mSubscribeServerResponse.getPRODUCT_NAME());
        // The request gets the Date from the picker, not the formatted label text.
        mMcSurgery.setTime(regDate);
        mMcSurgery.setStatus("1");
        AppContext.createGson().toJson(mMcSurgery);
        mAddMcSurgery.setMcSurgery(mMcSurgery);
        // The response is parsed as AddMcSurgeryBean and handed to onSuccess or onFailed below.
        mHttpRequest.requestsur_addMcSurgery(this, AddMcSurgeryBean.class, mAddMcSurgery, this);

    }

    private void initPrarm() {
        userName = subscribeRegActivityUserNameEditText.getText().toString().trim();
        IDCardNumber = subscribeRegActivityIDCardNumEditText.getText().toString().trim();
        phoneNumber = subscribeRegActivityPhoneNumEditText.getText().toString().trim();
        regTime = subscribeRegActivityRegTimeTextView.getText().toString().trim();
        // Any state other than the male button being checked gives "2", including when neither
        // button is checked.
        if (subscribeRegActivitySexManRadioButton.isChecked()) {
            userSex = "1";
        } else {
            userSex = "2";
        }
        Logger.d("userName:" + userName + "\nIDCardNumber:" + IDCardNumber + "\nphoneNumber:"
                + phoneNumber + "\nregTime:" + regTime + "\nuserSex:" + userSex);
    }

    /**
     * 选择就诊时间
     */
    private void initPricker() {
        // The picker opens on the current moment.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();

        // Calendar months start at zero, so month index 1 makes the earliest selectable date 1
        // February 1900.
        startDate.set(1900, 1, 1);
        // The latest selectable date is the same month and day one year ahead.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH)); // 就诊时间在以后：可选到一年后
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label shows only year, month and day, while regDate keeps the full picked
                // time, including the hour, minute and second wheels.
                regDate = date;
                subscribeRegActivityRegTimeTextView.setText(DateUtils.dateToStringYMD(date).toString());
            }
        }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setCancelText("Cancel")//取消按钮文字
                .setSubmitText("Sure")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("Title")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(R.color.textColor_373737)//标题文字颜色
                .setSubmitColor(R.color.colorblue_10b8f2)//确定按钮文字颜色
                .setCancelColor(R.color.colorblue_10b8f2)//取消按钮文字颜色
                .setTitleBgColor(0xFF666666)//标题背景颜色 Night mode
                .setBgColor(0xFF333333)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", null, null, null)//年月日标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

    }


    @Override
    public void onSuccess(BaseBean bean, int reqCode) {

    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {

    }
}
