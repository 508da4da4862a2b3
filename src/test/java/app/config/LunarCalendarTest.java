/*
 * Joins year, month and day text from one LunarCalendar for a Gregorian date and checks known
 * results, including New Year's Eve, New Year's Day and a leap month.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LunarCalendarTest {

    private static String lunar(int y, int m, int d) {
        LunarCalendar c = new LunarCalendar();
        return c.getChineseYear(y, m, d) + c.getChineseMonth(y, m, d, true) + c.getChineseDay(y, m, d);
    }

    @Test
    public void knownDates() {
        assertEquals("丙午年冬月初八", lunar(2026, 12, 16));
        assertEquals("甲辰年正月初一", lunar(2024, 2, 10));
        assertEquals("癸卯年腊月三十", lunar(2024, 2, 9));
        assertEquals("癸卯年闰二月廿九", lunar(2023, 4, 19));
        // With false the eleventh month is named by its number instead.
        assertEquals("十一月", new LunarCalendar().getChineseMonth(2026, 12, 16, false));
    }
}
