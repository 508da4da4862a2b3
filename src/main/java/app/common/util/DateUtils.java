/*
 * Formats and parses date strings in the default time zone with Locale.CHINA. A new
 * SimpleDateFormat is built on every call, so no formatter state is shared between threads. The
 * current-time helpers, formatMillis and formatDate all go through the private format method.
 */
package app.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化，完整时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Hour of day in the device's default time zone, from 0 to 23.
     */
    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return format("yyyy-MM-dd", new Date());
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return format(DATE_TIME, new Date());
    }

    /**
     * MM-dd
     */
    public static String getCurrentMonthDay() {
        return formatMonthDay(System.currentTimeMillis());
    }

    public static String formatMillis(long millis) {
        return format(DATE_TIME, new Date(millis));
    }

    /**
     * Gives the same output as formatMillis.
     */
    public static String formatDateTime(long millis) {
        return formatMillis(millis);
    }

    public static String formatMonthDay(long millis) {
        return format("MM-dd", new Date(millis));
    }

    /**
     * 月份从1开始；日期超出当月天数时顺延到下月，如 1月32日 为 02/01
     */
    public static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear resets the time of day and every other field, so the result depends only on the
        // three arguments; Calendar months start at zero, hence month - 1.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return format("MM/dd", calendar.getTime());
    }

    /**
     * 发布时间 yyyy-MM-dd HH:mm:ss 显示为 yyyy-MM-dd HH:mm，无法解析时原样返回
     */
    public static String formatIssueTime(String issueTime) {
        try {
            // Parses the full seconds pattern and reformats without seconds, so a time ending in
            // 08:30:45 comes back ending in 08:30.
            return format("yyyy-MM-dd HH:mm", new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(issueTime));
        } catch (ParseException e) {
            return issueTime;
        }
    }
}
