/*
 * Registry of open activities, shared through one lazily created instance, with helpers to finish
 * one class, all of them, or all but the main screen. Activities are pushed in addActivity and
 * removed in removeActivity or finishActivity, so the stack only knows the activities that went
 * through those calls. The bulk finish methods loop over a copy because finishActivity removes
 * entries from the stack as it goes. isInstall is an unrelated static check against the
 * PackageManager.
 */
package com.garvevo.mylapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理：BaseActivity创建时入栈、销毁时出栈
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            // Created on first use; callers all share this one stack.
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first matching entry, so an activity added twice stays once.
        activityStack.remove(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finish so the stack does not hold the activity while it is being torn
            // down.
            activityStack.remove(activity);
            // Skips finish for an activity that is already finishing, so a second call changes
            // nothing.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from activityStack, and removing
        // from the list being looped over would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match, so subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }

    /**
     * 结束除首页(MainActivity)以外的所有Activity
     */
    public void finishToMainActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Matched by fully qualified class name, so renaming or moving MainActivity means
            // changing this string.
            if (!activity.getClass().getName().equals("com.garvevo.mylapp.MainActivity")) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean isInstall(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the "not installed" signal.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
