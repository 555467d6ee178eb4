package com.cn.talrovo.chinafree.ui.tool.scheduling

import android.view.View
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewDutyActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun showsMyLatestHandoverAndRefusesOneWithoutReceivers() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u03"; name = "李四"; real_name = "李四"; dept_id = "10010201"; dept_name = "青羊消防站" }.apply()
        // Nobody on the roster, whatever day the test runs: the form starts with no receivers ticked.
        standIn.server.list("rosters").let { while (it.size() > 0) it.remove(0) }
        val activity = Robolectric.buildActivity(NewDutyActivity::class.java).setup().get()
        val pages = activity.findViewById<View>(R.id.main_container)
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 1920)
        // The first page shown is 我的接班, with the latest handover.
        standIn.await { activity.findViewById<TextView>(R.id.tv_jjnr)?.text?.isNotEmpty() == true }
        assertEquals("早间处置商场火灾一起，车辆已归队补水。", activity.findViewById<TextView>(R.id.tv_jjnr).text.toString())

        activity.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请选择交接人员", ShadowToast.getTextOfLatestToast())
        assertEquals(1, standIn.server.list("handovers").size())
    }
}
