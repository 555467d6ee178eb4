package com.cn.talrovo.chinafree.utils

import java.util.Locale

object StringUtils {
    private val videoSuffixes = listOf(
        "mp4", "3gp", "avi", "mov", "mkv", "flv", "wmv", "rm", "rmvb", "mpeg", "mpg", "m4v", "webm", "ts", "m3u8"
    )

    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrEmpty()

    /**
     * value as text, or defaultValue when it is null, empty or the text "null" (what a null field
     * becomes after toString()).
     */
    fun getNoNullString(value: Any?, defaultValue: String? = ""): String {
        val text = value?.toString()
        return if (text.isNullOrEmpty() || text == "null") defaultValue ?: "" else text
    }

    /**
     * Line breaks written out as "\n" or "\r\n" (backslash sequences, as stored text often has
     * them) and real ones all become lineFeed, e.g. "<br/>" for Html.fromHtml.
     */
    fun formatLineFeed(text: String?, lineFeed: String = "\n"): String {
        if (text.isNullOrEmpty()) return ""
        return text.replace("\\r\\n", "\n").replace("\\n", "\n").replace("\r\n", "\n")
            .replace("\n", lineFeed)
    }

    /** Whether the address or file name ends in a video suffix (a query string is ignored). */
    fun isVodieUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val path = url.substringBefore('?').substringBefore('#')
        val suffix = path.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return suffix in videoSuffixes
    }
}
