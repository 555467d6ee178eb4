/*
 * Opens AssociatedZDDWActivity for incident zq01 as a signed-in user, waits for the key units to
 * load and checks the first row's name. Submitting with nothing picked is refused with a toast.
 * After the first row is tapped, submit brings up a confirmation whose rtv_sure button is pressed.
 * The test then waits for the activity to finish. It checks that the server's incident holds zd01
 * as mhdw_id and that the result is RESULT_OK with the unit name in zddwmc.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AssociatedZDDWActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun linksThePickedKeyUnitToTheIncident() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u02"; name = "张三"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站" }.apply()
        val activity = Robolectric.buildActivity(AssociatedZDDWActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AssociatedZDDWActivity::class.java).putExtra("zqid", "zq01")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // A missing adapter counts as zero rows while the list is still loading.
        standIn.await { (list.adapter?.itemCount ?: 0) > 0 }
        // Layout creates the view holders that findViewHolderForAdapterPosition returns; the 3000
        // height leaves room for the rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        assertEquals("锦江国际购物中心", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_dw_name).text.toString())

        // Nothing picked yet.
        activity.findViewById<View>(R.id.rtv_submit).performClick()
        assertEquals("请选择重点单位", ShadowToast.getTextOfLatestToast())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.rtv_submit).performClick()
        // Runs the posted work, so the confirmation is showing before its button is looked up in
        // the decor view.
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.findViewById<View>(R.id.rtv_sure).performClick()
        // The activity finishes after the confirmation, so the server and the result are checked
        // only then.
        standIn.await { activity.isFinishing }
        val incident = standIn.server.find("incidents", "id", "zq01")
        assertEquals("zd01", incident.get("mhdw_id").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("锦江国际购物中心", shadowOf(activity).resultIntent.getStringExtra("zddwmc"))
    }
}
