/*
 * Checks BaseViewModel.request against the rule's server. A valid call reaches the callback's
 * onSuccess with code 200 and data. A login with a wrong password reaches onFailed with code 1001
 * and a message. Both callbacks write into the single answer field, which each test polls with
 * await.
 */
package com.vincent.abcl.library_core.http

import org.robolectric.RuntimeEnvironment
import com.cn.talrovo.chinafree.StandInRule
import com.galsafen.imlibrary.util.MD5
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import per.goweii.rxhttp.kt.request.ResultCallback

@RunWith(RobolectricTestRunner::class)
class RequestTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * An empty subclass is enough to reach request and createBody.
     */
    private val viewModel = object : BaseViewModel() {}
    /**
     * Holds the code together with either the data or the error message; null means no callback
     * has run yet.
     */
    private var answer: Pair<Int, Any?>? = null

    private fun <T> callback() = object : ResultCallback<T>() {
        override fun onSuccess(code: Int, data: T) {
            answer = code to data
        }

        // A failure stores its message in the same slot, which is why the second test casts it to
        // String.
        override fun onFailed(code: Int, msg: String?) {
            answer = code to msg
        }
    }

    @Before
    fun init() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun successReachesOnSuccessWithTheData() {
        viewModel.request(
            FreeApi.api().getBaseJgxx(viewModel.createBody(mapOf("istree" to "false"))),
            callback<List<BaseJgxxBean>>()
        )
        standIn.await { answer != null }
        assertEquals(200, answer!!.first)
        assertTrue((answer!!.second as List<*>).isNotEmpty())
    }

    @Test
    fun errorCodeReachesOnFailedWithTheMessage() {
        // The same body as the login in the message-service test, but with the MD5 of a wrong
        // password.
        val body = mapOf(
            "username" to "admin", "password" to MD5.getStringMD5("wrong"),
            "sbbh" to "standin-device-01", "wxid" to "", "dlzdlx" to "JCJAPP", "jgbh" to ""
        )
        viewModel.request(
            FreeApi.api().login("${FreeApi.Config.loginUrl}xfjy_SysLogin", viewModel.createBody(body)),
            callback<Any>()
        )
        standIn.await { answer != null }
        // The server's refusal code reaches onFailed unchanged.
        assertEquals(1001, answer!!.first)
        assertTrue((answer!!.second as String).isNotEmpty())
    }
}
