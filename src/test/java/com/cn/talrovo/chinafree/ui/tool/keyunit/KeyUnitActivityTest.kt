/*
 * Tests the key-unit file screen reached from ZDDWAutoYuAnActivity. The openFile helper, which
 * every test starts from, signs in and waits for the single unit row. It then clicks the row,
 * replays the started Intent into KeyUnitActivity and returns once the unit name appears. The
 * tests check the file's sections, a phone edit saved to keyUnits record zd01, the plan list, and
 * the Intents fired for a call, a tour link and a panorama.
 */
package com.cn.talrovo.chinafree.ui.tool.keyunit

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.WebActivity
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import com.cn.talrovo.chinafree.ui.tool.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyUnitActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** Opens the key-unit list and its first unit's file, as the 重点单位 entry does. */
    private fun openFile(): KeyUnitActivity {
        signIn()
        val list = Robolectric.buildActivity(ZDDWAutoYuAnActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { rows.items().size == 1 }
        val row = rows.rows()[0].texts()
        // The row's texts are passed as the failure message. Its "预案 2" agrees with the two plan
        // rows that showsAKeyUnitsPlans waits for.
        assertTrue(row.toString(), row.containsAll(listOf("锦江国际购物中心", "预案 2")))
        rows.rows()[0].performClick()
        val activity = Robolectric.buildActivity(KeyUnitActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        standIn.await { "锦江国际购物中心" in activity.findViewById<View>(android.R.id.content).texts() }
        return activity
    }

    @Test
    fun showsAKeyUnitsFile() {
        val activity = openFile()
        assertTrue("成都市锦江区红星路三段1号" in activity.findViewById<View>(android.R.id.content).texts())
        // Each section is its own RecyclerView. Only the first row of the place list and of the
        // linked-unit list is checked.
        assertTrue("地下车库" in activity.findViewById<RecyclerView>(R.id.rv_place).rows()[0].texts())
        assertTrue("锦江供电所" in activity.findViewById<RecyclerView>(R.id.rv_ganged).rows()[0].texts())
    }

    @Test
    fun editsAKeyUnitsPhone() {
        val activity = openFile()
        val content = activity.findViewById<View>(android.R.id.content)
        activity.findViewById<View>(R.id.tv_edite).performClick()
        // The edit form is searched from the window's decor view, not from android.R.id.content.
        // The et_dwdh field feeds the server field dwdh.
        val decor = activity.window.decorView
        decor.findViewById<EditText>(R.id.et_dwdh).setText("028-80000099")
        decor.findViewById<View>(R.id.rtv_submit).performClick()
        // Waiting on the screen first means the file has been redrawn before the server record is
        // read.
        standIn.await { "028-80000099" in content.texts() }
        assertEquals("028-80000099", standIn.server.find("keyUnits", "id", "zd01")["dwdh"].asString)
    }

    @Test
    fun showsAKeyUnitsPlans() {
        val activity = openFile()
        activity.findViewById<View>(R.id.tv_yuan).performClick()
        val plans = Robolectric.buildActivity(YuAnByZddwActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val rows = plans.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { rows.items().size == 2 }
        assertTrue("锦江国际购物中心" in plans.findViewById<View>(R.id.tv_title).texts())
        assertTrue(rows.rows()[0].texts().containsAll(listOf("锦江国际购物中心灭火救援预案", "地下车库", "灭火预案")))
        assertTrue("锦江国际购物中心人员疏散预案" in rows.rows()[1].texts())
    }

    @Test
    fun callsTheUnitsPhone() {
        val activity = openFile()
        activity.findViewById<View>(android.R.id.content).viewWithText("028-80000001").performClick()
        // Only the data URI is checked: "tel:" followed by the number exactly as displayed.
        assertEquals("tel:028-80000001", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun opensThe720Tour() {
        val activity = openFile()
        activity.findViewById<View>(android.R.id.content).viewWithText("https://720yun.com/t/jjgjgwzx").performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The link text itself becomes WebActivity's url extra.
        assertEquals("https://720yun.com/t/jjgjgwzx", web.getStringExtra("url"))
    }

    @Test
    fun opensAPanorama() {
        val activity = openFile()
        activity.findViewById<RecyclerView>(R.id.rv_qj).rows()[0].findViewById<View>(R.id.tv_cksj).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("查看实景", web.getStringExtra("title"))
        // The panorama's id is appended to the url as a query, so only the ending of the url is
        // fixed here.
        assertTrue(web.getStringExtra("url")!!.endsWith("?id=sjt01"))
    }
}
