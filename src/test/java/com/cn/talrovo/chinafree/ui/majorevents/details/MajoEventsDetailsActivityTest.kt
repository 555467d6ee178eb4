package com.cn.talrovo.chinafree.ui.majorevents.details

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.allen.library.SuperTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.tapText
import com.cn.talrovo.chinafree.ui.tool.share.FileDownLoadActivity
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MajoEventsDetailsActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** The details of 新年音乐会消防安保, as a row of the event list opens them. */
    private fun open(): MajoEventsDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        UserEntity().apply { id = "u01"; account = "admin"; dept_id = "100100" }.apply()
        val intent = Intent(app, MajoEventsDetailsActivity::class.java).putExtra("id", "hd01")
        val details = Robolectric.buildActivity(MajoEventsDetailsActivity::class.java, intent).setup().get()
        standIn.await { details.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        return details
    }

    @Test
    fun showsTheEventAndItsPlanFiles() {
        val details = open()
        val name = details.findViewById<TextView>(R.id.tv_name)
        assertEquals("新年音乐会消防安保", name.text.toString())
        assertEquals("二级", details.findViewById<TextView>(R.id.tv_level).text.toString())
        val info = details.findViewById<View>(R.id.stv_zddw).parent as View
        assertEquals(
            "音乐厅内外设前置执勤点2处，调派水罐消防车2辆、抢险救援车1辆驻场。",
            info.findViewById<TextView>(R.id.tvDescribe).text.toString()
        )
        assertEquals(View.VISIBLE, details.findViewById<SuperTextView>(R.id.stv_zddw).visibility)
    }

    @Test
    fun planButtonOpensThePickedPlanFileForDownload() {
        val details = open()
        details.findViewById<View>(R.id.stv_zddw).performClick()
        details.tapText("音乐厅安保预案.pdf")
        val download = shadowOf(details).nextStartedActivity
        assertEquals(FileDownLoadActivity::class.java.name, download.component!!.className)
        assertEquals("音乐厅安保预案.pdf", download.getStringExtra("fileName"))
        assertTrue(download.getStringExtra("path")!!.endsWith("/upload/ya/音乐厅安保预案.pdf"))
    }
}
