/*
 * Tests the approval list for two users on two tabs. In the first test, a station user sees only
 * their own request and approves it with an opinion through a popup, and both the server record
 * and the card's status follow. In the second, a command user switches to the dispatch tab and
 * confirms a dispatch. That user is refused until something is drawn on the signature pad, then
 * signs. The server stores the answer and signature and adds the dispatched unit to incident zq01.
 * Each user is stored through UserEntity.apply before the activity is built.
 */
package com.cn.talrovo.chinafree.ui.tool.approval

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.widget.CustomLinePathView
import com.cn.talrovo.chinafree.widget.EditLayout
import com.cn.talrovo.chinafree.widget.SignConfirmPopupView
import com.cn.talrovo.chinafree.widget.ZzzlqrPopupView
import com.flyco.tablayout.SlidingTabLayout
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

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
        // Waits for the first load. The layout that follows gives position 0 a view holder.
        standIn.await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        // Only my own request (applicant u02) is listed, titled by its type.
        assertEquals(1, list.adapter!!.itemCount)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("灾情等级提升审批", card.findViewById<TextView>(R.id.tv_mc).text.toString())

        // rtv_ty on the card opens the opinion popup, whose views are found under the activity's
        // decor view.
        card.findViewById<View>(R.id.rtv_ty).performClick()
        val popup = activity.window.decorView
        popup.findViewById<EditLayout>(R.id.et_remarks).text = "同意提升至三级"
        popup.findViewById<View>(R.id.rtv_sure).performClick()
        val record = standIn.server.find("approvals", "id", "sp01")
        // The wait ends when the server's record shows zt "2", and only then is the opinion
        // compared.
        standIn.await { record.get("zt").asString == "2" }
        assertEquals("同意提升至三级", record.get("spyj").asString)
        // The list reloads and the decided card shows its new state.
        standIn.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_zt)?.text == "同意" }
    }

    @Test
    fun signsAndApprovesADispatch() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u01"; name = "王指挥"; real_name = "王指挥"; dept_id = "100100"; dept_name = "支队指挥中心"; zbgwid = "1001" }.apply()
        val activity = Robolectric.buildActivity(ApprovalListActivity::class.java).setup().get()
        // Switching SlidingTabLayout to tab 1 brings up the dispatch fragment, taken as the single
        // DispatchApproveFragment the manager holds.
        activity.findViewById<SlidingTabLayout>(R.id.tabLayout_sliding).currentTab = 1
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<DispatchApproveFragment>().single()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        // A dispatch with no action yet shows 待审批 on its card.
        assertEquals("待审批", card.findViewById<TextView>(R.id.tv_zt).text.toString())

        // 同意 asks to confirm the dispatch, then for a signature.
        card.findViewById<View>(R.id.rtv_ty).performClick()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Popups are added as children of the content view. Taking the last child of the type
        // picks the newest one even if an earlier popup is still attached.
        fun <T : View> popup(type: Class<T>) = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance(type).last()
        popup(ZzzlqrPopupView::class.java).findViewById<View>(R.id.rtv_sure).performClick()
        val sign = popup(SignConfirmPopupView::class.java)
        // Confirming without signing is refused.
        sign.findViewById<View>(R.id.rtv_sure).performClick()
        assertEquals("您没有签名~", ShadowToast.getTextOfLatestToast())
        val pad = sign.findViewById<CustomLinePathView>(R.id.clpv_draw)
        // A 400 by 300 layout gives the pad a size that the stroke coordinates fall inside.
        pad.layout(0, 0, 400, 300)
        val t = SystemClock.uptimeMillis()
        // Down at (50,50), a move to (200,150) and an up there draw one stroke inside the pad,
        // which the second confirm accepts.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200f, 150f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200f, 150f, 0))
        sign.findViewById<View>(R.id.rtv_sure).performClick()

        // The incident's dispatch goes out (青羊区消防救援大队 joins zq01), then the signed answer is stored.
        val record = standIn.server.find("dispatchApprovals", "id", "dd01")
        // The confirm is awaited through qrryj reading "0". The confirmer id and a non-empty
        // signature field are checked afterwards.
        standIn.await { record.get("qrryj").asString == "0" }
        assertEquals("u01", record.get("qrrid").asString)
        assertTrue(record.get("qrrqmtp").asString.isNotEmpty())
        val units = standIn.server.find("incidents", "id", "zq01").getAsJsonArray("units")
        // Approving the dispatch adds department 100102 to the units of incident zq01.
        assertTrue(units.any { it.asJsonObject.get("dept_id").asString == "100102" })
        // The card's status switches to 同意 once the list shows the server's new state.
        standIn.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_zt)?.text == "同意" }
    }
}
