/*
 * Static state holding the last button id and click time rejects a repeat tap on the same button
 * within 1000 ms.
 */
package com.garvevo.mylapp.tools;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * 同一个按钮 1 秒内再次点击视为连续点击
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        boolean fast = lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < DIFF;
        // Updated even on a rejected tap, so taps at 0, 600 and 1200 ms on one button make the
        // last two fast, since each gap is 600 ms.
        lastClickTime = time;
        lastButtonId = buttonId;
        return fast;
    }
}
