package com.obvelor.qxl.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the timestamps of questions, answers, comments and posts. Style 3 is relative to now:
 * 刚刚, N分钟前, N小时前, 昨天 HH:mm, MM-dd HH:mm this year, yyyy-MM-dd before. Other styles give
 * yyyy-MM-dd HH:mm. Timestamps below 10^11 are taken as seconds, larger ones as milliseconds.
 */
public class TimeUtils {
    public static final int STYLE_RELATIVE = 3;

    public static String formatTime(long ts, int style) {
        long millis = ts < 100000000000L ? ts * 1000 : ts;
        if (style != STYLE_RELATIVE) {
            return format(millis, "yyyy-MM-dd HH:mm");
        }
        long now = System.currentTimeMillis();
        long diff = now - millis;
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        boolean sameDay = today.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        if (sameDay) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format(millis, "HH:mm");
        }
        if (today.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format(millis, "MM-dd HH:mm");
        }
        return format(millis, "yyyy-MM-dd");
    }

    public static String formatTimestamp(long ts, int style) {
        return formatTime(ts, style);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
