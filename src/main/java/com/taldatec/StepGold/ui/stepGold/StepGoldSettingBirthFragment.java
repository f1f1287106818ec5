/*
 * Lets the user pick a birth date and sends it to the server. initEven seeds a DatePicker and
 * three text fields from the saved year, month and day, or from today when none is saved, and
 * keeps the fields in step with the picker. On Next, onClick builds a zero-padded yyyy-MM-dd
 * string from the fields and rejects unparsable or future dates. It then saves the parts locally
 * and submits the date; on success it stores the returned birth in the cached user and starts
 * StepGoldActivity. The head image depends on the sex derived from the user's ID number.
 */
package com.taldatec.StepGold.ui.stepGold;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.taldatec.StepGold.R;
import com.taldatec.StepGold.api.ApiHttpClient;
import com.taldatec.StepGold.api.ResultResponseHandler;
import com.taldatec.StepGold.db.SharePreferences.SharePreferencesUtil;
import com.taldatec.StepGold.db.model.UserInfo;
import com.taldatec.StepGold.db.parser.UserInfoParser;
import com.taldatec.StepGold.utils.IDCardSexAndBirth;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.taldatec.mobolibrary.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StepGoldSettingBirthFragment extends ZBaseToolBarFragment implements View.OnClickListener {
    private LinearLayout llBack;
    private LinearLayout llNext;
    private SimpleDraweeView simpleDraweeView;
    /**
     * The month is held zero-based, as DatePicker uses it; showDate adds 1 for display.
     */
    private int year;
    private int month;
    private int day;
    private String mSex;
    EditText et_year;
    EditText et_month;
    EditText et_day;

    @Override
    protected void setTitle() {
        setTitle(mToolbar, "选择生日");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_setting_birth_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView();
        initEven();
    }

    private void initEven() {
        DatePicker dp = (DatePicker) rootView.findViewById(R.id.datePicker);
        // Saved parts store a one-based month, so 1 is subtracted here: a stored "3" becomes 2 for
        // the picker and shows as 3 again.
        if(SharePreferencesUtil.getInstance().readYear()!=null&&!SharePreferencesUtil.getInstance().readYear().equals("")) {
            year = Integer.parseInt(SharePreferencesUtil.getInstance().readYear());
            month = Integer.parseInt(SharePreferencesUtil.getInstance().readMonth())-1;
            day = Integer.parseInt(SharePreferencesUtil.getInstance().readDay());
            showDate(year, month, day);
        }else{
        // 初始化日期
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            showDate(year, month, day);

        }
        // 设置日期改变的监听器
        dp.init(year, month, day, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker arg0, int year, int month,
                                      int day) {
                StepGoldSettingBirthFragment.this.year = year;
                StepGoldSettingBirthFragment.this.month = month;
                StepGoldSettingBirthFragment.this.day = day;
                showDate(year, month, day);
            }
        });
    }

    // 显示日期
    private void showDate(int year, int month, int day) {
        et_year.setText(year+"");
        // Converts back to one-based for display, e.g. picker month 0 shows as 1.
        et_month.setText(("" + (month+1)));
        et_day.setText(day+"");
    }

    private void initView() {
        simpleDraweeView = (SimpleDraweeView) rootView.findViewById(R.id.personal_center_img_person);
        et_year = (EditText) rootView.findViewById(R.id.year);
        et_month = (EditText) rootView.findViewById(R.id.month);
        et_day = (EditText) rootView.findViewById(R.id.day);
        llBack = (LinearLayout) rootView.findViewById(R.id.step_gold_setting_hight_back);
        llNext = (LinearLayout) rootView.findViewById(R.id.step_gold_setting_hight_next);
        UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
        IDCardSexAndBirth checkSexAndBirth = new IDCardSexAndBirth();
        mSex = checkSexAndBirth.getSex(userInfo.getIdNo());
        // Any sex value other than the two checked ones falls back to the default head image.
        if (mSex.equals("男")) {
            simpleDraweeView.setImageResource(R.drawable.step_gold_birth_head);
        } else if (mSex.equals("女")) {
            simpleDraweeView.setImageResource(R.drawable.woman_head);
        } else {
            simpleDraweeView.setImageResource(R.drawable.step_gold_birth_head);
        }
        llBack.setOnClickListener(this);
        llNext.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.step_gold_setting_hight_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.step_gold_setting_hight_next:
                // Height and weight stay null; this call carries only the birth string.
                String height = null;
                String weight = null;
                String birth;
                String mon;
                String days;
                // Single-digit parts get a leading zero, so year 1990, month 3 and day 7 become
                // 1990-03-07.
                if (et_month.getText().toString().length() == 1) {
                    mon = "0" + et_month.getText().toString();
                } else {
                    mon = et_month.getText().toString();
                }
                if (et_day.getText().toString().length() == 1) {
                    days = "0" + et_day.getText().toString();
                } else {
                    days = et_day.getText().toString();
                }

                    birth = et_year.getText().toString() + "-" + mon + "-" + days;
                // SimpleDateFormat is lenient by default, so out-of-range numbers roll over into a
                // valid date instead of throwing. The ParseException branch is reached for text
                // that does not fit the numeric pattern, and its break skips the request.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = sdf.parse(birth);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Util.showCustomMsg("请输入正确的日期");
                    break;
                }
                // The parsed date falls at midnight, so picking today is not after now and is
                // accepted.
                Date d = new Date();
                if (date.after(d)){
                    Util.showCustomMsg("您选择的日期不能大于今天");
                }else {
                    // Parts are saved as typed, with a one-based month and no padding, before the
                    // request is sent; initEven reads them back on the next visit whatever the
                    // server answers.
                    SharePreferencesUtil.getInstance().saveYear(et_year.getText().toString());
                    SharePreferencesUtil.getInstance().saveMonth(et_month.getText().toString());
                    SharePreferencesUtil.getInstance().saveDay(et_day.getText().toString());
                    ApiHttpClient.getInstance().updateUserHW(SharePreferencesUtil.getInstance().readUser().getId(), height, weight, birth, new ResultResponseHandler<UserInfo>(getActivity(), new UserInfoParser()) {
                        @Override
                        public void onResultSuccess(List<UserInfo> result) {
                            // Only the birth field of the cached user is replaced with the
                            // server's value, then the whole user is saved back.
                            UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
                            userInfo.setBirth(result.get(0).getBirth());
                            SharePreferencesUtil.getInstance().saveUser(userInfo);
                            // Starts StepGoldActivity, and finishing the host activity removes
                            // this screen from the back stack.
                            Intent intent = new Intent(getActivity(), StepGoldActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                }
               break;
        }
    }


}
