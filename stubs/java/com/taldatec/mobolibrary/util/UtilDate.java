// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (formatDate gives the "yyyy-MM-dd" day; parseDate reads the replies' createTime, null when unreadable).
package com.taldatec.mobolibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilDate {

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** 解析 "yyyy-MM-dd HH:mm:ss"（或只有日期的 "yyyy-MM-dd"），失败返回 null */
    public static Date parseDate(String date) {
        if (date == null) return null;
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
