/*
 * Formats and compares yyyy-MM-dd day strings and formats timestamps, creating a new formatter on
 * every call.
 */
package com.vincent.abcl.librarybase.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    private const val DATE = "yyyy-MM-dd"

    /** 今天，yyyy-MM-dd */
    fun getNowTime(): String = SimpleDateFormat(DATE, Locale.CHINA).format(Date())

    /** 日期（yyyy-MM-dd）不早于今天时为 true */
    fun belongCalendarBefore(date: String): Boolean = try {
        // Today is formatted and parsed back, so both sides fall at midnight and a date equal to
        // today is not before it; unparseable input returns false.
        !SimpleDateFormat(DATE, Locale.CHINA).parse(date)!!.before(
            SimpleDateFormat(DATE, Locale.CHINA).parse(getNowTime())
        )
    } catch (e: Exception) {
        false
    }

    /** 毫秒时间戳转 yyyy-MM-dd HH:mm */
    fun timeStamp2Date(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(time))
}
