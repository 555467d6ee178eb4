/*
 * Checks, under Robolectric, that the live-stream tile on the tool tab starts the video player
 * with the signed-in user's stream, and that the player hides its progress view and starts once
 * the video is prepared. A login is stored before each test. The tab is hosted in a bare activity
 * and laid out by hand, so its tile can be found by text. The intent that the tile starts is then
 * used to build the player activity.
 */
package com.cn.talrovo.chinafree.ui.maintain.video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import androidx.appcompat.app.AppCompatActivity
import com.cn.talrovo.chinafree.ui.tool.ToolFragment
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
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
import org.robolectric.shadows.ShadowVideoView

/** The tool tab's 查看直播 tile plays the user's own live stream. */
@RunWith(RobolectricTestRunner::class)
class ProVideoActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun login() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // The id u02 set here is the one that the stream path is checked to end with below.
        UserEntity().apply {
            id = "u02"; account = "zhangsan"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站"
            dlzdlx = "JCJAPP"
        }.apply()
    }

    /**
     * Flattens a view tree depth-first, each view before its children, so a text search sees every
     * descendant.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()

    @Test
    fun playsMyLiveStream() {
        // The hub's 工具 tab, on its own.
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ToolFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tab = fragment.requireView()
        // Without a layout pass, list-backed parts of the tab may have no child views yet, so the
        // tile text could not be found.
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        tab.layout(0, 0, 1080, 6000)
        var tile: View = views(tab).first { it is TextView && it.text.toString() == "查看直播" }
        // The label itself may not take clicks, so the loop walks up through its parents until it
        // reaches one with a click listener.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        // Drains the started activities one at a time until the player's intent appears, skipping
        // any other start that the click caused. first throws if none matches.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == ProVideoActivity::class.java.name }
        assertTrue(intent.getStringExtra("videoPath")!!.endsWith("/live/u02"))

        val player = Robolectric.buildActivity(ProVideoActivity::class.java, intent).setup().get()
        val video = shadowOf(player.findViewById<VideoView>(R.id.video_view))
        assertEquals(intent.getStringExtra("videoPath"), video.videoURIString)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.progress).visibility)
        // Robolectric never prepares media, so the prepared callback is fired by hand with a null
        // player. The looper is then idled so that posted UI work runs before the progress and
        // state checks.
        video.onPreparedListener.onPrepared(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, player.findViewById<View>(R.id.progress).visibility)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }
}
