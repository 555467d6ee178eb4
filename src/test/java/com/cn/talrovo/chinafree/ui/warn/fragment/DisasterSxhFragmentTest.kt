package com.cn.talrovo.chinafree.ui.warn.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.text.Spanned
import android.text.style.ClickableSpan
import com.vincent.abcl.library_map.ui.MapActivity
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DisasterSxhFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    private lateinit var host: AppCompatActivity
    private lateinit var list: RecyclerView

    /** The timeline tab of the stand-in's first incident, for its own unit's user. */
    @Before
    fun openTimeline() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u02"; real_name = "张三"; dept_id = "10010101" }.apply()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DisasterSxhFragment.newInstance("policeId", "zq01")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        list = fragment.requireView().findViewById(R.id.rv_list)
    }

    @Test
    fun showsTheIncidentTimeline() {
        // The status history and the two feedback entries of the stand-in's first incident.
        standIn.await { (list.adapter?.itemCount ?: 0) >= 6 }
        assertTrue(list.adapter!!.itemCount >= 6)
    }

    @Test
    fun aSceneRecordEntryOpensTheRecord() {
        standIn.await { (list.adapter?.itemCount ?: 0) >= 6 }
        // The stand-in's czlx 20 entry links the scene record xc01.
        list.rows().map { it.findViewById<TextView>(R.id.tv_info) }.single { it.text.toString() == "点击查看现场信息" }.performClick()
        standIn.await { host.window.decorView.texts().contains("现场描述：三楼东侧起火，烟雾较大") }
        assertTrue(host.window.decorView.texts().contains("案发地址：锦江区示例路1号商场"))
    }

    @Test
    fun anEntrysCoordinatesOpenTheMap() {
        standIn.await { (list.adapter?.itemCount ?: 0) >= 6 }
        // The 快速反馈 entry carries the link xy "104.0807,30.6575" (x, y as the app writes it: longitude, latitude).
        val info = list.rows().map { it.findViewById<TextView>(R.id.tv_info) }.single { it.text.endsWith("(点击查看坐标位置)") }
        (info.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(info) }
        val map = shadowOf(host).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        assertEquals("目的地址", map.getStringExtra("sfdz"))
        // Shifted to GCJ-02: a few hundred metres at most.
        assertEquals(30.6575, map.getDoubleExtra("latitude", 0.0), 0.01)
        assertEquals(104.0807, map.getDoubleExtra("longitude", 0.0), 0.01)
    }
}
