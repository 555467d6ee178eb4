package com.cn.talrovo.chinafree.ui.tool.approval

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.widget.EditLayout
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
class ApprovalListActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun approvesMyLevelRequestWithAnOpinion() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u02"; name = "张三"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站" }.apply()
        val activity = Robolectric.buildActivity(ApprovalListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        // Only my own request (applicant u02) is listed, titled by its type.
        assertEquals(1, list.adapter!!.itemCount)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("灾情等级提升审批", card.findViewById<TextView>(R.id.tv_mc).text.toString())

        card.findViewById<View>(R.id.rtv_ty).performClick()
        val popup = activity.window.decorView
        popup.findViewById<EditLayout>(R.id.et_remarks).text = "同意提升至三级"
        popup.findViewById<View>(R.id.rtv_sure).performClick()
        val record = standIn.server.find("approvals", "id", "sp01")
        standIn.await { record.get("zt").asString == "2" }
        assertEquals("同意提升至三级", record.get("spyj").asString)
        // The list reloads and the decided card shows its new state.
        standIn.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_zt)?.text == "同意" }
    }
}
