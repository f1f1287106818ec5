// Stand-in for Umeng Push (com.umeng.message, not served; the service can't be had).
package com.umeng.message.common;

import android.util.Log;

public class UmLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
