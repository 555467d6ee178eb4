package com.cn.talrovo.chinafree.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * Date and time pickers on the platform dialogs. type says which of year, month, day, hours,
 * minutes, seconds are picked: with hours or minutes a time dialog follows the date dialog
 * (seconds are always 0). isDialog is kept for the callers; the pickers are always dialogs here.
 */
object PickUtil {
    private val DATE = booleanArrayOf(true, true, true, false, false, false)
    private val DATE_TIME = booleanArrayOf(true, true, true, true, true, false)

    /** Any date, opening on today. */
    fun selectDate(context: Context?, callback: (Date) -> Unit) =
        selectDate(context, null, null, Date(), true, DATE, callback)

    /** A date up to endDate, opening on selectedDate. */
    fun selectDate(context: Context?, endDate: Date, selectedDate: Date?, isDialog: Boolean, callback: (Date) -> Unit) =
        selectDate(context, null, endDate, selectedDate, isDialog, DATE, callback)

    fun selectDate(context: Context?, startDate: Date, endDate: Date, selectedDate: Date?, isDialog: Boolean, callback: (Date) -> Unit) =
        selectDate(context, startDate, endDate, selectedDate, isDialog, DATE, callback)

    fun selectDate(
        context: Context?,
        startDate: Date?,
        endDate: Date?,
        selectedDate: Date?,
        isDialog: Boolean,
        type: BooleanArray,
        callback: (Date) -> Unit
    ) {
        context ?: return
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate ?: Date()
        startDate?.let { if (calendar.time.before(it)) calendar.time = it }
        endDate?.let { if (calendar.time.after(it)) calendar.time = it }
        val withTime = type.getOrElse(3) { false } || type.getOrElse(4) { false }
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            if (!type.getOrElse(3) { false }) calendar.set(Calendar.HOUR_OF_DAY, 0)
            if (!type.getOrElse(4) { false }) calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (!withTime) {
                callback(calendar.time)
                return@DatePickerDialog
            }
            TimePickerDialog(context, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                callback(calendar.time)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        startDate?.let { dialog.datePicker.minDate = it.time }
        endDate?.let { dialog.datePicker.maxDate = it.time }
        dialog.show()
    }

    /** A date and time (to the minute) up to endDate, opening on selectedDate. */
    fun selectDateTime(context: Context?, endDate: Date, selectedDate: Date?, isDialog: Boolean, callback: (Date) -> Unit) =
        selectDate(context, null, endDate, selectedDate, isDialog, DATE_TIME, callback)

    /** Opening on selectedDate, up to endDate, picking what type says. */
    fun selectDateYMDHM(
        context: Context?,
        selectedDate: Date?,
        endDate: Date,
        type: BooleanArray,
        isDialog: Boolean,
        callback: (Date) -> Unit
    ) = selectDate(context, null, endDate, selectedDate, isDialog, type, callback)
}
