/*
 * Settings screen that picks which of two step-counting services runs and links to the height
 * editor. On entry, the saved step type sets which radio button is checked. The change listener is
 * attached after that restore, so restoring does not save anything or restart a service. Checking
 * or unchecking rbSys saves the new type and starts one StepService while stopping the other.
 */
package com.garvevo.mylapp.footgold.stepGold;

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

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.pedometer.Utils;
import com.garvevo.mylapp.footgold.pedometer.system.StepService;
import com.taldatec.mobolibrary.logs.Logs;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;

/**
 * Description: 设置
 */
public class StepGoldSettingFragment extends ZBaseToolBarFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    private ToggleButton tbJpush;
    private TextView tvAmend;
    private RadioButton rbSys;
    private RadioButton rbLocal;
    private LinearLayout linearStep;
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

    private void initView(){
        tbJpush = (ToggleButton)rootView.findViewById(R.id.personal_center_set_frg_jpush_button);
        tvAmend = (TextView)rootView.findViewById(R.id.step_gold_setting_amend);
        rbSys = (RadioButton)rootView.findViewById(R.id.step_gold_frg_rb_sys);
        rbLocal = (RadioButton)rootView.findViewById(R.id.step_gold_frg_rb_local);
        linearStep = (LinearLayout)rootView.findViewById(R.id.step_gold_frg_linear);


        // The amend text goes through onClick, which opens the height page.
        tvAmend.setOnClickListener(this);
        //判断勾选状态
        if(SharePreferencesUtil.getInstance().readStepType() == 0){
            rbSys.setChecked(true);
        }else if (SharePreferencesUtil.getInstance().readStepType()==1){
            rbLocal.setChecked(true);
        }


        // Only rbSys has a listener, so its unchecked state stands for type 1.
        rbSys.setOnCheckedChangeListener(this);


        if (Utils.isKitkatWithStepSensor(getActivity())){//如果手机有计步传感器
            Logs.i("采用系统计步器");
            linearStep.setVisibility(View.VISIBLE);
        }else {
            linearStep.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.step_gold_setting_amend) {
            StepGoldSettingHeightFragment fragment = new StepGoldSettingHeightFragment();
            replaceFrg(fragment, null);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked saves type 0, starts the pedometer.system StepService and stops the pedometer
        // one. The two classes share a simple name, so the second is written fully qualified.
        if (isChecked){
            SharePreferencesUtil.getInstance().saveStepType(0);
            getActivity().startService(new Intent(getActivity(), StepService.class));
            getActivity().stopService(new Intent(getActivity(), com.garvevo.mylapp.footgold.pedometer.StepService.class));
        }else {
            // Unchecked does the reverse: it saves type 1, starts the pedometer StepService and
            // stops the system one.
            SharePreferencesUtil.getInstance().saveStepType(1);
            getActivity().startService(new Intent(getActivity(), com.garvevo.mylapp.footgold.pedometer.StepService.class));
            getActivity().stopService(new Intent(getActivity(), StepService.class));

        }
    }

}
