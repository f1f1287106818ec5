/*
 * Counts steps from the accelerometer by following the magnitude of each reading and finding
 * peaks. Each sample is compared with the previous one. A turn from falling to rising records the
 * previous value as the latest valley, and a turn from rising to falling treats it as a peak. A
 * peak becomes a step only if it exceeds gravity, stands at least PEAK_VALLEY_THRESHOLD above the
 * valley and comes at least MIN_STEP_INTERVAL after the last step. Each step goes to
 * Utils.addTodayStep, which saves it and posts a StepEvent. The listener is registered in onCreate
 * and removed in onDestroy.
 */
package com.garvevo.mylapp.footgold.pedometer;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.taldatec.mobolibrary.logs.Logs;

/**
 * 算法计步服务（手机没有计步传感器时）：读加速度传感器，
 * 合加速度出现一个波峰、且波峰与前一波谷之差够大、与上一步间隔够长时记为一步，
 * 累计到当天步数后通过 EventBus 发出 StepEvent。
 */
public class StepService extends Service implements SensorEventListener {
    /**
     * 波峰与波谷之差的下限（m/s²）
     */
    private static final float PEAK_VALLEY_THRESHOLD = 2.0f;
    /**
     * 两步之间的最短间隔（毫秒）
     */
    private static final long MIN_STEP_INTERVAL = 250;

    private SensorManager sensorManager;
    private Sensor accelerometer;

    //上一次的合加速度
    private float lastValue = SensorManager.GRAVITY_EARTH;
    //正在上升
    private boolean isRising;
    //最近的波谷
    private float valleyValue = SensorManager.GRAVITY_EARTH;
    //上一步的时间（毫秒）
    private long lastStepTime;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            Logs.i("算法计步器已启动");
        } else {
            Logs.i("手机没有加速度传感器");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //把当天已记录的步数先发给界面
        Utils.postStep(Utils.readTodayStep());
        // START_STICKY asks the system to recreate the service after it is killed, so counting
        // resumes without the caller starting it again.
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Using the magnitude of the three axes makes detection independent of how the phone is
        // held; x=0, y=0, z=9.81 gives 9.81, the same as any orientation at rest.
        float value = (float) Math.sqrt(x * x + y * y + z * z);
        if (value > lastValue) {
            if (!isRising) {
                //由降转升：上一个值是波谷
                valleyValue = lastValue;
                isRising = true;
            }
        } else if (value < lastValue && isRising) {
            //由升转降：上一个值是波峰
            isRising = false;
            // event.timestamp is in nanoseconds; dividing by 1,000,000 gives milliseconds, so
            // peaks 300 ms apart pass MIN_STEP_INTERVAL and peaks 200 ms apart do not.
            long time = event.timestamp / 1000000;
            // Example: valley 8.5 then peak 11.0 gives 11.0 > 9.81 and 11.0 - 8.5 = 2.5 >= 2.0, so
            // it counts once 250 ms have passed; peak 10.0 after valley 8.5 differs by only 1.5
            // and is ignored.
            if (lastValue > SensorManager.GRAVITY_EARTH
                    && lastValue - valleyValue >= PEAK_VALLEY_THRESHOLD
                    && time - lastStepTime >= MIN_STEP_INTERVAL) {
                lastStepTime = time;
                Utils.addTodayStep(1);
            }
        }
        // Updated on every sample, including equal ones, so the next comparison is always against
        // the latest reading.
        lastValue = value;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the listener was registered only when an accelerometer was found.
        if (accelerometer != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
