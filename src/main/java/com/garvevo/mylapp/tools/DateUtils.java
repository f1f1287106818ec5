/*
 * Formats and parses dates with Locale.CHINA patterns. It also builds 14-day lists of
 * DoctorDescBean with date and weekday, and computes day or hour gaps between date strings. parse
 * returns null on unparsable input, and each gap method then returns zero.
 */
package com.garvevo.mylapp.tools;

import com.garvevo.mylapp.model.response.DoctorDescBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final String YMD = "yyyy-MM-dd";
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    /**
     * A new SimpleDateFormat per call, so no formatter instance is shared between threads.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd"
     */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        time = time.trim();
        try {
            // Length alone picks the pattern: anything over 10 characters after trimming must
            // carry the time part, or parsing fails and null is returned.
            if (time.length() > 10) {
                return new SimpleDateFormat(YMD_HMS, Locale.CHINA).parse(time);
            }
            return new SimpleDateFormat(YMD, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getCurrentTime() {
        return format(new Date(), YMD_HMS);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String dateToString(Date date) {
        return format(date, YMD_HMS);
    }

    /** yyyy-MM-dd */
    public static String dateToStringYMD(Date date) {
        return format(date, YMD);
    }

    /** yyyy.MM.dd */
    public static String dateToStringYMD_(Date date) {
        return format(date, "yyyy.MM.dd");
    }

    /** 星期数字（0 周日 ~ 6 周六）转为文字 */
    public static String getWeek(int week) {
        // Wraps any int into 0..6: 8 gives index 1 and -1 gives index 6.
        return WEEKS[((week % 7) + 7) % 7];
    }

    /** 今天加 days 天的日期 yyyy-MM-dd */
    public static String getOldDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return format(calendar.getTime(), YMD);
    }

    /** 从明天起的 14 天（医生排班） */
    public static List<DoctorDescBean> getFourteendate() {
        return getDays(1, 1);
    }

    /** 从今天往前的 14 天（今天在前） */
    public static List<DoctorDescBean> getFourteendateBefor() {
        return getDays(0, -1);
    }

    private static List<DoctorDescBean> getDays(int first, int step) {
        List<DoctorDescBean> list = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            Calendar calendar = Calendar.getInstance();
            // The offset is first + i * step, so (1, 1) yields days +1 to +14 and (0, -1) yields 0
            // down to -13.
            calendar.add(Calendar.DATE, first + i * step);
            DoctorDescBean bean = new DoctorDescBean();
            bean.setDate(format(calendar.getTime(), YMD));
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 matches the WEEKS order.
            bean.setWeek(getWeek(calendar.get(Calendar.DAY_OF_WEEK) - 1));
            list.add(bean);
        }
        return list;
    }

    /** 两个时间相差的天数（end - begin），按日期计算 */
    public static String getTimeDifference(String beginTime, String endTime) {
        // Only the yyyy-MM-dd prefix is kept, so time of day is ignored; both strings must be
        // non-null.
        Date begin = parse(beginTime.length() > 10 ? beginTime.substring(0, 10) : beginTime);
        Date end = parse(endTime.length() > 10 ? endTime.substring(0, 10) : endTime);
        if (begin == null || end == null) {
            return "0";
        }
        // Rounded rather than truncated, so a day that is not exactly 24 hours long, as across a
        // daylight-saving change, still counts as one.
        return String.valueOf(Math.round((end.getTime() - begin.getTime()) / (double) DAY));
    }

    /** 两个时间相差的整天数（end - begin） */
    public static long getTimeDifferenceD(String beginTime, String endTime) {
        Date begin = parse(beginTime);
        Date end = parse(endTime);
        if (begin == null || end == null) {
            return 0;
        }
        // Long division truncates toward zero: a 47-hour gap gives 1 and a -47-hour gap gives -1.
        return (end.getTime() - begin.getTime()) / DAY;
    }

    /** 两个时间相差的整小时数（end - begin） */
    public static long getTimeDifferenceH(String beginTime, String endTime) {
        Date begin = parse(beginTime);
        Date end = parse(endTime);
        if (begin == null || end == null) {
            return 0;
        }
        // Truncates the same way, so 90 minutes gives 1 hour.
        return (end.getTime() - begin.getTime()) / HOUR;
    }
}
