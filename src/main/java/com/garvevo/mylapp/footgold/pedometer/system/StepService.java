/*
 * Counts steps with the platform step sensors, using the step counter when present and the step
 * detector otherwise. The counter reports a running total, so each event's value is saved through
 * SharePreferencesUtil. The increase over the previous saved value is added to today's total
 * through Utils. A reading below the saved value is taken as a restart and added in full. Each
 * detector event with value 1.0 adds one step. Today's stored total is posted to the UI whenever
 * the service is started.
 */
package com.garvevo.mylapp.footgold.pedometer.system;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.pedometer.Utils;
import com.taldatec.mobolibrary.logs.Logs;

/**
 * 系统计步器服务：优先用计步器传感器（TYPE_STEP_COUNTER，开机以来的累计步数），
 * 没有时用步伐检测器（TYPE_STEP_DETECTOR，每走一步一次）；
 * 累计到当天步数后通过 EventBus 发出 StepEvent。
 */
public class StepService extends Service implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor stepSensor;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepSensor == null) {
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        }
        if (stepSensor != null) {
            // A single listener serves either sensor; onSensorChanged tells them apart by sensor
            // type.
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
            Logs.i("系统计步器已启动");
        } else {
            Logs.i("手机没有计步传感器");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //把当天已记录的步数先发给界面
        Utils.postStep(Utils.readTodayStep());
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // Example: saved baseline 5000 and new reading 5040 add 40 steps, and 5040 becomes the
            // next baseline.
            int counter = (int) event.values[0];
            int lastCounter = SharePreferencesUtil.getInstance().readSysStepCount();
            // Saved before the comparison, so the next event measures from this reading even when
            // this one only sets the baseline.
            SharePreferencesUtil.getInstance().saveSysStepCount(counter);
            if (lastCounter == 0) {
                //第一次读到计步器：只记下起点
                Utils.postStep(Utils.readTodayStep());
            } else if (counter < lastCounter) {
                //手机重启过，计步器从0重新累计
                Utils.addTodayStep(counter);
            } else {
                Utils.addTodayStep(counter - lastCounter);
            }
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            // The detector reports 1.0 per step; any other value is ignored.
            if (event.values[0] == 1.0f) {
                Utils.addTodayStep(1);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only when a sensor was found and registered in onCreate.
        if (stepSensor != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
