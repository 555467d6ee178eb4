package com.cn.talrovo.chinafree.ui.warn

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WxJqDetailActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun showsTheNotifiedMicroStationsAndTheirFeedback() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WxJqDetailActivity.start(host, "zq01")
        val activity = Robolectric.buildActivity(WxJqDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val feedback = activity.findViewById<RecyclerView>(R.id.feedback_list)
        standIn.await { (feedback.adapter?.itemCount ?: 0) == 1 }
        standIn.await { activity.findViewById<TextView>(R.id.wxz_num).text.toString() == "已通知微型消防站(2)" }
        assertEquals(2, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.page).adapter?.itemCount)
    }
}
