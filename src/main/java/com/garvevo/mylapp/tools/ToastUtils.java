/*
 * Shows toasts through the application instance rather than an activity. showToast uses the long
 * duration; the two showToastShort overloads take either text or a string resource id.
 */
package com.garvevo.mylapp.tools;

import android.widget.Toast;

import com.garvevo.mylapp.AppContext;

/**
 * Toast 工具
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(String msg) {
        Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(int resId) {
        Toast.makeText(AppContext.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
