package com.cn.talrovo.chinafree.ui.majorevents.details

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.allen.library.SuperTextView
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

@RunWith(RobolectricTestRunner::class)
class MajoEventsDetailsActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun showsTheEventAndItsPlanFiles() {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        UserEntity().apply { id = "u01"; account = "admin"; dept_id = "100100" }.apply()
        // As a row of the event list opens it.
        val intent = Intent(app, MajoEventsDetailsActivity::class.java).putExtra("id", "hd01")
        val details = Robolectric.buildActivity(MajoEventsDetailsActivity::class.java, intent).setup().get()
        val name = details.findViewById<TextView>(R.id.tv_name)
        standIn.await { name.text.isNotEmpty() }
        assertEquals("新年音乐会消防安保", name.text.toString())
        assertEquals("二级", details.findViewById<TextView>(R.id.tv_level).text.toString())
        val info = details.findViewById<View>(R.id.stv_zddw).parent as View
        assertEquals(
            "音乐厅内外设前置执勤点2处，调派水罐消防车2辆、抢险救援车1辆驻场。",
            info.findViewById<TextView>(R.id.tvDescribe).text.toString()
        )
        assertEquals(View.VISIBLE, details.findViewById<SuperTextView>(R.id.stv_zddw).visibility)
    }
}
