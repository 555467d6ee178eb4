/*
 * Shows PoliceOperatePopupView with two cars, unticks one, picks the first status, fills in leader
 * and headcount, and confirms. The callback's car list, status flag and JSON array are then
 * checked. Only the car still ticked should appear in both the list and the array. Its array entry
 * joins the car id and its cjid with the entered leader and headcount.
 */
package com.cn.talrovo.chinafree.widget

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.ZZCar
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PoliceOperatePopupViewTest {

    /**
     * Builds a car whose clid is the given id, with plate 粤A plus that id and the given cjid.
     */
    private fun car(id: String, cjid: String) =
        ZZCar(id, "", "水罐车", "", "粤A$id", cjid, true, "d1", "", "", "", "")

    @Test
    fun setOutSendsTheTickedCarsWithLeaderAndHeadcount() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cars = mutableListOf(car("c1", "cj1"), car("c2", "cj2"))
        var result: Triple<List<ZZCar>, String, JSONArray>? = null
        val popup = PoliceOperatePopupView(activity, cars, arrayOf("张三")) { c, s, cdxx -> result = Triple(c, s, cdxx) }
        XPopup.Builder(activity).asCustom(popup).show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // untick the second car, choose "出动", fill in leader and headcount
        val rows = popup.findViewById<RecyclerView>(R.id.rv_cars)
        // Idling the looper above lets the list lay out both rows before they are clicked.
        assertEquals(2, rows.childCount)
        // Cars start ticked, so clicking the second row unticks it.
        rows.getChildAt(1).performClick()
        popup.findViewById<RadioGroup>(R.id.rg_status).getChildAt(0).performClick()
        // The leader field is a TextView whose text is set directly.
        popup.findViewById<TextView>(R.id.tv_dbld).text = "张三"
        popup.findViewById<EditText>(R.id.et_cdrs).setText("5")
        popup.findViewById<TextView>(R.id.rtv_sure).performClick()

        val (chosen, status, cdxx) = result!!
        assertEquals(listOf("c1"), chosen.map { it.clid })
        // The first radio child maps to CAR_SET_OUT's flag.
        assertEquals(Constant.LocationType.CAR_SET_OUT.flag, status)
        assertEquals(1, cdxx.length())
        val one = cdxx.getJSONObject(0)
        assertEquals("c1", one.getString("clid"))
        assertEquals("张三", one.getString("dbld"))
        assertEquals("5", one.getString("cdrs"))
        // cjid comes from the car itself, not from the form.
        assertEquals("cj1", one.getString("cjid"))
    }
}
