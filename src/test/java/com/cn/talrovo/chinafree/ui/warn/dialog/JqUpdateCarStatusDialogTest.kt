package com.cn.talrovo.chinafree.ui.warn.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A status that cars carry (控制) is confirmed by picking the cars that move, in the car status dialog. */
@RunWith(RobolectricTestRunner::class)
class JqUpdateCarStatusDialogTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Advances the paused main looper by 400 ms before each tap, so consecutive taps are 400 ms of
     * clock apart and any due posted work has already run.
     */
    private fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        v.performClick()
    }

    @Test
    fun controlMovesTheTickedCarOnly() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        EasySharedPreferences.load(UserEntity::class.java).apply { id = "u02"; dept_id = "10010101" }.apply()
        // The own unit is at 出水, so 控制 is its next step.
        standIn.server.find("incidents", "id", "zq01").getAsJsonArray("units")[0].asJsonObject.addProperty("czzt", "07")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(host).get(CaseDetailsViewModel::class.java)
        vm.queryZqxx("zq01")
        standIn.await { vm.mJqStatus.value != null }
        fun shown(tag: String): View {
            standIn.await { host.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            return host.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        }

        // The first argument joins the incident id and the user's dept_id; the label given here
        // becomes the confirm text, so 控制 yields 立即控制.
        JqUpdateDeptStatusAndReportDialog.newInstance("zq01_10010101", "08", "控制")
            .show(host.supportFragmentManager, "JqUpdateDeptStatusAndReportDialog")
        val confirm = shown("JqUpdateDeptStatusAndReportDialog").findViewById<TextView>(R.id.tv_confirm)
        assertEquals("立即控制", confirm.text.toString())
        click(confirm)
        val cars = shown("JqUpdateCarStatusDialog")
        val list = cars.findViewById<RecyclerView>(R.id.recyclerView)
        // Two cars are expected before any tap, so the next check really tests an empty selection.
        standIn.await { (list.adapter?.itemCount ?: 0) == 2 }
        click(cars.findViewById(R.id.rtv_sure))
        // Pressing sure with no car ticked is refused with this toast, which is read straight
        // after the tap.
        assertEquals("请选择控制的车辆", ShadowToast.getTextOfLatestToast())
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // The row is ticked by tapping its item view directly, without the 400 ms helper.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        click(cars.findViewById(R.id.rtv_sure))
        val incident = standIn.server.find("incidents", "id", "zq01")
        // The ticked car's entry v01 takes the new value; v02 must stay absent, which Gson's
        // JsonObject.get reports as null.
        standIn.await { incident.getAsJsonObject("carStatus")?.get("v01")?.asString == "107" }
        assertEquals(null, incident.getAsJsonObject("carStatus").get("v02"))
    }
}
