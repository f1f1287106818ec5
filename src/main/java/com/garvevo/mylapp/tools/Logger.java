/*
 * Sends messages to Log at four levels under one fixed tag. String.valueOf turns a null message
 * into the text "null" instead of passing null on to Log.
 */
package com.garvevo.mylapp.tools;

import android.util.Log;

/**
 * 日志工具
 */
public class Logger {
    private static final String TAG = "MYL";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
