package com.telririo.commonlibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类。Times are in milliseconds and in the device's time zone.
 */
public class DateUtil {

    /**
     * Formats a time in milliseconds with the pattern, e.g. 0 with "yyyy-MM-dd" in UTC gives
     * "1970-01-01".
     */
    public static String getStrTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static String formatDate(long timeMillis, String pattern) {
        return getStrTime(timeMillis, pattern);
    }

    public static String format(long timeMillis, String pattern) {
        return getStrTime(timeMillis, pattern);
    }

    public static String formatTime(long timeMillis, String pattern) {
        return getStrTime(timeMillis, pattern);
    }

    /**
     * Parses text with the pattern. Text that does not match gives the epoch (new Date(0)), so a
     * campaign end time that cannot be read counts as passed.
     */
    public static Date getDateTime(String text, String pattern) {
        if (text != null) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
                if (date != null) {
                    return date;
                }
            } catch (ParseException e) {
                LogUtil.e(e.getMessage());
            }
        }
        return new Date(0);
    }

    /**
     * A duration in milliseconds as "mm:ss", or "H:mm:ss" from one hour on. 65000 gives "01:05".
     */
    public static String formatMs(long durationMillis) {
        long totalSeconds = Math.max(0, durationMillis / 1000);
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * 00:00:00.000 of today.
     */
    public static long getStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 23:59:59.999 of today.
     */
    public static long getEndTime() {
        return getStartTime() + 24L * 60 * 60 * 1000 - 1;
    }

    /**
     * Earliest date the birthday pickers offer: 1900-01-01 00:00.
     */
    public static long getBirthStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1900, Calendar.JANUARY, 1);
        return calendar.getTimeInMillis();
    }

    public static long getMinTimeMillis() {
        return getBirthStartTime();
    }

    public static long getMinDateMillis() {
        return getBirthStartTime();
    }

    /**
     * Earliest date the report forms' date pickers offer, the same as for a birthday.
     */
    public static long getFormStartTime() {
        return getBirthStartTime();
    }

    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(timeMillis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(timeMillis2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
