/*
 * Tests the hydrant maintenance timeline for record sy01. One test adds an entry through the
 * feedback popup. The other covers a permission request that comes back with no results. The first
 * test grants storage and camera up front, so the submit button leads straight to the popup. The
 * second leaves both ungranted and answers the recorded request by hand. Timeline rows are read by
 * laying the decor view out at 1080 by 4000 and collecting tv_remark texts.
 */
package com.cn.talrovo.chinafree.ui.me.watersourcenew

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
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

@RunWith(RobolectricTestRunner::class)
class XHSMaintenanceActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun init() = EasyAndroid.init(RuntimeEnvironment.getApplication())

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()

    private fun remarks(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return views(root).filter { it.id == R.id.tv_remark }.map { (it as TextView).text.toString() }
    }

    @Test
    fun addsAMaintenanceEntryToTheHydrantsTimeline() {
        // Both permissions are granted before the activity starts, so no request interrupts the
        // submit flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The host only captures the intent built by start. The replayed intent opens sy01's
        // timeline, which begins with one existing entry.
        XHSMaintenanceActivity.start(host, "sy01", 0)
        val activity = Robolectric.buildActivity(XHSMaintenanceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        standIn.await { remarks(root) == listOf("出水正常，压力0.3MPa") }

        activity.findViewById<View>(R.id.stv_submit).performClick()
        // The popup's fields sit under the activity's decor view, so they are found by id through
        // a tree walk.
        views(root).filterIsInstance<EditText>().first { it.id == R.id.et_content }.setText("栓口漏水，已更换垫圈")
        views(root).first { it.id == R.id.popup_stv_submit }.performClick()
        // A second remark row shows the timeline reloaded after the save. The newest server record
        // is then read from the end of waterFeedback.
        standIn.await { remarks(root).size == 2 }
        val saved = standIn.server.list("waterFeedback").last().asJsonObject
        assertEquals("栓口漏水，已更换垫圈", saved.get("remark").asString)
        // gltc carries the key of the hydrant tile, cf_tc_xhs, not the record id sy01.
        assertEquals("cf_tc_xhs", saved.get("gltc").asString)
    }

    @Test
    fun anInterruptedPermissionRequestOpensNoFeedbackForm() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        XHSMaintenanceActivity.start(host, "sy01", 0)
        val activity = Robolectric.buildActivity(XHSMaintenanceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<View>(R.id.stv_submit).performClick()
        // Robolectric records the permission request instead of showing a system dialog, so the
        // test can answer it itself.
        val request = shadowOf(activity).lastRequestedPermission
        // An interrupted request comes back with no results at all.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(0))
        // With an empty grant array the screen must not treat the request as granted, and no view
        // with id et_content is added.
        assertTrue(views(activity.window.decorView).none { it.id == R.id.et_content })
    }
}
