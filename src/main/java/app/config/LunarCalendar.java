/*
 * Converts a Gregorian date into lunar year, month, day and leap flag. It counts days from the
 * table's first lunar new year, then subtracts whole lunar years and then months, using lengths
 * read from LUNAR_INFO. Each public method redoes that conversion and formats one part as Chinese
 * text: the stem-branch year, the month name or the day name. Results hold only inside the years
 * the table covers, since the table is indexed by lunarYear - 1900.
 */
package app.config;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 农历：公历日期换算为农历年（干支）、月、日，覆盖1900年1月31日（农历1900年正月初一）至2100年底。
 */
public class LunarCalendar {

    /**
     * 1900—2100年每个农历年一项：低4位为闰月月份（0为无闰月），
     * 第15位至第4位依次为正月至腊月是否为大月（30天，否则29天），第16位为闰月是否为大月。
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
            0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] NUMBER = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    private static final String[] MONTH = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    /**
     * Month m (1 to 12) tests bit 0x10000 >> m, so month 1 reads mask 0x8000 and month 12 reads
     * mask 0x10; a set bit means 30 days.
     */
    private static int monthDays(int lunarYear, int month) {
        return (LUNAR_INFO[lunarYear - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    /**
     * Gives 0 when the year has no leap month, otherwise the number of the regular month the leap
     * month follows.
     */
    private static int leapMonth(int lunarYear) {
        return LUNAR_INFO[lunarYear - 1900] & 0xf;
    }

    private static int leapDays(int lunarYear) {
        // Bit 0x10000 is read only when a leap month exists, so a year without one adds 0 days.
        return leapMonth(lunarYear) == 0 ? 0 : ((LUNAR_INFO[lunarYear - 1900] & 0x10000) != 0 ? 30 : 29);
    }

    /**
     * Sums the twelve regular months and then adds the leap month's length, if there is one.
     */
    private static int yearDays(int lunarYear) {
        int days = leapDays(lunarYear);
        for (int m = 1; m <= 12; m++) {
            days += monthDays(lunarYear, m);
        }
        return days;
    }

    private static long epochDay(int year, int month, int day) {
        // UTC has no daylight-saving shifts, so midnight of each date is an exact multiple of
        // 86400000 ms from the epoch, and the division gives a whole day number.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / 86400000L;
    }

    /**
     * @return {农历年, 农历月, 农历日, 是否闰月(1是0否)}
     */
    private static int[] toLunar(int year, int month, int day) {
        // Day count from the table's start: the start date itself gives 0, and the following day
        // gives 1.
        int offset = (int) (epochDay(year, month, day) - epochDay(1900, 1, 31));
        int lunarYear = 1900;
        // While the remaining days cover a whole lunar year, step into the next year; afterwards
        // offset is the 0-based day within lunarYear.
        while (offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear);
            lunarYear++;
        }
        int leap = leapMonth(lunarYear);
        int lunarMonth = 1;
        boolean isLeap = false;
        // Walks the months in order and puts the leap month directly after the regular month whose
        // number it shares; the loop stops when offset falls inside a month, leaving lunarMonth as
        // that month's number.
        for (; lunarMonth <= 12; lunarMonth++) {
            if (offset < monthDays(lunarYear, lunarMonth)) {
                break;
            }
            offset -= monthDays(lunarYear, lunarMonth);
            // For example, with leap equal to 4, once regular month 4 is subtracted the next span
            // is the leap fourth month, and an offset inside it returns month 4 with the leap flag
            // set.
            if (lunarMonth == leap) {
                if (offset < leapDays(lunarYear)) {
                    isLeap = true;
                    break;
                }
                offset -= leapDays(lunarYear);
            }
        }
        // offset is 0-based within the month, so adding 1 gives the day, from 1 to 29 or 30.
        return new int[]{lunarYear, lunarMonth, offset + 1, isLeap ? 1 : 0};
    }

    /**
     * 农历年的干支，如“丙午年”
     */
    public String getChineseYear(int year, int month, int day) {
        int lunarYear = toLunar(year, month, day)[0];
        // The stem cycles every 10 years and the branch every 12. When lunarYear - 4 is divisible
        // by 60 the result is 甲子; when lunarYear - 4 is 13, GAN[3] and ZHI[1] give 丁丑.
        return GAN[(lunarYear - 4) % 10] + ZHI[(lunarYear - 4) % 12] + "年";
    }

    /**
     * 农历月，闰月前加“闰”；traditional为true时用“正月、冬月、腊月”的叫法，否则为“一月”至“十二月”
     */
    public String getChineseMonth(int year, int month, int day, boolean traditional) {
        int[] lunar = toLunar(year, month, day);
        // Both name arrays are indexed from 0 by month, so month 11 gives 十一 or 冬.
        return (lunar[3] == 1 ? "闰" : "") + (traditional ? MONTH : NUMBER)[lunar[1] - 1] + "月";
    }

    /**
     * 农历日，如“初一”“十五”“廿三”“三十”
     */
    public String getChineseDay(int year, int month, int day) {
        int lunarDay = toLunar(year, month, day)[2];
        // Days 1 to 10 use 初 plus NUMBER, so 10 gives 初十; days 11 to 19 use 十 plus the units
        // digit, so 15 gives 十五 via NUMBER[4]; days 21 to 29 use 廿, so 23 gives 廿三; day 30 gives
        // 三十.
        if (lunarDay <= 10) {
            return "初" + NUMBER[lunarDay - 1];
        } else if (lunarDay < 20) {
            return "十" + NUMBER[lunarDay - 11];
        } else if (lunarDay == 20) {
            return "二十";
        } else if (lunarDay < 30) {
            return "廿" + NUMBER[lunarDay - 21];
        }
        return "三十";
    }
}
