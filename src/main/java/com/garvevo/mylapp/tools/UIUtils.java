/*
 * Reads the screen width and converts between dp and pixels. dpToPx uses the given context's
 * metrics, e.g. 10 dp at density 2 gives 20 px. pxToDp needs no context and uses the system
 * density.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 屏幕尺寸工具
 */
public class UIUtils {

    public static int getDisplayScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
