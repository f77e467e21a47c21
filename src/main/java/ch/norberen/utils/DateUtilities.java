package ch.norberen.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Days are calendar days in the default time zone.
 */
public class DateUtilities {

    private static final long DAY_MILLIS = 24 * 3600 * 1000L;

    /**
     * True when both timestamps fall on the same calendar day.
     */
    public static boolean isSameDayFromTimestamp(long timestamp1, long timestamp2) {
        return startOfDay(timestamp1) == startOfDay(timestamp2);
    }

    /**
     * Section title for the day of the timestamp, with weekday, day, month and year in the
     * context's locale, e.g. "lundi 2 mars 2026".
     */
    public static CharSequence getDateFromTimestamp(Context context, long timestamp) {
        return DateUtils.formatDateTime(context, timestamp,
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * Today at 00:00:00.000.
     */
    public static long getTimestampCurrentDay() {
        return startOfDay(System.currentTimeMillis());
    }

    /**
     * Number of calendar days from start to end, e.g. 2 from Monday 14:30 to Wednesday 10:00;
     * negative when end is on an earlier day.
     */
    public static int getDiffDay(Date start, Date end) {
        // Rounded, so a day of 23 or 25 hours (daylight saving) still counts as one.
        return (int) Math.round((startOfDay(end.getTime()) - startOfDay(start.getTime())) / (double) DAY_MILLIS);
    }

    /**
     * Number of calendar days from date2 to date1: negative when date1 is on an earlier day, 0 on
     * the same day.
     */
    public static int getDiffDayBetweenDate(Date date1, Date date2) {
        return getDiffDay(date2, date1);
    }

    /**
     * Keeps only the fields the pattern shows: the date is formatted with the pattern and parsed
     * back, e.g. "HH/mm" gives the time of day on 1 January 1970. Null if it cannot be parsed.
     */
    public static Date truncateDate(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(format.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Today at 23:59:59.999.
     */
    public static Date todayEndOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Formats the date with the pattern in the default locale.
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Parses a date written with the pattern. Returns a Date despite the name; null if the text
     * does not match the pattern.
     */
    public static Date formattedDateToTimeStamp(String pattern, String date) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
