/*
 * Pins how DateUtils turns server UTC stamps into Beijing time, parses and reformats dates, and
 * renders durations as text.
 */
package com.cn.talrovo.chinafree.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {

    @Test
    fun serverUtcTimesShowInBeijingTime() {
        // Beijing time is UTC+8, so 02:03:04 UTC becomes 10:03:04 on the same day.
        assertEquals("2021-05-01 10:03:04", DateUtils.getGTM2BJFormat("2021-05-01T02:03:04.000+0000"))
        assertEquals("2021-05-01 10:03", DateUtils.getGTM2BJFormat("2021-05-01T02:03:04Z", DateUtils.yyyyMMddHHmm))
        // Already local text is only re-formatted; a missing time and other text pass through.
        assertEquals("2021-05-01 08:00", DateUtils.getGTM2BJFormat("2021-05-01 08:00:59", DateUtils.yyyyMMddHHmm))
        assertEquals(null, DateUtils.getGTM2BJFormat(null))
        assertEquals("明天", DateUtils.getGTM2BJFormat("明天"))
    }

    @Test
    fun parsingAndDurationsFollowTheStatusRules() {
        // Missing or bad times count as 0, which the status views treat as "no time".
        assertEquals(0L, DateUtils.parseDate("", DateUtils.yyyyMMddHHmmss))
        // Month 13 and day 40 are not rolled over into a later date; the parse gives 0.
        assertEquals(0L, DateUtils.parseDate("2021-13-40 99:00:00", DateUtils.yyyyMMddHHmmss))
        val out = DateUtils.parseDate("2021-05-01 08:00:00", DateUtils.yyyyMMddHHmmss)
        val back = DateUtils.parseDate("2021-05-01 09:02:03", DateUtils.yyyyMMddHHmmss)
        // 09:02:03 minus 08:00:00 is 3,723,000 ms, shown as 1 hour 2 minutes 3 seconds. Units
        // above the largest non-zero one are left out, as the 45-second case shows.
        assertEquals("1小时2分3秒", DateUtils.formatDuration(back - out))
        assertEquals("45秒", DateUtils.formatDuration(45_000))
        // A day and five seconds apart keeps the zero hours and minutes in between, while an empty
        // start gives empty text.
        assertEquals("1天0小时0分5秒", DateUtils.getCompareTime("2021-05-01 08:00:00", "2021-05-02 08:00:05", DateUtils.yyyyMMddHHmmss))
        assertEquals("", DateUtils.getCompareTime("", "2021-05-02 08:00:05", DateUtils.yyyyMMddHHmmss))
        // Reading 2021-3-5 as yyyy-M-d and writing yyyy-MM-dd pads the month and day to
        // 2021-03-05.
        assertEquals("2021-03-05", DateUtils.format("2021-3-5", "yyyy-M-d", DateUtils.yyyyMMdd))
        assertEquals("08:30", DateUtils.format("08:30", "HH:mm", "HH:mm"))
    }
}
