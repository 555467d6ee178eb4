/*
 * Checks that the incident statistics screen counts one chosen day's incidents by type. Both ends
 * of the range are set through the DatePickerDialog each date button opens. The total label is
 * awaited because the counts come from a server reply. Then every row's name and count are read
 * from the list's view holders and compared in order.
 */
package com.cn.talrovo.chinafree.ui.statistics

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PoliceStatisticsActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun countsTheIncidentsOfTheChosenDayByType() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // The user is stored before the activity is built, so the screen starts with it.
        UserEntity().apply { id = "u01"; account = "admin"; real_name = "王指挥"; dept_id = "100100" }.apply()
        val activity = Robolectric.buildActivity(PoliceStatisticsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)

        // Both ends of the range set to 2026-12-16 through the date dialogs.
        for (id in listOf(R.id.rtv_time_start, R.id.rtv_time_end)) {
            activity.findViewById<RadiusTextView>(id).performClick()
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog months are zero-based, so 11 selects December.
            dialog.updateDate(2026, 11, 16)
            // The positive button hands the picked date back to the screen. The loop does this for
            // the start and then the end button.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val total = activity.findViewById<TextView>(R.id.tv_total)
        // Once the total reads 2 incidents, the reply has arrived and the rows below are filled.
        standIn.await { total.text == "合计：2起" }

        // Each row becomes "name count". The !! fails the test if any position has no bound
        // holder.
        val rows = (0 until list.adapter!!.itemCount).map {
            val holder = list.findViewHolderForAdapterPosition(it)!!.itemView
            holder.findViewById<TextView>(R.id.tv_name).text.toString() + " " +
                    holder.findViewById<TextView>(R.id.tv_count).text
        }
        // The fire of 08:12 and the rescue of 09:40; the social-aid call of the 15th is outside.
        assertEquals(listOf("火灾扑救 1起", "抢险救援 1起"), rows)
    }
}
