/*
 * A client for the PMQ message service, shared as a singleton. Login fills in the connection
 * fields, then sendSystemMessage posts a command message to the system group and receiveMessages
 * polls a group for messages newer than a given id. Both calls use one lazily built OkHttpClient
 * and return at once. Requests run on OkHttp's background threads. Publishing only logs its
 * outcome, while receiving hands its result to the caller on the main thread.
 */
package com.cn.talrovo.chinafree.ui.chat.net

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * PMQ 消息服务：登录时填入应用、组与凭证（baseUrl 为系统配置 appServerUrl.pmqUrl），
 * 指令消息 {cmd, msg} 发到 "$baseUrl/pmq_publish"，组内收到的消息从 "$baseUrl/pmq_messages" 取。
 */
object MessageApi {
    var appName = ""
    /** 系统消息组 */
    var systemMessage = ""
    var pmqAid = ""
    var pmqToken = ""
    var pmqUid = ""
    /** pmqUid 去掉 "应用名_" 前缀，即用户 id */
    var pmqUidDePrefix = ""
    /**
     * An empty value disables both calls. A trailing slash is allowed, because it is trimmed
     * before a path is appended.
     */
    var baseUrl = ""
    /** 消息组类型 */
    var JCJ = ""
    var JCDP = ""

    /**
     * Created on first use and reused by both calls, so they share one connection pool.
     */
    private val client by lazy { OkHttpClient() }
    private val json = "application/json;charset=UTF-8".toMediaType()

    /** 向系统消息组发送一条指令消息，如 {cmd: PmqEnum.CLZT_SAVE, msg: {...}} */
    fun sendSystemMessage(message: Map<String, Any?>) {
        // With no server configured the message is dropped and only its cmd is logged.
        if (baseUrl.isEmpty()) {
            EasyLog.DEFAULT.e("PMQ 地址未配置，消息未发送：${message["cmd"]}")
            return
        }
        // Credentials and the target group travel with every message. The caller's map is nested
        // as-is under "data".
        val body = mapOf(
            "aid" to pmqAid,
            "uid" to pmqUid,
            "access_token" to pmqToken,
            "app" to appName,
            "gid" to systemMessage,
            "data" to message
        )
        val request = Request.Builder()
            .url("${baseUrl.trimEnd('/')}/pmq_publish")
            .post(Gson().toJson(body).toRequestBody(json))
            .build()
        // Fire-and-forget: the caller gets no result. Both callbacks run on an OkHttp thread and
        // only write to the log.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                EasyLog.DEFAULT.e("PMQ 消息发送失败：${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                // use() closes the response. An empty or non-JSON body makes the parse throw,
                // which gives -1 and so counts as a failure.
                val text = response.use { it.body?.string() }.orEmpty()
                val code = try { JSONObject(text).optInt("code") } catch (e: Exception) { -1 }
                // Success is judged by the JSON "code" field being 200, not by the HTTP status.
                if (code != 200) EasyLog.DEFAULT.e("PMQ 消息发送失败：${response.code} $text")
            }
        })
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 取消息组 gid 中 id 大于 since 的消息（每条 {id, gid, uid, time, data: {cmd, msg}}），
     * 在主线程交给 onMessages；未配置或失败时交给它 null。
     */
    fun receiveMessages(gid: String, since: Long, onMessages: (List<JSONObject>?) -> Unit) {
        if (baseUrl.isEmpty()) {
            // The null is posted rather than passed directly, so onMessages always runs later on
            // the main thread, even for this early exit.
            mainHandler.post { onMessages(null) }
            return
        }
        // since filters by message id. Passing the id of the last message seen returns only newer
        // ones.
        val body = mapOf("access_token" to pmqToken, "gid" to gid, "since" to since)
        val request = Request.Builder()
            .url("${baseUrl.trimEnd('/')}/pmq_messages")
            .post(Gson().toJson(body).toRequestBody(json))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                EasyLog.DEFAULT.e("PMQ 消息接收失败：${e.message}")
                mainHandler.post { onMessages(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string() }.orEmpty()
                // A reply without a "data" array, or one that is not JSON, is handled like a
                // network failure, so the callback gets null.
                val data = try { JSONObject(text).optJSONArray("data") } catch (e: Exception) { null }
                if (data == null) {
                    EasyLog.DEFAULT.e("PMQ 消息接收失败：${response.code} $text")
                    mainHandler.post { onMessages(null) }
                    return
                }
                // Turns the array into a list, keeping the server's order.
                val messages = (0 until data.length()).map { data.getJSONObject(it) }
                mainHandler.post { onMessages(messages) }
            }
        })
    }
}
