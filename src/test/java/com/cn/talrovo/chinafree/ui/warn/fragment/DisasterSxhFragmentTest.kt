package com.cn.talrovo.chinafree.ui.warn.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.texts
import org.junit.Assert.assertTrue
import android.widget.TextView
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

    @Test
    fun showsTheIncidentTimeline() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u02"; real_name = "张三"; dept_id = "10010101" }.apply()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DisasterSxhFragment.newInstance("policeId", "zq01")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The status history and the two feedback entries of the stand-in's first incident.
        standIn.await { (list.adapter?.itemCount ?: 0) >= 6 }
        assertTrue(list.adapter!!.itemCount >= 6)
    }

    @Test
    fun aSceneRecordEntryOpensTheRecord() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u02"; real_name = "张三"; dept_id = "10010101" }.apply()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DisasterSxhFragment.newInstance("policeId", "zq01")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { (list.adapter?.itemCount ?: 0) >= 6 }
        // The stand-in's czlx 20 entry links the scene record xc01.
        list.rows().map { it.findViewById<TextView>(R.id.tv_info) }.single { it.text.toString() == "点击查看现场信息" }.performClick()
        standIn.await { host.window.decorView.texts().contains("现场描述：三楼东侧起火，烟雾较大") }
        assertTrue(host.window.decorView.texts().contains("案发地址：锦江区示例路1号商场"))
    }
}
