package com.ixnerel.mobile.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the app and the server exchange them: instants in epoch seconds, durations in seconds,
 * months for /task/log as "yyyy-MM", weekdays as "1" (Monday) .. "7" (Sunday).
 */
public class DateUtil {

    private static final String MONTH_LABEL = "yyyy年MM月";
    private static final String MONTH_REQUEST = "yyyy-MM";

    /**
     * Now in epoch seconds, e.g. "1700000000"; callers subtract two of these.
     */
    public static String getNowTimeStr() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * A duration in seconds as "mm:ss", or "h:mm:ss" from one hour on: "75" gives "01:15".
     */
    public static String formatDuration(String seconds) {
        long total = Long.parseLong(seconds);
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long secs = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * The weekday of the date, "1" for Monday to "7" for Sunday (the check-in week's day numbers).
     */
    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return String.valueOf(day == 0 ? 7 : day);
    }

    /**
     * Month label shown above the points history, e.g. "2024年03月".
     */
    public static String formatMonthLabel(Date date) {
        return new SimpleDateFormat(MONTH_LABEL, Locale.CHINA).format(date);
    }

    public static String formatMonthLabel(String epochSeconds) {
        return formatMonthLabel(fromSeconds(epochSeconds));
    }

    /**
     * Month sent as the date field of /task/log, e.g. "2024-03".
     */
    public static String formatRequestMonth(Date date) {
        return new SimpleDateFormat(MONTH_REQUEST, Locale.US).format(date);
    }

    public static String formatRequestMonth(String epochSeconds) {
        return formatRequestMonth(fromSeconds(epochSeconds));
    }

    private static Date fromSeconds(String epochSeconds) {
        return new Date(Long.parseLong(epochSeconds) * 1000);
    }
}
