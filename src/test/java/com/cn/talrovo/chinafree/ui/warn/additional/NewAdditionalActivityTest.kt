/*
 * Opens NewAdditionalActivity for one incident per test, with a user stored in @Before, and checks
 * several of its pages: the scene-record list, the summary page's draft, submit and refusal paths,
 * and the 安全管控 page's safety text and equipment confirmation. page() finds a tab's fragment by
 * type in the activity's fragment manager. Tests wait on standIn until a page's list has rows
 * before acting on it. The summary tests set the task result on stv_rwssqk directly, text and tag
 * together. confirm() presses the positive button of the latest dialog.
 */
package com.cn.talrovo.chinafree.ui.warn.additional

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.allen.library.SuperTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.db.DbHelper
import com.cn.talrovo.chinafree.ui.warn.additional.fragment.MessageInformationFragment
import com.cn.talrovo.chinafree.ui.warn.additional.fragment.PoliceSummaryFragment
import com.cn.talrovo.chinafree.ui.warn.fragment.DisasterAqgkFragment
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewAdditionalActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun logIn() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // The user is stored through EasySharedPreferences before any screen opens. Its
        // cf_ryjbxx_id ry02 comes back as ryid in the equipment confirmation.
        EasySharedPreferences.load(UserEntity::class.java).apply { id = "u02"; dept_id = "10010101"; cf_ryjbxx_id = "ry02" }.apply()
    }

    /** The screen as the incident's 更多 menu opens it. */
    private fun open(zqid: String): NewAdditionalActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewAdditionalActivity::class.java)
            .putExtra("PoliceId", zqid).putExtra("cjId", zqid).putExtra("ajdjbh", "1")
        return Robolectric.buildActivity(NewAdditionalActivity::class.java, intent).setup().get()
    }

    /**
     * first throws NoSuchElementException if no fragment of type T has been added yet, so a page
     * must be attached before this call.
     */
    private inline fun <reified T> NewAdditionalActivity.page(): T =
        supportFragmentManager.fragments.first { it is T } as T

    /**
     * A summary counts as loaded once its rv_out_car_person list has any rows.
     */
    private fun summaryLoaded(f: PoliceSummaryFragment) =
        (f.requireView().findViewById<RecyclerView>(R.id.rv_out_car_person).adapter?.itemCount ?: 0) > 0

    /**
     * The dialog is cast to android.app.AlertDialog, not the AppCompat class, so another latest
     * dialog type fails the cast.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    @Test
    fun sceneRecordsOfTheIncidentAreListed() {
        val activity = open("zq01")
        val list = activity.page<MessageInformationFragment>().requireView().findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { (list.adapter?.itemCount ?: 0) == 1 }
    }

    @Test
    fun teamCasualtiesOfASceneRecordAreShownUnderTheirLabels() {
        // The values go into the server's scene record before the screen loads it.
        standIn.server.find("sceneRecords", "id", "xc01").apply { addProperty("bdssrs", "1"); addProperty("bdswrs", "0") }
        val list = open("zq01").page<MessageInformationFragment>().requireView().findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { (list.adapter?.itemCount ?: 0) == 1 }
        // The list is laid out so row 0 gets a view holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1人\n队伍伤亡人数", row.findViewById<TextView>(R.id.tv_bd_wounded).text.toString())
        assertEquals("0人\n队伍死亡人数", row.findViewById<TextView>(R.id.tv_bd_death_toll).text.toString())
    }

    @Test
    fun summaryDraftIsKeptLocallyOnceTheTaskResultIsChosen() {
        val summary = open("zq03").page<PoliceSummaryFragment>()
        standIn.await { summaryLoaded(summary) }
        val view = summary.requireView()
        view.findViewById<View>(R.id.btn_save_draft).performClick()
        // With no task result chosen, the draft is refused with this toast and no dialog.
        assertEquals("请选择任务实施情况", ShadowToast.getTextOfLatestToast())

        // The row's text and tag are set by hand. After this the same button leads to the confirm
        // dialog instead of the toast.
        view.findViewById<SuperTextView>(R.id.stv_rwssqk).apply { setRightString("圆满完成"); tag = "1" }
        view.findViewById<View>(R.id.btn_save_draft).performClick()
        confirm()
        // The draft is checked in the local database under zq03, not on the server.
        standIn.await { DbHelper.getDataBase().policeSumDao()?.findPoliceSumByZqid("zq03")?.isNotEmpty() == true }
    }

    @Test
    fun submittedSummaryIsStoredByTheServer() {
        val summary = open("zq03").page<PoliceSummaryFragment>()
        standIn.await { summaryLoaded(summary) }
        val view = summary.requireView()
        view.findViewById<SuperTextView>(R.id.stv_rwssqk).apply { setRightString("圆满完成"); tag = "1" }
        view.findViewById<View>(R.id.btn_submit).performClick()
        confirm()
        // The summary is stored with an id equal to the incident id, zq03.
        standIn.await { standIn.server.find("incidentSummaries", "id", "zq03") != null }
        assertEquals("圆满完成", standIn.server.find("incidentSummaries", "id", "zq03").get("rwssqk").asString)
    }

    @Test
    fun summaryOfAnIncidentUnderWayIsRefused() {
        val summary = open("zq01").page<PoliceSummaryFragment>()   // no return time yet
        standIn.await { summaryLoaded(summary) }
        val view = summary.requireView()
        view.findViewById<SuperTextView>(R.id.stv_rwssqk).apply { setRightString("圆满完成"); tag = "1" }
        view.findViewById<View>(R.id.btn_submit).performClick()
        // The toast is read right after the click, so the refusal comes before any confirm dialog.
        assertEquals("警情未处理完成，不能进行警情总结", ShadowToast.getTextOfLatestToast())
    }

    /** The 安全管控 tab, as a tap on it selects it. */
    private fun NewAdditionalActivity.aqgkPage(): DisasterAqgkFragment {
        // Index 2 of viewPager1 is the 安全管控 tab. Idling the looper lets the pager attach its
        // fragment so page() can find it.
        findViewById<ViewPager>(R.id.viewPager1).currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        return page()
    }

    @Test
    fun safetyTipsOfTheIncidentsTemplateAreShown() {
        val aqgk = open("zq01").aqgkPage()
        standIn.await { aqgk.requireView().findViewById<TextView>(R.id.tv_aqts).text.startsWith("安全提示：进入内部") }
        assertEquals("逃生引导：沿疏散指示标志向东、西两侧楼梯撤离，禁止乘坐电梯",
            aqgk.requireView().findViewById<TextView>(R.id.tv_tsyd).text.toString())
    }

    @Test
    fun tickedEquipmentIsConfirmedForTheUser() {
        val aqgk = open("zq01").aqgkPage()
        val items = aqgk.requireView().findViewById<RecyclerView>(R.id.rv_zbqr)
        // The template's equipment list holds two items.
        standIn.await { (items.adapter?.itemCount ?: 0) == 2 }
        items.measure(0, 0); items.layout(0, 0, 1000, 1000)
        // getChildAt(0) is the first laid-out row, and its check box is ticked directly.
        items.getChildAt(0).findViewById<CheckBox>(R.id.checkBox).isChecked = true
        aqgk.requireView().findViewById<View>(R.id.rtv_zbqr_submit).performClick()
        standIn.await { standIn.server.list("cf_zqxx_zbqr").size() == 1 }
        val conf = standIn.server.list("cf_zqxx_zbqr")[0].asJsonObject
        // One record per ticked item: the first item's zblxdm 0101 and the stored user's ryid.
        assertEquals("0101" to "ry02", conf.get("zblxdm").asString to conf.get("ryid").asString)
    }
}
