/*
 * Serves as the home screen. On creation it marks the user as logged in, starts a step-counting
 * service and, in initBaseView, adds the main fragment to the root container. startStep picks one
 * of two StepService classes from a saved step type, which is detected and stored on first launch.
 */
package com.taldatec.StepGold.ui.stepGold;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.taldatec.StepGold.R;
import com.taldatec.StepGold.db.SharePreferences.SharePreferencesUtil;
import com.taldatec.StepGold.pedometer.Utils;
import com.taldatec.StepGold.pedometer.system.StepService;
import com.taldatec.mobolibrary.logs.Logs;
import com.taldatec.mobolibrary.ui.base.ZBaseActivity;

/**
 * 首页
 *
 */
public class StepGoldActivity extends ZBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.root_act);
        SharePreferencesUtil.getInstance().setLogin(true);
        startStep();
    }

    @Override
    protected void initBaseView() {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        StepGoldMainFragment frg = new StepGoldMainFragment();
        // The first fragment goes on the back stack, so a back press pops it before the activity
        // itself is left.
        trans.addToBackStack(null);
        trans.add(R.id.root, frg).commit();
    }

    public void startStep() {
        // 开启计步Service
        if (SharePreferencesUtil.getInstance().readStepType() == -1) {
            //第一次进入app，检测设备有无suppoort step sensor(新api)
            if (Utils.isKitkatWithStepSensor(this)) {
                // Saving the type means sensor detection runs only while the stored value is -1; 0
                // later starts the system-sensor service, 1 the service in the pedometer package.
                SharePreferencesUtil.getInstance().saveStepType(0);
            } else {
                SharePreferencesUtil.getInstance().saveStepType(1);
            }
        }
        if (SharePreferencesUtil.getInstance().readStepType() == 0) {
            Logs.i("采用系统计步器");
            startService(new Intent(this, StepService.class));
        } else if (SharePreferencesUtil.getInstance().readStepType() == 1) {
            Logs.i("采用算法计步器");
            startService();
        }
    }

    /**
     * This private no-argument overload differs from Activity.startService(Intent) and just
     * forwards to startStepService.
     */
    private void startService() {
        startStepService();
    }

    public void startStepService() {
        startService(new Intent(this, com.taldatec.StepGold.pedometer.StepService.class));
    }
}
