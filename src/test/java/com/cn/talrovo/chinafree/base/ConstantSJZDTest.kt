/*
 * Checks that the XB dictionary from ConstantSJZD is fetched once and then served from a cache
 * until refresh is called, counting requests to /getSjzd with an interceptor.
 */
package com.cn.talrovo.chinafree.base

import com.cn.talrovo.chinafree.StandInRule
import com.google.gson.JsonObject
import com.vincent.abcl.library_core.entity.DictEntity
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import per.goweii.rxhttp.kt.request.RequestClientManager
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class ConstantSJZDTest {
    @get:Rule
    val standIn = StandInRule()
    private val calls = AtomicInteger()

    @Before
    fun setUp() {
        // JUnit rules wrap @Before methods, so StandInRule has already pointed the client at the
        // server when this is added.
        RequestClientManager.addInterceptor(Interceptor { chain ->
            if (chain.request().url.encodedPath.endsWith("/getSjzd")) calls.incrementAndGet()
            chain.proceed(chain.request())
        })
    }

    @Test
    fun dictionaryIsLoadedOnceThenServedFromCache() {
        val got = mutableListOf<List<DictEntity>>()
        ConstantSJZD.XB.get { got.add(it) }
        ConstantSJZD.XB.get { got.add(it) }
        // Both callbacks must get the identical list with only one request made for the two calls.
        standIn.await { got.size == 2 }
        assertEquals(listOf("男", "女"), got[0].map { it.dict_value })
        assertSame(got[0], got[1])
        assertEquals(1, calls.get())

        // the server's dictionary changes: the cache still answers, without asking
        standIn.server.data.getAsJsonObject("dicts").getAsJsonArray("XB").add(JsonObject().apply {
            addProperty("dict_key", "9")
            addProperty("dict_value", "未说明")
        })
        // The server's XB list now holds three entries, yet get returns the cached two-entry list
        // without a request.
        var again: List<DictEntity>? = null
        ConstantSJZD.XB.get { again = it }
        assertSame(got[0], again)
        assertEquals(1, calls.get())

        // refresh asks again, so the answer carries the added entry: size 3 and a count of 2.
        ConstantSJZD.XB.refresh { again = it }
        standIn.await { again!!.size == 3 }
        assertEquals(2, calls.get())
    }
}
