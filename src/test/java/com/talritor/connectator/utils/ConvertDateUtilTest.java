package com.talritor.connectator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertDateUtilTest {
    private final ConvertUtil convert = ConvertUtil.INSTANCE;

    @Test
    public void parsingFallsBackForEmptyBadAndOutOfRangeText() {
        assertEquals(42, convert.convertToInt("42"));
        assertEquals(0, convert.convertToInt(""));
        // 2147483648 is Integer.MAX_VALUE + 1; the overflow gives the 0 fallback rather than a
        // wrapped value.
        assertEquals(0, convert.convertToInt("2147483648"));
        assertEquals(7, convert.convertToInt("x", 7));
        assertEquals(9000000000L, convert.convertToLong("9000000000"));
        // A fraction is not parsed as a long; it falls back to 0.
        assertEquals(0L, convert.convertToLong("1.5"));
    }

    @Test
    public void twoDigitsUnitsAndMoney() {
        assertEquals("07", convert.convertTwoDigits(7));
        assertEquals("12", convert.convertTwoDigits(12));
        // Only non-negative values are padded; -3 stays as it is.
        assertEquals("-3", convert.convertTwoDigits(-3));
        assertEquals("毫秒", convert.convertTimeUnit(0));
        assertEquals("秒", convert.convertTimeUnit(1));
        assertEquals("分", convert.convertTimeUnit(2));
        assertEquals("", convert.convertTimeUnit(3));
        assertEquals("¥12.50", convert.getMoneyType("12.5"));
        // 2.675 is held in binary as slightly less than 2.675, so rounding to two places gives
        // 2.67.
        assertEquals(2.67, convert.TwoDecimal(2.675), 0);
        assertEquals("3.00", convert.keepDecimals(3));
    }

    @Test
    public void longTextShowsOnlyTheCoarsestUnit() {
        // 3725000 ms is 1 h 2 min 5 s, and only "01时" shows. Hours and minutes are padded, seconds
        // are not.
        assertEquals("01时", DateUtil.INSTANCE.getStringFromLong(3725000L));
        assertEquals("02分", DateUtil.INSTANCE.getStringFromLong(125000L));
        assertEquals("5秒", DateUtil.INSTANCE.getStringFromLong(5000L));
    }

    @Test
    public void theSameWeekNumberOfLastYearIsNotThisWeek() {
        long now = System.currentTimeMillis();
        assertTrue(DateUtil.INSTANCE.isSameWeekWithToday(now));
        // 364 days is 52 whole weeks, so this is the same weekday a year back and must not count
        // as this week.
        assertFalse(DateUtil.INSTANCE.isSameWeekWithToday(now - 364 * 86400000L));
    }

    @Test
    public void timeOfDaySplitsAndJoins() {
        long time = DateUtil.INSTANCE.getTimeFromLong(1, 30, 15);
        assertEquals(5415000L, time);
        // 23 × 3600 + 59 × 60 + 59 = 86399 s, the last second of a day.
        assertEquals(86399000L, DateUtil.INSTANCE.getTimeFromLong(23, 59, 59));
        assertEquals(1, DateUtil.INSTANCE.getCurrentHour(time));
        assertEquals(30, DateUtil.INSTANCE.getCurrentMinute(time));
        assertEquals(15, DateUtil.INSTANCE.getCurrentSecond(time));
        // The extra day does not show; the hour is not padded.
        assertEquals("1:30:15", DateUtil.INSTANCE.getFormatTime(time + 86400000L));
    }
}
