/*
 * Starts a step-counting service for any broadcast this receiver gets. It chooses between two
 * classes that share the simple name StepService: the one under pedometer.system when
 * Utils.isKitkatWithStepSensor returns true, otherwise the one under pedometer.
 */
package com.taldatec.StepGold.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taldatec.StepGold.pedometer.Utils;
import com.taldatec.StepGold.pedometer.system.StepService;
import com.taldatec.mobolibrary.logs.Logs;

public class StepServiceCheckBroadCast extends BroadcastReceiver {
    /**
     * This public no-argument constructor is what Android needs to instantiate a receiver declared
     * in the manifest.
     */
    public StepServiceCheckBroadCast() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Utils.isKitkatWithStepSensor(context)) {
            Logs.i("启动系统计步器");
            // The intent's action is never read, and startService on a service that is already
            // running just delivers another start request to it.
            context.startService(new Intent(context, StepService.class));
        } else {
            Logs.i("启动算法计步器");
            // Fully qualified because the import already binds StepService to the class in the
            // system package.
            context.startService(new Intent(context, com.taldatec.StepGold.pedometer.StepService.class));
        }
    }
}
