/*
 * Covers the early-warning list. The open method lays out EarlyWarningListActivity once at least
 * three warnings have loaded. One test reads the validity label on the first and third cards. The
 * other marks the first warning invalid through its bottom sheet and checks the "earlyWarnings"
 * record, whose ywxzt field holds the validity flag.
 */
package com.cn.talrovo.chinafree.ui.tool.earlywarninfo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EarlyWarningListActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private lateinit var list: RecyclerView

    @Before
    fun open() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(EarlyWarningListActivity::class.java).setup().get()
        list = activity.findViewById(R.id.rv_list)
        standIn.await { (list.adapter?.itemCount ?: 0) >= 3 }
        // Without a layout pass RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition(2) would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
    }

    @Test
    fun listsTheWarningsNewestFirstWithTheirValidity() {
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("暴雨橙色预警", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("有效", first.findViewById<TextView>(R.id.tvState).text.toString())
        val last = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("无效", last.findViewById<TextView>(R.id.tvState).text.toString())
    }

    @Test
    fun aValidWarningIsMarkedInvalid() {
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // llHandleContainer is the sheet's action. Tapping it should set ywxzt to 0 on yj01, the
        // warning behind the first card.
        sheet.findViewById<View>(R.id.llHandleContainer)!!.performClick()
        val warning = standIn.server.find("earlyWarnings", "id", "yj01")
        standIn.await { warning.get("ywxzt").asInt == 0 }
        // The sheet closes and the reloaded list shows the warning as invalid.
        standIn.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvState)?.text == "无效" }
        // This is checked last, after the list has reloaded, so the sheet has had time to close.
        assertEquals(false, sheet.isShowing)
    }
}
