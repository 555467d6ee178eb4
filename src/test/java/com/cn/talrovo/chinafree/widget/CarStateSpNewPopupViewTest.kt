/*
 * Drives CarStateSpNewPopupView under Robolectric through its report form. A submit without the
 * leading cadre's name is refused with a toast. A complete submit hands the chosen approver id, a
 * text summary and the request map to the callback. The popup is shown through XPopup, and the
 * main looper is idled briefly so the popup is attached before its fields are found and filled.
 */
package com.cn.talrovo.chinafree.widget

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CarStateSpNewPopupViewTest {

    @Test
    fun reportNeedsTheLeaderThenBuildsTheApprovalRequest() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // Saves a user in the same department as the car below; the trailing apply() writes the
        // loaded entity back to shared preferences.
        EasySharedPreferences.load(UserEntity::class.java).apply { dept_id = "10010101"; dept_name = "锦江特勤消防站" }.apply()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val car = EquipmentVehicleBean(1, null, null, null, null, "水罐消防车", "01", "川A1001应急", "10010101",
            "锦江特勤消防站", null, null, null, null, "v01", "101", 1)
        var request: HashMap<String, Any>? = null
        var approver = ""
        var summary = ""
        // Of the callback's seven arguments, only the first (approver id), the fourth (summary
        // text) and the last (request map) are captured.
        val popup = CarStateSpNewPopupView(activity, arrayOf("gw1", "gw2"), arrayOf("站长", "值班领导"), arrayListOf(car), null) {
                gwId, _, _, text, _, _, param -> approver = gwId; summary = text; request = param }
        XPopup.Builder(activity).asCustom(popup).show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        popup.findViewById<EditText>(R.id.ret_cdsy).setText("日常训练")
        popup.findViewById<EditText>(R.id.ret_cdrs).setText("5")
        popup.findViewById<EditText>(R.id.ret_ddspld).setText("王五")
        popup.findViewById<TextView>(R.id.rtv_gdsj).text = "2026-12-17 18:00"
        // ret_ddgm is still empty at this point, so the submit stops at its check and shows this
        // toast.
        popup.findViewById<TextView>(R.id.stvSubmit).performClick()
        assertEquals("请填写带队干部姓名", ShadowToast.getTextOfLatestToast())

        popup.findViewById<EditText>(R.id.ret_ddgm).setText("张三")
        popup.findViewById<TextView>(R.id.stvSubmit).performClick()
        // gw2 is the second of the ids passed in, paired with the second title 值班领导.
        assertEquals("gw2", approver)
        // The third summary line names the accompanying car by its type, followed by its plate in
        // brackets.
        assertEquals("3.同行车辆：水罐消防车(川A1001应急)", summary.lines()[2])
        // clids carries the car bean's vehicle id v01.
        assertEquals("v01", request!!["clids"])
        assertEquals("张三", request!!["ddgb"])
        // The return time is entered without seconds and comes back with them appended: 18:00
        // becomes 18:00:00.
        assertEquals("2026-12-17 18:00:00", request!!["gdsj"])
    }
}
