/*
 * Static string helpers for blank checks, phone-number and special-character tests, HTML parsing,
 * resource formatting, price trimming and weekday names.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {
    /** 中国大陆手机号：1 开头，第二位 3~9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 特殊字符 */
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s-]");
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static boolean isEmpty(String str) {
        // Strings made only of whitespace count as empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 是否含有特殊字符
     */
    public static boolean isSpecialChar(String str) {
        // Uses find, not matches: a single such character anywhere, including a space or a hyphen,
        // is enough.
        return str != null && SPECIAL.matcher(str).find();
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }

    /**
     * 格式化资源字符串
     */
    public static String getStringFormat(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    /**
     * 价格去掉多余的 0：12.00 → 12，12.50 → 12.5
     */
    public static String replacePrice(String price) {
        if (isEmpty(price)) {
            return "0";
        }
        try {
            // Rounds half up to two places, then drops trailing zeros. E.g. 12.345 gives 12.35,
            // and 100.00 gives 100 because toPlainString avoids the 1E+2 form.
            BigDecimal value = new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            return value.toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * 星期数字（0 周日 ~ 6 周六，7 也算周日）转为文字
     */
    public static String stringTimeToWeek(String week) {
        try {
            // The modulus maps 7 to 周日. Null, non-numbers and negatives throw and return the input
            // unchanged; e.g. -1 gives index -1.
            return WEEKS[Integer.parseInt(week.trim()) % 7];
        } catch (RuntimeException e) {
            return week;
        }
    }
}
