/*
 * Drives ReportActivity under Robolectric: before each test a user is written to shared
 * preferences and a plain host activity is built, then `open` starts the report screen from that
 * host and rebuilds the recorded intent into a live activity. New reports are checked in two
 * stages. First, submit is tapped with empty fields to get the validation toast. Then the fields
 * are filled and the test waits for the activity to finish before reading the newest timeline
 * entry of incident zq01 from the rule's server. Existing reports are passed in as a details JSON
 * string, and the tests check for filled, disabled fields and a hidden submit bar.
 */
package com.cn.talrovo.chinafree.ui.warn.report

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.google.gson.JsonObject
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private lateinit var host: Activity

    @Before
    fun logIn() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // Persisted before any activity is built, so every test starts with user u02 of department
        // 10010101 already stored.
        EasySharedPreferences.load(UserEntity::class.java).apply { id = "u02"; dept_id = "10010101" }.apply()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun open(type: String, details: String = ""): ReportActivity {
        ReportActivity.start(host, "zq01", type, details)
        // `start` only records an intent on the host, and `nextStartedActivity` hands it back so
        // ReportActivity is built with the same extras: incident zq01, the type and the details.
        return Robolectric.buildActivity(ReportActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Looks up incident zq01 on the server and takes the newest timeline element, so after a
     * submit `last()` is expected to be the report just saved.
     */
    private fun lastTimelineEntry(): JsonObject =
        standIn.server.find("incidents", "id", "zq01").getAsJsonArray("timeline").last().asJsonObject

    @Test
    fun dispatchReportNeedsTheHeadcountThenSavesTheCars() {
        val activity = open(ReportActivity.REPORT_TYPE_CD)
        val cars = activity.findViewById<RecyclerView>(R.id.rv_car)
        // The car list fills asynchronously, and a missing adapter counts as 0. Waiting for its
        // two rows keeps the first tap from racing the load.
        standIn.await { (cars.adapter?.itemCount ?: 0) == 2 }
        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals("请输入出动人数", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.ret_cdrs).setText("6")
        // The officer field carries a user id in its tag alongside the visible name, so both are
        // set.
        activity.findViewById<EditText>(R.id.tv_ddgb).apply { setText("张三"); tag = "u02" }
        activity.findViewById<View>(R.id.submit).performClick()
        // Finishing marks the end of the save, so the server is only read after it.
        standIn.await { activity.isFinishing }
        val content = lastTimelineEntry().getAsJsonObject("content")
        assertEquals("出动报告", content.get("lx").asString)
        // A plate from the loaded car list must appear somewhere in the saved content, showing the
        // cars went out with the report.
        assertTrue(content.toString().contains("川A1001应急"))
    }

    @Test
    fun enRouteReportNeedsSomeContentThenSavesTheDescription() {
        val activity = open(ReportActivity.REPORT_TYPE_TZ)
        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals("请至少输入一项内容后再提交", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_qkms).setText("途经示例大道，道路通畅")
        activity.findViewById<View>(R.id.submit).performClick()
        standIn.await { activity.isFinishing }
        val content = lastTimelineEntry().getAsJsonObject("content")
        assertEquals("途中报告", content.get("lx").asString)
        assertTrue(content.toString().contains("道路通畅"))
    }

    @Test
    fun anExistingReportIsShownReadOnly() {
        // An empty type together with a details JSON opens an already saved report instead of a
        // blank form.
        val activity = open("", """{"bglx":"2","qkms":"已到达示例路口","links":[]}""")
        val qkms = activity.findViewById<EditText>(R.id.et_qkms)
        assertEquals("已到达示例路口", qkms.text.toString())
        assertFalse(qkms.isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_submit).visibility)
    }

    @Test
    fun anExistingDispatchReportWithoutCarsIsShown() {
        val activity = open("", """{"bglx":"1","cdrs":"6","ddgb":{"id":"u02","xm":"张三"}}""")
        // With no links in the details, an adapter is still attached but has zero rows; the `!!`
        // fails the test if none is attached.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_car).adapter!!.itemCount)
        val cdrs = activity.findViewById<EditText>(R.id.ret_cdrs)
        assertEquals("6", cdrs.text.toString())
        assertFalse(cdrs.isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_submit).visibility)
    }
}
