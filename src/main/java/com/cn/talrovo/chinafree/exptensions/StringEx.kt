/*
 * Provides null-safe string and number defaults, two-digit padding, comma joining and colour
 * parsing. Its SpannableString helpers attach colour or click spans and return the same instance
 * for chaining.
 */
package com.cn.talrovo.chinafree.exptensions

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

fun Number?.toStringNoNull(valueIfNull: String = ""): String {
    if (this == null) return valueIfNull
    return this.toString()
}

/**
 * Pads only values below 10: 7 gives "07", 12 gives "12".
 */
fun Int.zeroFill(): String {
    return if (this < 10) {
        "0${this}"
    } else {
        "$this"
    }
}

fun String?.toNoNull(valueIfNull: String = ""): String {
    return this ?: valueIfNull
}

/**
 * Unlike toNoNull, an empty string also falls back, but a blank one such as " " is kept.
 */
fun String?.toNotEmpty(value: String): String {
    return if (this.isNullOrEmpty()) value else this
}

/** 为空（null 或 ""）时取 [valueIfEmpty] */
@JvmName("toNotEmptyOf")
fun toNotEmpty(value: String?, valueIfEmpty: String): String = value.toNotEmpty(valueIfEmpty)

fun SpannableString.color(color: Int, start: Int, end: Int, flag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) = apply {
	setSpan(ForegroundColorSpan(color), start, end, flag)
}

fun SpannableString.onClick(onClick: (View) -> Unit, start: Int, end: Int, flag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) = apply {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick(widget)
        }
    }, start, end, flag)
}

/**
 * Color.parseColor throws IllegalArgumentException for strings it cannot parse.
 */
fun String.toColor(): Int {
    return Color.parseColor(this)
}

fun List<String>.toParamsString(): String {
    val sbBuilder = StringBuilder()
    // Adds no separator after the last item: ["a","b"] gives "a,b", and an empty list gives "".
    forEachIndexed { index, s ->
        sbBuilder.append(s)
        if (index < size - 1) {
            sbBuilder.append(",")
        }
    }
    return sbBuilder.toString()
}
