package com.cn.talrovo.chinafree.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    const val yyyyMMdd = "yyyy-MM-dd"
    const val yyyyMMddHHmm = "yyyy-MM-dd HH:mm"
    const val yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss"

    /** Server times in UTC ISO-8601, tried in this order. */
    private val isoPatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss"
    )
    private val beijing: TimeZone = TimeZone.getTimeZone("GMT+08:00")

    fun getYyyyMMddHHmmss() = yyyyMMddHHmmss

    /** Now, as yyyy-MM-dd HH:mm:ss. */
    val currentTime: String
        @JvmName("currentTimeText") get() = formatDate(System.currentTimeMillis(), yyyyMMddHHmmss)

    fun getCurrentTime(): String = currentTime

    /** Re-formats a time from one pattern to another; text that does not parse is returned as is. */
    fun format(time: String?, fromPattern: String, toPattern: String): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            SimpleDateFormat(toPattern, Locale.getDefault()).format(strict(fromPattern).parse(time)!!)
        } catch (e: ParseException) {
            time
        }
    }

    fun formatDate(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** A yyyy-MM-dd HH:mm:ss time in another pattern; anything else is returned as is. */
    fun formatDate(time: String?, pattern: String): String = format(time, yyyyMMddHHmmss, pattern)

    /** Milliseconds since the epoch, or 0 when the text is empty or does not match the pattern. */
    fun parseDate(time: String?, pattern: String): Long {
        if (time.isNullOrEmpty()) return 0
        return try {
            strict(pattern).parse(time)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    fun getTimeLong(time: String?, pattern: String): Long = parseDate(time, pattern)

    /**
     * A span of milliseconds as days, hours, minutes and seconds, leaving out the leading zero
     * units: 3723000 gives "1小时2分3秒", 45000 gives "45秒". Negative spans count as 0.
     */
    fun formatDuration(millis: Long): String {
        val total = (millis / 1000).coerceAtLeast(0)
        val days = total / 86400
        val hours = total % 86400 / 3600
        val minutes = total % 3600 / 60
        val seconds = total % 60
        val sb = StringBuilder()
        if (days > 0) sb.append(days).append("天")
        if (sb.isNotEmpty() || hours > 0) sb.append(hours).append("小时")
        if (sb.isNotEmpty() || minutes > 0) sb.append(minutes).append("分")
        sb.append(seconds).append("秒")
        return sb.toString()
    }

    /** Time from start to end (both in pattern) as formatDuration gives it; "" if either does not parse. */
    fun getCompareTime(start: String, end: String, pattern: String): String {
        val s = parseDate(start, pattern)
        val e = parseDate(end, pattern)
        if (s == 0L || e == 0L) return ""
        return formatDuration(e - s)
    }

    /** Today plus days, as yyyy-MM-dd. */
    fun getAddDayTime(days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return formatDate(calendar.timeInMillis, yyyyMMdd)
    }

    /**
     * A server time in UTC (ISO-8601, with or without an offset, e.g. "2021-05-01T02:03:04.000+0000")
     * shown in Beijing time with pattern, here "2021-05-01 10:03:04". A time already written as
     * yyyy-MM-dd HH:mm:ss is only re-formatted; a missing time stays missing (null, ""), other text
     * comes back unchanged.
     */
    fun getGTM2BJFormat(time: String?, pattern: String = yyyyMMddHHmmss): String? {
        if (time.isNullOrEmpty()) return time
        val iso = time.replace(Regex("([+-]\\d{2})(\\d{2})$"), "$1:$2").replace(Regex("Z$"), "+00:00")
        for (p in isoPatterns) {
            val parser = strict(p).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val date = try {
                parser.parse(iso)
            } catch (e: ParseException) {
                null
            } ?: continue
            return SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = beijing }.format(date)
        }
        return format(time, yyyyMMddHHmmss, pattern)
    }

    private fun strict(pattern: String) =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }
}
