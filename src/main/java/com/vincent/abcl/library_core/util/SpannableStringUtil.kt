package com.vincent.abcl.library_core.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A text whose parts are styled in a chain: [first] or [last] picks a part, and the calls after it
 * style that part until the next pick. A part that is empty or not in the text is left plain.
 */
class SpannableStringUtil(private val context: Context, text: CharSequence) : SpannableString(text) {
    private var start = -1
    private var end = -1

    fun first(part: String): SpannableStringUtil = pick(if (part.isEmpty()) -1 else toString().indexOf(part), part)

    fun last(part: String): SpannableStringUtil = pick(if (part.isEmpty()) -1 else toString().lastIndexOf(part), part)

    fun textColor(@ColorRes color: Int): SpannableStringUtil =
        span(ForegroundColorSpan(ContextCompat.getColor(context, color)))

    fun bold(): SpannableStringUtil = span(StyleSpan(Typeface.BOLD))

    /**
     * Makes the part clickable inside [view], which gets the link movement method so the click
     * arrives. The part keeps its own color and gets no underline.
     */
    fun onClick(view: TextView, click: () -> Unit): SpannableStringUtil {
        view.movementMethod = LinkMovementMethod.getInstance()
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = click()

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        })
    }

    private fun pick(index: Int, part: String): SpannableStringUtil {
        start = index
        end = if (index < 0) -1 else index + part.length
        return this
    }

    private fun span(what: Any): SpannableStringUtil {
        if (start >= 0) setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
