/*
 * On any broadcast, whatever its action, starts one of two step-counting services: the one in the
 * pedometer.system package when Utils.isKitkatWithStepSensor is true, otherwise the one in the
 * pedometer package.
 */
package com.garvevo.mylapp.footgold.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvevo.mylapp.footgold.pedometer.Utils;
import com.garvevo.mylapp.footgold.pedometer.system.StepService;
import com.taldatec.mobolibrary.logs.Logs;

/**
 * 检测当前运行的是系统的计步器服务，还是加速器算法
 */
public class StepServiceCheckBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Utils.isKitkatWithStepSensor(context)) {
            Logs.i("启动系统计步器");
            context.startService(new Intent(context, StepService.class));
        } else {
            Logs.i("启动算法计步器");
            // Both services are named StepService, so this one is fully qualified to tell it apart
            // from the imported class.
            context.startService(new Intent(context,com.garvevo.mylapp.footgold.pedometer.StepService.class));
        }

    }
}
