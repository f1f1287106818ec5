/*
 * Reads the active network from ConnectivityManager to report whether a connection exists, and
 * whether it is Wi-Fi or another type.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetUtil {
    /** 没有网络 */
    private static final int NETWORK_NONE = 0;
    /** WIFI */
    private static final int NETWORK_WIFI = 1;
    /** 移动网络 */
    private static final int NETWORK_MOBILE = 2;

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated the same as having no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型：0 无网络，1 WIFI，2 移动网络
     */
    public static int getNetworkState(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Every connected type other than Wi-Fi, such as Ethernet, is reported as 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
