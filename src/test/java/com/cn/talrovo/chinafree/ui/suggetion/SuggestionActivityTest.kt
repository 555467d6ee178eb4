/*
 * Tests the suggestions screen opened from the About page. It covers listing the user's entries,
 * adding one through a dialog fragment, paging by scrolling, and a refresh that fails. Each test
 * first logs in as admin through LoginViewModel. Every wait goes through standIn.await, and settle
 * idles the main looper 500 ms of simulated time so posted work runs between steps. rows() counts
 * everything the adapter shows, while loaded() counts only its data list, so the paging test uses
 * loaded().
 */
package com.cn.talrovo.chinafree.ui.suggetion

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.LoginViewModel
import com.cn.talrovo.chinafree.ui.login.shows
import com.cn.talrovo.chinafree.ui.login.tap
import com.cn.talrovo.chinafree.ui.login.toast
import com.cn.talrovo.chinafree.ui.yyjc.about.AboutActivity
import com.google.gson.JsonParser
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import java.time.Duration

/** Complaints and suggestions, opened from the app centre's About page ("意见反馈"). */
@RunWith(RobolectricTestRunner::class)
class SuggestionActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun login() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val login = LoginViewModel().apply { login("admin", "123456") }
        // Screens are opened only after the login reply has filled mUserEntity.
        standIn.await { login.mUserEntity.value != null }
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun open(): SuggestionActivity {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.tap(R.id.feedBack)
        // Built from the intent the feedBack row on the About page started, so it matches a real
        // navigation.
        return Robolectric.buildActivity(SuggestionActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
    }

    private fun SuggestionActivity.rows() = findViewById<RecyclerView>(R.id.list).adapter!!.itemCount

    /**
     * Counts only the adapter's data, leaving out the load-more row that itemCount can include.
     */
    private fun SuggestionActivity.loaded() = (findViewById<RecyclerView>(R.id.list).adapter as BaseQuickAdapter<*, *>).data.size

    /** The user scrolls to the end of the list once it has settled. */
    private fun SuggestionActivity.scrollToEnd() {
        settle()
        // Scrolling to the last adapter position brings the end of the list into view, where the
        // next page is asked for. The settles around it let layout and the posted request run.
        findViewById<RecyclerView>(R.id.list).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
    }

    @Test
    fun listsMySuggestions() {
        val list = open()
        standIn.await { list.rows() == 1 }
        settle()
        assertTrue(list.shows("建议在警情列表增加按辖区筛选。"))
        // The server's UTC time in Beijing time.
        assertTrue(list.shows("2026-12-01 10:03"))
    }

    @Test
    fun submitsASuggestionThenListsIt() {
        val list = open()
        standIn.await { list.rows() == 1 }
        settle()
        list.tap(R.id.add)
        settle()
        val dialog = list.supportFragmentManager.findFragmentByTag("SuggestionAddDialog") as DialogFragment
        // Whitespace alone counts as empty: two spaces are refused with the same toast as no text.
        dialog.requireView().findViewById<EditText>(R.id.input).setText("  ")
        dialog.requireView().findViewById<android.view.View>(R.id.submit).performClick()
        assertEquals("请输入内容", toast())
        settle()
        dialog.requireView().findViewById<EditText>(R.id.input).setText("希望增加夜间模式")
        dialog.requireView().findViewById<android.view.View>(R.id.submit).performClick()
        standIn.await { list.rows() == 2 }
        // The newest entry in the server's feedback collection holds the submitted text.
        assertEquals("希望增加夜间模式", standIn.server.list("feedback").last().asJsonObject.get("content").asString)
        // Any one of the three shows the dialog has gone or is on its way out.
        assertTrue(dialog.isRemoving || dialog.dialog == null || !dialog.dialog!!.isShowing)
    }

    @Test
    fun scrollingDownLoadsEveryPage() {
        // 24 more of mine, 25 in all: three pages of 10.
        repeat(24) { standIn.server.list("feedback").add(JsonParser.parseString(
            """{"user_id":"u01","content":"建议$it","create_time":"2026-11-20T00:00:${"%02d".format(it)}.000+0000"}""")) }
        val list = open()
        // Loaded counts go 10, then 20 after the first scroll, then 25 when the third page brings
        // the last 5.
        standIn.await { list.loaded() == 10 }
        list.scrollToEnd()
        standIn.await { list.loaded() == 20 }
        list.scrollToEnd()
        standIn.await { list.loaded() == 25 }
    }

    @Test
    fun aFailedPullToRefreshStopsTheSpinner() {
        val list = open()
        standIn.await { list.rows() == 1 }
        // From here on, every getFeedbackList request fails with a 500 carrying 网络异常.
        standIn.server.route("getFeedbackList") { throw StandIn.Fail(500, "网络异常") }
        // A pull shows the spinner and calls the screen's listener.
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.refresh).apply { isRefreshing = true }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The toast joins a fixed prefix with the server's failure message.
        standIn.await { toast() == "数据请求失败--网络异常" }
        settle()
        // The spinner must also stop after a failed request, not only after a successful one.
        assertFalse(refresh.isRefreshing)
    }
}
