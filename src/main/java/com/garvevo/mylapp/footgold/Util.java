/*
 * Static helpers for the step-gold screens: a toast on the application context, one-line writes
 * and removes on the default SharedPreferences, and integer to Chinese-numeral conversion. GetCH
 * splits a number into groups of four digits from the low end, and sectionToCH spells each group
 * with 十/百/千. GetCH adds the 万/亿 marker for each group and fills in the 零 needed between groups.
 */
package com.garvevo.mylapp.footgold;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.garvevo.mylapp.AppContext;

/**
 * 步步夺金通用工具：提示、默认 SharedPreferences 读写、数字转中文
 */
public class Util {
    /**
     * Digit characters indexed by digit value.
     */
    private static final String[] CH_NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Place units inside a four-digit group, indexed by power of ten 0 to 3.
     */
    private static final String[] CH_UNIT = {"", "十", "百", "千"};
    /**
     * Group markers indexed by group number; three entries cover the int range, whose largest
     * group index is 2.
     */
    private static final String[] CH_SECTION = {"", "万", "亿"};

    /**
     * 显示提示信息
     */
    public static void showCustomMsg(String msg) {
        // Uses the application instance, so it works without an Activity but needs the application
        // to have been created.
        Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void writePreferences(Context context, String key, String value) {
        // apply writes to disk asynchronously; later reads in this process see the value at once.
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

    /**
     * 阿拉伯数字转中文数字，如 1 → 一，12 → 十二，105 → 一百零五
     */
    public static String GetCH(int input) {
        if (input == 0) {
            // Zero is handled here because the loop below would leave the result empty.
            return CH_NUM[0];
        }
        StringBuilder result = new StringBuilder();
        int section = 0;
        boolean needZero = false;
        // Widened to long before abs so Integer.MIN_VALUE does not overflow back to a negative.
        long value = Math.abs((long) input);
        while (value > 0) {
            int part = (int) (value % 10000);
            if (part == 0) {
                // An all-zero group adds nothing, but a 零 is needed if lower groups were already
                // written; for 100000000 both low groups are zero and the result empty, so no 零 is
                // added and the output is "一亿".
                needZero = result.length() > 0;
            } else {
                String text = sectionToCH(part) + CH_SECTION[section];
                if (needZero) {
                    // The 零 is appended after this group, so it lands between this group and the
                    // lower text already in result; for 10005, group 1 gives "一万零" in front of
                    // "五", making "一万零五".
                    text = text + CH_NUM[0];
                }
                result.insert(0, text);
                //本节不足千位时，与高位之间补零
                needZero = part < 1000;
            }
            value /= 10000;
            section++;
        }
        //一十二 读作 十二
        if (result.length() > 1 && result.charAt(0) == '一' && result.charAt(1) == '十') {
            result.deleteCharAt(0);
        }
        if (input < 0) {
            result.insert(0, "负");
        }
        return result.toString();
    }

    //四位以内的数字转中文
    private static String sectionToCH(int part) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            // Extracts the digit for this place; for part 105 and unit 2, 105 / 100 % 10 = 1.
            int digit = part / (int) Math.pow(10, unit) % 10;
            if (digit == 0) {
                // A zero only sets the flag once a higher digit has been written, so leading zeros
                // are dropped and runs of zeros collapse into one 零.
                zero = text.length() > 0;
            } else {
                if (zero) {
                    text.append(CH_NUM[0]);
                    zero = false;
                }
                // Trace for 105: "一百", then the zero in the tens place sets the flag, then "零五",
                // giving "一百零五"; trailing zeros as in 100 produce no 零.
                text.append(CH_NUM[digit]).append(CH_UNIT[unit]);
            }
        }
        return text.toString();
    }
}
