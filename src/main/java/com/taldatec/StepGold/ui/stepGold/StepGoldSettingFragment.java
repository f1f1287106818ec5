/*
 * Settings screen for choosing between the system step sensor and the algorithm step counter, and
 * for opening the height setting screen. The choice is stored as step type 0 or 1, which the main
 * pager fragment reads when it starts counting. Switching here also starts the chosen service and
 * stops the other one.
 */
package com.taldatec.StepGold.ui.stepGold;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.taldatec.StepGold.R;
import com.taldatec.StepGold.db.SharePreferences.SharePreferencesUtil;
import com.taldatec.StepGold.pedometer.Utils;
import com.taldatec.StepGold.pedometer.system.StepService;
import com.taldatec.mobolibrary.logs.Logs;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;

public class StepGoldSettingFragment extends ZBaseToolBarFragment implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{
    private LinearLayout linearStep;
    private ToggleButton tbJpush;
    private TextView tvAmend;
    private RadioButton rbSys;
    private RadioButton rbLocal;

    @Override
    protected void setTitle() {
        setTitle(mToolbar, "设置");
    }
    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_setting_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        //极光推送
        tbJpush= (ToggleButton) rootView.findViewById(R.id.personal_center_set_frg_jpush_button);
        //更改体重、生日
        tvAmend = (TextView) rootView.findViewById(R.id.step_gold_setting_amend);
        //采用系统计步器
        rbSys = (RadioButton) rootView.findViewById(R.id.step_gold_frg_rb_sys);
        //采用本地算法计步器
        rbLocal = (RadioButton) rootView.findViewById(R.id.step_gold_frg_rb_local);
        //是否支持计步器
        linearStep = (LinearLayout) rootView.findViewById(R.id.step_gold_frg_linear);
        tvAmend.setOnClickListener(this);
        // Restores the radio state before the listener is attached, so showing the saved choice
        // does not restart any service.
        if(SharePreferencesUtil.getInstance().readStepType()==0){
            rbSys.setChecked(true);
        }else if(SharePreferencesUtil.getInstance().readStepType()==1){
            rbLocal.setChecked(true);
        }
        // Only rbSys is listened to. It becoming checked means type 0, and it becoming unchecked
        // means type 1.
        rbSys.setOnCheckedChangeListener(this);
        // The row is shown in both branches; the sensor check adds only a log line.
        if (Utils.isKitkatWithStepSensor(getActivity())) {
            Logs.i("采用系统计步器");
            linearStep.setVisibility(View.VISIBLE);
        } else {
            linearStep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.step_gold_setting_amend:
                // Opens the height setting screen in place of this one.
                StepGoldSettingHeightFragment stepGoldSettingHeightFragment = new StepGoldSettingHeightFragment();

                replaceFrg(stepGoldSettingHeightFragment,null);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Saves the type first, so that startStep in the pager picks the same counter, then starts
        // the chosen service and stops the other one.
        if(b){
            SharePreferencesUtil.getInstance().saveStepType(0);
            getActivity().startService(new Intent(getActivity(),StepService.class));
            getActivity().stopService(new Intent(getActivity(), com.taldatec.StepGold.pedometer.StepService.class));
        }else{
            SharePreferencesUtil.getInstance().saveStepType(1);
            getActivity().startService(new Intent(getActivity(), com.taldatec.StepGold.pedometer.StepService.class));
            getActivity().stopService(new Intent(getActivity(),StepService.class));
        }
    }
}
