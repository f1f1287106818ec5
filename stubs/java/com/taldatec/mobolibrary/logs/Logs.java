// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (Logs.i from the step screens, setsIsLogEnabled from MApp).
package com.taldatec.mobolibrary.logs;

import android.util.Log;

public class Logs {
    private static final String TAG = "Logs";
    private static boolean sIsLogEnabled = true;

    public static void setsIsLogEnabled(boolean isLogEnabled) {
        sIsLogEnabled = isLogEnabled;
    }

    public static void i(String msg) {
        if (sIsLogEnabled) {
            Log.i(TAG, msg);
        }
    }
}
