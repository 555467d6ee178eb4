/*
 * Checks small text helpers: null and empty fallbacks in StringUtils, video detection by URL
 * suffix, FileUtils file typing, decimal rounding in ConvertUtils and GCJ-02 to WGS-84 conversion
 * in MessageUtil.
 */
package com.cn.talrovo.chinafree.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringUtilsTest {

    @Test
    fun labelsFallBackForNullEmptyAndNullText() {
        val zj: Int? = null
        // A null number turned into text must still give the fallback: "0" + "mm".
        assertEquals("0mm", StringUtils.getNoNullString(zj.toString(), "0") + "mm")
        assertEquals("未知车牌号码", StringUtils.getNoNullString("", "未知车牌号码"))
        assertEquals("", StringUtils.getNoNullString(null))
        assertEquals("12", StringUtils.getNoNullString(12))
        // Both an escaped backslash-n pair and a real newline are replaced by the separator.
        assertEquals("a<br/>b<br/>c", StringUtils.formatLineFeed("a\\nb\nc", "<br/>"))
    }

    @Test
    fun attachmentsAreTypedByTheirSuffix() {
        // Matching ignores case and the query string, so .MP4 followed by ?token=1 still counts as
        // video.
        assertTrue(StringUtils.isVodieUrl("http://h/files/a.MP4?token=1"))
        assertFalse(StringUtils.isVodieUrl("http://h/files/a.jpg"))
        assertFalse(StringUtils.isVodieUrl(null))
        assertEquals(com.vincent.abcl.library_core.entity.FileType.IMG, FileUtils.getFileType("x/p.png"))
        assertEquals(com.vincent.abcl.library_core.entity.FileType.FILE, FileUtils.getFileType("x/p.docx"))
    }

    @Test
    fun coordinatesAreRoundedAndConvertedAsLatitudeThenLongitude() {
        // 30.1234565 rounds to 30.123457 at six places. The string form pads "120" to "120.000000"
        // and returns non-numeric text unchanged.
        assertEquals(30.123457, ConvertUtils.saveDecimals(6, 30.1234565), 0.0)
        assertEquals("120.000000", ConvertUtils.saveDecimals(6, "120"))
        assertEquals("abc", ConvertUtils.saveDecimals(6, "abc"))
        // Both input and output are latitude first, then longitude; this point's longitude moves
        // by about 0.006 degrees.
        val wgs = MessageUtil.gcj02_To_Gps84(39.9100, 116.4040)
        assertEquals(39.909, wgs[0], 0.005)
        assertEquals(116.398, wgs[1], 0.005)
        // With zero tolerance, this second point must come back exactly as given.
        assertArrayEquals(doubleArrayOf(48.85, 2.35), MessageUtil.gcj02_To_Gps84(48.85, 2.35), 0.0)
    }
}
