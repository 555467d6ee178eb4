/*
 * Runs the path from login to incident popup against the local server held by StandInRule. The
 * test logs in over HTTP, stores the user and the message-server credentials, starts MainActivity,
 * and then creates the FloatingButtonMessageService that MainActivity asked to start. Polls to the
 * messages endpoint are counted so that the publish happens only once the service is listening.
 * The test then ticks the looper until the popup appears, clicks it, and checks both the opened
 * incident and the timeline entries the server recorded.
 */
package com.cn.talrovo.chinafree.widget

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.MainActivity
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.cn.talrovo.chinafree.ui.warn.NewCaseDetailsActivity
import com.galsafen.imlibrary.util.MD5
import com.google.gson.Gson
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.http.FreeApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** An incident message published to the message server after login pops up on the hub and opens the incident. */
@RunWith(RobolectricTestRunner::class)
class FloatingButtonMessageServiceTest {
    /**
     * Supplies the local server, with its port and route handlers, and the await helper used
     * below.
     */
    @get:Rule
    val standIn = StandInRule()

    /**
     * Sends the map as a JSON body, closes the response through use, and parses the body; a
     * response without a body throws at the !!.
     */
    private fun post(url: String, body: Map<String, Any?>) = OkHttpClient().newCall(
        Request.Builder().url(url).post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Searches the view tree depth first for the first TextView whose text equals the given
     * string, returning null when none matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    /** Runs the main looper, its clock moving on, until [done] holds. */
    private fun awaitTicking(done: () -> Boolean) = standIn.await {
        // Each pass moves the looper clock forward one second, so tasks posted with a delay come
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        done()
    }

    @Test
    fun incidentMessageShowsItsPopupThatOpensTheIncident() {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        // Logs in with the MD5 of the password; data carries the user fields and the pmq token
        // read below.
        val login = post("${FreeApi.Config.loginUrl}xfjy_SysLogin", mapOf(
            "username" to "admin", "password" to MD5.getStringMD5("123456"),
            "sbbh" to "standin-device-01", "wxid" to "", "dlzdlx" to "JCJAPP", "jgbh" to ""
        )).getJSONObject("data")
        // The first apply block fills the fields; the trailing apply() without a block is
        // UserEntity's own method, which stores the user as in the other tests.
        UserEntity().apply {
            id = login.getString("id"); real_name = login.getString("real_name"); dept_id = login.getString("dept_id")
            dept_name = login.getString("dept_name"); token = login.getString("token"); dlzdlx = "JCJAPP"
        }.apply()
        // As LoginViewModel fills them.
        MessageApi.pmqToken = login.getJSONObject("pmq").getString("access_token")
        // Points the message client at the rule's server on the port it actually bound.
        MessageApi.baseUrl = "http://127.0.0.1:${standIn.server.port()}/pmq"
        MessageApi.JCJ = "JCJ"
        val polls = AtomicInteger()
        // Wraps the existing pmq_messages handler so each poll is counted and then answered as
        // before.
        val messages = standIn.server.handler("pmq_messages")
        standIn.server.routeOpen("pmq_messages") { polls.incrementAndGet(); messages.handle(it) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric only records the service intent from MainActivity's setup, so the service is
        // created by hand from that intent on the next lines.
        val started = shadowOf(app).nextStartedService
        assertEquals(FloatingButtonMessageService::class.java.name, started.component!!.className)
        Robolectric.buildService(FloatingButtonMessageService::class.java, started).create()
        // The first answer only marks where the group stands; the second request follows it.
        awaitTicking { polls.get() >= 2 }

        // The command centre sends incident zq01 (already on scene, so it reads as a change).
        post("${MessageApi.baseUrl}/pmq_publish", mapOf(
            "access_token" to MessageApi.pmqToken, "gid" to "JCJ",
            "data" to mapOf("cmd" to PmqEnum.ZQXX_SAVE, "msg" to mapOf("zqid" to "zq01", "cjid" to "cj01", "sfsp" to true, "zdtx" to false))
        ))
        // Looks for the dialog's title text anywhere under MainActivity's decor view.
        awaitTicking { main.window.decorView.withText("警情变化提示") != null }
        assertTrue(main.window.decorView.withText("是否立即查看警情？") != null)

        main.window.decorView.withText("查看")!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NewCaseDetailsActivity::class.java.name, opened.component!!.className)
        // The incident id zq01 travels in the ids extra.
        assertEquals("zq01", opened.getStringExtra("ids"))
        // Signed for on arrival, taken on by the click.
        val timeline = standIn.server.find("incidents", "id", "zq01").getAsJsonArray("timeline")
        // The timeline array is read once and then polled, so this works only if the server
        // appends entries to that same array.
        standIn.await { timeline.any { it.asJsonObject.get("czlx").asString == "35" } }
        assertTrue(timeline.any { it.asJsonObject.get("czlx").asString == "34" })
    }
}
