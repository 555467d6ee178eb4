/*
 * Logs in and reads the system config through FreeApi, then copies the pmq fields and pmqUrl into
 * MessageApi's shared static settings and checks that MessageApi.sendSystemMessage reaches the
 * message server. Order matters here: the !! reads need both the login answer and the config
 * answer to have arrived before the MessageApi fields are set, and those fields are set before the
 * send. The stored message is then read back with a direct OkHttp POST to pmq_messages rather than
 * through app code.
 */
package com.cn.talrovo.chinafree.ui.chat.net

import com.cn.talrovo.chinafree.StandInRule
import com.galsafen.imlibrary.util.MD5
import com.google.gson.Gson
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.http.FreeApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import per.goweii.rxhttp.kt.request.ResultCallback

@RunWith(RobolectricTestRunner::class)
class MessageApiTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun systemNoticeReachesTheMessageServer() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // An anonymous BaseViewModel gives access to request and createBody without any screen.
        val viewModel = object : BaseViewModel() {}
        var pmq: JSONObject? = null
        // The password goes in as MD5.getStringMD5 of the plain text; wxid and jgbh are sent
        // empty.
        val login = mapOf(
            "username" to "admin", "password" to MD5.getStringMD5("123456"),
            "sbbh" to "standin-device-01", "wxid" to "", "dlzdlx" to "JCJAPP", "jgbh" to ""
        )
        viewModel.request(
            FreeApi.api().login("${FreeApi.Config.loginUrl}xfjy_SysLogin", viewModel.createBody(login)),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any) {
                    // The callback's data is a Gson-decoded object, so it is turned back into JSON
                    // text in order to read the pmq object with org.json.
                    pmq = JSONObject(Gson().toJson(data)).getJSONObject("pmq")
                }

                override fun onFailed(code: Int, msg: String?) {
                    // error throws IllegalStateException carrying the code and message.
                    error("$code $msg")
                }
            })
        // The request completes asynchronously; await holds the test until the callback has set
        // pmq.
        standIn.await { pmq != null }
        var config: JSONObject? = null
        // This overload takes a lambda of data and throwable. When data is null the throwable is
        // rethrown, so a failed request never sets config.
        viewModel.request(
            FreeApi.api().getSystemConfig(
                "${FreeApi.Config.loginUrl}xfjy_GetSystemConfig",
                viewModel.createBody(mapOf("configType" to "appServerUrl", "isapp" to "1"))
            )
        ) { data: Any?, t: Throwable? -> config = JSONObject(Gson().toJson(data ?: throw t!!)) }
        standIn.await { config != null }

        // As LoginViewModel stores them.
        MessageApi.appName = pmq!!.optString("name")
        MessageApi.systemMessage = pmq!!.optString("gid")
        MessageApi.pmqAid = pmq!!.optString("aid")
        MessageApi.pmqToken = pmq!!.optString("access_token")
        MessageApi.pmqUid = pmq!!.optString("uid")
        // pmqUrl sits under data.appServerUrl in the config answer; getJSONObject throws
        // JSONException if either level is missing.
        MessageApi.baseUrl = config!!.getJSONObject("data").getJSONObject("appServerUrl").optString("pmqUrl")

        // The payload pairs cmd, set to PmqEnum.CLZT_SAVE, with a msg map holding zqid.
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.CLZT_SAVE, "msg" to hashMapOf("zqid" to "zq-1")))
        // A count of exactly one in the server's pmqMessages list shows that this single send
        // arrived.
        standIn.await { standIn.server.list("pmqMessages").size() == 1 }

        val read = mapOf("access_token" to MessageApi.pmqToken, "gid" to MessageApi.systemMessage, "since" to 0)
        // The read uses the token and gid that MessageApi holds, posted as JSON to the
        // pmq_messages path under baseUrl; use closes the response once the body has been read.
        val answer = OkHttpClient().newCall(
            Request.Builder().url("${MessageApi.baseUrl}/pmq_messages")
                .post(Gson().toJson(read).toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        val message = answer.getJSONArray("data").getJSONObject(0)
        // The stored message carries its gid, and its data keeps cmd and msg exactly as they were
        // sent.
        assertEquals("JCJAPP_SYSTEM", message.getString("gid"))
        assertEquals(PmqEnum.CLZT_SAVE, message.getJSONObject("data").getString("cmd"))
        assertEquals("zq-1", message.getJSONObject("data").getJSONObject("msg").getString("zqid"))
    }
}
