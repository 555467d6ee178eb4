/*
 * Checks that SortUtils orders JSONObject rows by one key as ints, strings or dates. `rows` builds
 * one-key objects, and `keys` reads that key back as strings for comparison.
 */
package com.cn.talrovo.chinafree.utils

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortUtilsTest {

    private fun rows(key: String, vararg values: Any) =
        values.map { JSONObject().put(key, it) }.toMutableList()

    private fun MutableList<JSONObject>.keys(key: String) = map { it.optString(key) }

    @Test
    fun sortsByIntStringAndDateKeys() {
        // The default mode orders numerically, 2 before 10 before 30. SORT_STRING orders text, so
        // "10" comes before "2".
        assertEquals(listOf("2", "10", "30"), SortUtils.sort("n", rows("n", 30, 2, 10)).keys("n"))
        assertEquals(
            listOf("10", "2", "30"),
            SortUtils.sort("n", rows("n", "30", "2", "10"), SortUtils.SORT_STRING).keys("n")
        )
        assertEquals(
            listOf("2021-01-02 08:00:00", "2021-03-01 07:00:00", "2021-03-01 09:00:00"),
            SortUtils.sort(
                "t", rows("t", "2021-03-01 09:00:00", "2021-01-02 08:00:00", "2021-03-01 07:00:00"),
                SortUtils.SORT_DATE
            ).keys("t")
        )
    }

    @Test
    fun badDateLeavesTheListAsFarAsSorted() {
        val list = rows("t", "2021-03-01 09:00:00", "not a date", "2021-01-02 08:00:00")
        // The expected result is the input order unchanged, even though its two valid dates are
        // out of order.
        assertEquals(list.keys("t"), SortUtils.sort("t", list.toMutableList(), SortUtils.SORT_DATE).keys("t"))
    }
}
