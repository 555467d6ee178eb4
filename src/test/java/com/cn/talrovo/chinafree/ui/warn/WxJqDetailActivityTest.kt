/*
 * Opens WxJqDetailActivity for incident zq01 through its own start helper. It checks the
 * notified-station header and pager, the preview opened from the feedback photo, and that a
 * rebuilt preview finishes. open() waits until the feedback list holds exactly one item before any
 * test acts. The photo tests advance the main looper before clicking the image.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.MediaPreviewActivity
import com.haoge.easyandroid.EasyAndroid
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

@RunWith(RobolectricTestRunner::class)
class WxJqDetailActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** Opens incident zq01 as WxJqDetailActivity.start does and waits for its one feedback. */
    private fun open(): WxJqDetailActivity {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WxJqDetailActivity.start(host, "zq01")
        // start only records the intent on the host, and the screen is built from that intent
        // here.
        val activity = Robolectric.buildActivity(WxJqDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val feedback = activity.findViewById<RecyclerView>(R.id.feedback_list)
        // The wait ends only at exactly one feedback item, so zq01's data must hold one.
        standIn.await { (feedback.adapter?.itemCount ?: 0) == 1 }
        return activity
    }

    @Test
    fun showsTheNotifiedMicroStationsAndTheirFeedback() {
        val activity = open()
        standIn.await { activity.findViewById<TextView>(R.id.wxz_num).text.toString() == "已通知微型消防站(2)" }
        // The pager's item count must agree with the 2 in the header text.
        assertEquals(2, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.page).adapter?.itemCount)
    }

    @Test
    fun opensTheFeedbackPhotoWithItsDescription() {
        val activity = open()
        // 400 ms of looper time lets delayed and posted main-thread work run before the image is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        activity.findViewById<View>(R.id.image).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MediaPreviewActivity::class.java.name, next.component!!.className)
        val preview = Robolectric.buildActivity(MediaPreviewActivity::class.java, next).setup().get()
        assertEquals("描述：已组织商场人员疏散，三楼烟雾较大", preview.findViewById<TextView>(R.id.describe).text.toString())
        // For a photo the preview shows image and hides bdVideoView.
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.image).visibility)
        assertEquals(View.GONE, preview.findViewById<View>(R.id.bdVideoView).visibility)
    }

    @Test
    fun aRecreatedPreviewClosesItself() {
        val activity = open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        activity.findViewById<View>(R.id.image).performClick()
        val preview = Robolectric.buildActivity(MediaPreviewActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // The medias were handed over once; the recreated screen has nothing to show.
        assertTrue(preview.recreate().get().isFinishing)
    }
}
