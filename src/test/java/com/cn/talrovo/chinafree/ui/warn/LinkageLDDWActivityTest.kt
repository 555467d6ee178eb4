/*
 * Opens LinkageLDDWActivity for incident zq01 and object zd01 with a stored user. It waits until
 * the list has rows, then checks the first row's title against the server data. It also checks
 * that tapping that row starts an intent whose data is a tel: URI with that row's number.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Intent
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

@RunWith(RobolectricTestRunner::class)
class LinkageLDDWActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun listsTheKeyUnitsLinkedUnitsAndCallsOne() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // The user is saved before the activity is built, so it is already stored when setup runs.
        UserEntity().apply { id = "u02"; name = "张三"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站" }.apply()
        val activity = Robolectric.buildActivity(LinkageLDDWActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LinkageLDDWActivity::class.java)
                .putExtra("mhdw_id", "zd01").putExtra("zqid", "zq01")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // The list is filled after a server reply, so reading rows before the adapter has items
        // would find none.
        standIn.await { (list.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView makes no view holders until it is measured and laid out. The 1080x3000 box
        // gives row 0 room, so findViewHolderForAdapterPosition(0) is not null.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("锦江供电所", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        assertEquals("tel:13700000004", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
