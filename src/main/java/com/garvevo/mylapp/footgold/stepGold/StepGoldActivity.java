/*
 * Entry screen for step gold. On creation it marks the user as logged in in SharePreferencesUtil
 * and decides which step counter to use. initBaseView puts the main step-gold fragment into the
 * root container. The counter choice is made on first launch and saved, and later launches reuse
 * it. onActivityResult passes every result on to the UMeng share API as well as the default
 * handling.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.pedometer.Utils;
import com.garvevo.mylapp.footgold.pedometer.system.StepService;
import com.taldatec.mobolibrary.logs.Logs;
import com.taldatec.mobolibrary.ui.base.ZBaseActivity;
import com.umeng.socialize.UMShareAPI;

public class StepGoldActivity extends ZBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.root_act);
        // The logged-in flag is set on every creation of this activity, before the step counter is
        // started.
        SharePreferencesUtil.getInstance().setLogin(true);

        startStep();
    }

    @Override
    protected void initBaseView() {
        // The main fragment is added in a transaction that is put on the back stack, so the first
        // back press pops it from the root container.
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        StepGoldMainFragment mainfrg = new StepGoldMainFragment();
        trans.addToBackStack(null);
        trans.add(R.id.root, mainfrg).commit();
    }
    /**
     * 当系统为Kitkat及以上并且手机中存在计步传感器时，优先使用系统的计步器，
     * 使用计步类型来判定使用哪种计步器，默认为-1。
     * 若使用算法计步器，计步类型 = 1。
     * 若使用系统计步器，计步类型 = 0。
     */
    public void startStep() {
        // -1 means no choice has been saved yet. The choice is made only once, then saved, and
        // read back on later launches.
        if (SharePreferencesUtil.getInstance().readStepType() == -1) {
            if (Utils.isKitkatWithStepSensor(this)) {
                //采用系统计步器
                SharePreferencesUtil.getInstance().saveStepType(0);

            } else {
                //采用算法计步器
                SharePreferencesUtil.getInstance().saveStepType(1);
            }
        }

        // Only the system counter (type 0) starts a service here, namely system.StepService. For
        // type 1 this method only logs, and the algorithm service is started only through
        // startStepService.
        if (SharePreferencesUtil.getInstance().readStepType() == 0) {
            Logs.i("采用系统计步器");
            startService(new Intent(this, StepService.class));
        } else if (SharePreferencesUtil.getInstance().readStepType() == 1) {
            Logs.i("采用算法计步器");
        }
    }
    /**
     * 开启计步服务
     */
    private void startService() {
        startStepService();
    }

    /**
     * 开启算法计步的后台服务
     */
    public void startStepService() {
        // This is the pedometer package's own StepService, a different class from the
        // system.StepService started in startStep.
        Intent stepService = new Intent(this, com.garvevo.mylapp.footgold.pedometer.StepService.class);
        startService(stepService);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng needs the result passed on so that its share and login flows can finish after
        // returning to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
