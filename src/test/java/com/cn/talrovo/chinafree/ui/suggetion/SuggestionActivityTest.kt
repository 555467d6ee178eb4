package com.cn.talrovo.chinafree.ui.suggetion

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.LoginViewModel
import com.cn.talrovo.chinafree.ui.login.shows
import com.cn.talrovo.chinafree.ui.login.tap
import com.cn.talrovo.chinafree.ui.login.toast
import com.cn.talrovo.chinafree.ui.yyjc.about.AboutActivity
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        standIn.await { login.mUserEntity.value != null }
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun open(): SuggestionActivity {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.tap(R.id.feedBack)
        return Robolectric.buildActivity(SuggestionActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
    }

    private fun SuggestionActivity.rows() = findViewById<RecyclerView>(R.id.list).adapter!!.itemCount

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
        dialog.requireView().findViewById<EditText>(R.id.input).setText("  ")
        dialog.requireView().findViewById<android.view.View>(R.id.submit).performClick()
        assertEquals("请输入内容", toast())
        settle()
        dialog.requireView().findViewById<EditText>(R.id.input).setText("希望增加夜间模式")
        dialog.requireView().findViewById<android.view.View>(R.id.submit).performClick()
        standIn.await { list.rows() == 2 }
        assertEquals("希望增加夜间模式", standIn.server.list("feedback").last().asJsonObject.get("content").asString)
        assertTrue(dialog.isRemoving || dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
