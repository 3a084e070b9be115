/*
 * Formats epoch milliseconds or Date values as a day, minute or month string, and formats a file's
 * modification day. Each call builds its own SimpleDateFormat, so no formatter instance is shared
 * between threads.
 */
package com.obvelor.qxl.common.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatDate(long time, String pattern) {
        // Uses the device time zone; Locale.CHINA fixes the locale used for the pattern letters.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    public static String formatDateDay(long time) {
        return formatDate(time, "yyyy-MM-dd");
    }

    public static String formatFileModifiedDate(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return formatDateDay(file.lastModified());
        }
        // A missing file gets this fixed text rather than a formatted timestamp.
        return "1970-01-01";
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm");
        return format.format(date);
    }
    public static  String formatYearMonth(Date date){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
