// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (toasts and default SharedPreferences writes of the com.taldatec.StepGold copy).
package com.taldatec.mobolibrary.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.taldatec.mobolibrary.app.BaseApplication;

public class Util {

    public static void showCustomMsg(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void writePreferences(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void writePreferences(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static void writePreferences(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void removePreferences(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }
}
