/*
 * Checks the chained SpannableStringUtil builder, where first or last picks an occurrence and the
 * calls after it style that range. Results are read back from the Spanned as index ranges, so
 * tests compare positions rather than span objects.
 */
package com.vincent.abcl.library_core.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpannableStringUtilTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Lists each span of the type as start until end, sorted by start, so the order in which spans
     * were attached does not matter.
     */
    private fun Spanned.ranges(type: Class<*>) =
        getSpans(0, length, type).map { getSpanStart(it) until getSpanEnd(it) }.sortedBy { it.first }

    @Test
    fun breadcrumbPartsGetColorAndClick() {
        val tv = TextView(context)
        val clicked = mutableListOf<String>()
        val span = SpannableStringUtil(context, "总队 > 支队 > 大队")
            .first("总队").textColor(R.color.main_color).onClick(tv) { clicked += "总队" }
            .first("支队").textColor(R.color.main_color).onClick(tv) { clicked += "支队" }
        tv.text = span

        // 总队 covers indexes 0 and 1, and 支队 starts at 5 after "总队 > ", giving 0 until 2 and 5
        // until 7.
        assertEquals(listOf(0 until 2, 5 until 7), span.ranges(ForegroundColorSpan::class.java))
        assertEquals(
            ContextCompat.getColor(context, R.color.main_color),
            span.getSpans(0, 2, ForegroundColorSpan::class.java).single().foregroundColor
        )
        // onClick puts LinkMovementMethod on the TextView; without it, clickable spans would not
        // respond to taps.
        assertTrue(tv.movementMethod is LinkMovementMethod)
        // Calling this span directly runs only its own handler, so the list holds 支队 alone.
        span.getSpans(5, 7, ClickableSpan::class.java).single().onClick(tv)
        assertEquals(listOf("支队"), clicked)
    }

    @Test
    fun lastPicksTheLastOccurrenceAndMissingPartsStayPlain() {
        // 在岗 occurs at index 2 and at index 7; last takes the one at 7.
        val span = SpannableStringUtil(context, "人员在岗状态：在岗")
            .last("在岗").textColor(R.color.text_666).bold()
            .first("").textColor(R.color.text_666)
            .first("离岗").bold()

        assertEquals(listOf(7 until 9), span.ranges(ForegroundColorSpan::class.java))
        assertEquals(Typeface.BOLD, span.getSpans(7, 9, StyleSpan::class.java).single().style)
        // The whole text carries a single bold span, the one placed by last.
        assertEquals(1, span.getSpans(0, span.length, StyleSpan::class.java).size)
    }
}
