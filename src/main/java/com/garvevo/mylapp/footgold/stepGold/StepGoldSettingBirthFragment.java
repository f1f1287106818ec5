package com.garvevo.mylapp.footgold.stepGold;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.Util;
import com.garvevo.mylapp.footgold.api.ApiHttpClient;
import com.garvevo.mylapp.footgold.api.ResultResponseHandler;
import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.db.model.UserInfo;
import com.garvevo.mylapp.footgold.db.parser.UserInfoParser;
import com.garvevo.mylapp.footgold.utils.IDCardSexAndBirth;
import com.garvevo.mylapp.tools.AppCache;
import com.facebook.drawee.view.SimpleDraweeView;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:设置生日
 */
public class StepGoldSettingBirthFragment extends ZBaseToolBarFragment implements View.OnClickListener {
    private LinearLayout llBack;
    private LinearLayout llNext;
    private SimpleDraweeView simpleDraweeView;
    EditText et_year;
    EditText et_month;
    EditText et_day;
    private int year;
    private int month;
    private int day;
    private String mSex;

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

    private void initEven(){
        DatePicker datePicker = rootView.findViewById(R.id.datePicker);
        // With no stored year (null or empty), the picker starts at today.
        if (SharePreferencesUtil.getInstance().readYear() == null || SharePreferencesUtil.getInstance().readYear().equals("")){
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR); //获取年月日
            // Calendar months are 0-based, like DatePicker months, so month holds 0–11 here.
            month = c.get(Calendar.MONTH);   //获取到的月份是从0开始计数
            day = c.get(Calendar.DAY_OF_MONTH);
            showDate(year, month, day);
        }else {
            // The stored month is 1-based (saved from the text field), hence the -1. For example,
            // stored "3" becomes 2, and the picker shows March. A stored year with an empty month
            // or day throws NumberFormatException.
            year = Integer.parseInt(SharePreferencesUtil.getInstance().readYear());
            month = Integer.parseInt(SharePreferencesUtil.getInstance().readMonth()) - 1;
            day = Integer.parseInt(SharePreferencesUtil.getInstance().readDay());
            showDate(year, month, day);
        }
        // The listener keeps the year/month/day fields and the text boxes in step with the picker.
        datePicker.init(year, month, day,
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int Year, int Month, int Day) {
                        year = Year;
                        month = Month;
                        day = Day;
                        showDate(Year, Month, Day);
                    }
                });
    }

    /**
     * Month arrives 0-based and is shown 1-based.
     */
    private void showDate(int Year, int Month, int Day ) {
        et_year.setText(Year + "");
        et_month.setText((Month+1)+"");
        et_day.setText(Day + "");
    }


    private void initView() {
        simpleDraweeView = rootView.findViewById(R.id.personal_center_img_person);
        et_year = rootView.findViewById(R.id.year);
        et_month = rootView.findViewById(R.id.month);
        et_day = rootView.findViewById(R.id.day);
        llBack = (LinearLayout)rootView.findViewById(R.id.step_gold_setting_hight_back);
        llNext = (LinearLayout)rootView.findViewById(R.id.step_gold_setting_hight_next);

        UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
        IDCardSexAndBirth checkSexAndBirth = new IDCardSexAndBirth();
        // Any sex value other than the two matched strings gets the default head image.
        mSex= checkSexAndBirth.getSex(userInfo.getIdNo());
        if (mSex.equals("男")){
            simpleDraweeView.setImageResource(R.drawable.step_gold_birth_head);
        }else if (mSex.equals("女")){
            simpleDraweeView.setImageResource(R.drawable.woman_head);
        }else {
            simpleDraweeView.setImageResource(R.drawable.step_gold_birth_head);
        }

        llBack.setOnClickListener(this);
        llNext.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.step_gold_setting_hight_back) {
            getFragmentManager().popBackStack();
        } else if (i == R.id.step_gold_setting_hight_next) {

            // Only the birth date is sent. Height and weight go as null.
            String height = null, weight = null;

            String mon = null;
            // The month and day are zero-padded to two digits, so 1990/3/7 becomes "1990-03-07".
            if (et_month.getText().toString().length() == 1) {
                mon = "0" + et_month.getText().toString();
            } else {
                mon = et_month.getText().toString();
            }
            String days = null;
            if (et_day.getText().toString().length() == 1) {
                days = "0"+et_day.getText().toString();
            } else {
                days = et_day.getText().toString();
            }
            String birth = et_year.getText().toString() + "-" + mon + "-" + days;

            // SimpleDateFormat is lenient by default. Out-of-range parts roll over (for example
            // "2001-02-30" becomes March 2) instead of failing. Only non-numeric text reaches the
            // catch.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(birth);
            } catch (ParseException e) {
                e.printStackTrace();
                Util.showCustomMsg("请输入正确的日期");
                return;
            }
            Date d = new Date();

            // The parsed date is midnight of the chosen day, so today itself passes the check.
            boolean afterToday = date.after(d);
            if (afterToday == true) {
                Util.showCustomMsg("您选择的日期不能大于今天");
            } else {
                // Prefs are written before the request, unpadded and with a 1-based month, so they
                // hold the new date even if the update fails.
                SharePreferencesUtil.getInstance().saveYear(et_year.getText().toString());
                SharePreferencesUtil.getInstance().saveMonth(et_month.getText().toString());
                SharePreferencesUtil.getInstance().saveDay(et_day.getText().toString());
                ApiHttpClient.getInstance().updateUserHW(AppCache.getUser().getUSER_ID(), height, weight, birth,
                        new ResultResponseHandler<UserInfo>(getActivity(),new UserInfoParser()) {


                            @Override
                            public void onResultSuccess(List<UserInfo> result) {

                                UserInfo userInfo1 = SharePreferencesUtil.getInstance().readUser();
                                // Only birth is copied from the response into the cached user.
                                // Other cached fields stay as they were.
                                userInfo1.setBirth(result.get(0).getBirth());
                                SharePreferencesUtil.getInstance().saveUser(userInfo1);
                                // StepGoldActivity is started fresh and this activity is finished.
                                Intent intent = new Intent(getActivity(), StepGoldActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }



                        });
            }
        }
    }
}
