package com.cn.talrovo.chinafree.ui.warn.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.entity.JqMergeData
import com.cn.talrovo.chinafree.ui.warn.NewCaseDetailsActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J4: the merged incidents are listed (type falls back to the case type name) and 确定 opens the first. */
@RunWith(RobolectricTestRunner::class)
class JqMergeDialogTest {
    @Test
    fun listsTheMergedIncidentsAndOpensTheFirst() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val json = """[{"id":"zq01","ajlxmc":"火灾扑救","sfdz":"锦江区示例路1号商场","czdx":"","bjsj":"2026-12-16 08:12:30"},
            {"id":"zq02","ajlxmc":"抢险救援","sfdz":"青羊区示例街2号","czdx":"电梯","bjsj":"2026-12-16 09:40:05"}]"""
        JqMergeDialog().apply {
            // The anonymous TypeToken subclass keeps the MutableList<JqMergeData> element type,
            // which Gson needs to build typed list entries.
            data = Gson().fromJson<MutableList<JqMergeData>>(json, object : TypeToken<MutableList<JqMergeData>>() {}.type)
        }.show(host.supportFragmentManager, "JqMergeDialog")
        // Runs the show transaction, so the dialog's view exists for requireView.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("JqMergeDialog")!!.requireView()
        val list = dialog.findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        fun type(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.jqlx).text.toString()
        // Row 0 has an empty czdx and shows its ajlxmc; row 1 has czdx set, so that value is shown
        // instead of its ajlxmc.
        assertEquals("警情类型：火灾扑救", type(0))
        assertEquals("警情类型：电梯", type(1))
        // Advances the clock 400 ms and runs due work before sure is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        dialog.findViewById<View>(R.id.sure).performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(NewCaseDetailsActivity::class.java.name, next.component!!.className)
        // Only the first merged id is passed, under the ids extra.
        assertEquals("zq01", next.getStringExtra("ids"))
    }
}
