/*
 * Holds the step bookkeeping that both step services share. Today's total and its date are stored
 * through SharePreferencesUtil, and readTodayStep resets both when the stored date is not today.
 * addTodayStep reads the total that way, adds to it, saves it and posts it. postStep turns a total
 * into distance and calories and posts a StepEvent on EventBus.
 */
package com.garvevo.mylapp.footgold.pedometer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.eventbus.step.StepEvent;
import com.taldatec.mobolibrary.util.UtilDate;

import java.util.Date;

import de.greenrobot.event.EventBus;

/**
 * 计步工具：判断系统计步器、记录当天步数并通知界面
 */
public class Utils {
    /**
     * 平均步长（米）
     */
    public static final double STEP_LENGTH = 0.7;
    /**
     * 每步消耗热量（卡）
     */
    public static final double STEP_CALORIES = 0.04;

    /**
     * 系统为 Kitkat 及以上，并且手机有计步传感器（计步器和步伐检测器）时返回 true
     */
    public static boolean isKitkatWithStepSensor(Context context) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        PackageManager packageManager = context.getPackageManager();
        // All three checks must pass; a device with only one of the two step sensors returns
        // false.
        return currentApiVersion >= Build.VERSION_CODES.KITKAT
                && packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
                && packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
    }

    /**
     * 当天已走的步数；记录的日期不是今天（跨天）时从0重新计
     */
    public static int readTodayStep() {
        SharePreferencesUtil sp = SharePreferencesUtil.getInstance();
        String today = UtilDate.formatDate(new Date());
        if (!today.equals(sp.readStepDate())) {
            sp.saveStepDate(today);
            //与步步夺金主页的日期（日）保持一致，避免主页再次清零
            sp.saveDate(today.substring(8, 10));
            sp.saveStep("0");
        }
        // The stored value must be an integer string; Integer.parseInt throws otherwise.
        return Integer.parseInt(sp.readStep());
    }

    /**
     * 当天步数加上 step 步，保存并发出 StepEvent
     */
    public static void addTodayStep(int step) {
        // Reading first applies the day-rollover reset, so the first step after midnight starts
        // from 0 instead of yesterday's total.
        int todayStep = readTodayStep() + step;
        SharePreferencesUtil.getInstance().saveStep(todayStep + "");
        postStep(todayStep);
    }

    /**
     * 发出步数、距离（公里）、热量（卡）
     */
    public static void postStep(int step) {
        // Example: 1500 steps × 0.7 m = 1050 m; / 10 = 105, rounded 105, / 100.0 = 1.05 km, so
        // distance keeps two decimals.
        double distance = Math.round(step * STEP_LENGTH / 10) / 100.0;
        // Example: 1500 × 0.04 = 60.0; × 10 = 600, rounded 600, / 10.0 = 60.0, so calories keep
        // one decimal.
        double calories = Math.round(step * STEP_CALORIES * 10) / 10.0;
        EventBus.getDefault().post(new StepEvent(step, distance, calories));
    }
}
