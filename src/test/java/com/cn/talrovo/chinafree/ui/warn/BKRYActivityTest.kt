/*
 * Starts BKRYActivity for incident zq01 through its start helper, with one group of one vehicle,
 * and waits for the single existing record. It then opens the edit dialog fragment tagged
 * BkryEditDialog. Submitting without a phone number is refused with a toast. With phone, location
 * and count filled in, the record list grows to two. The last record in the server's
 * trappedPersons then holds the location and a count of 3. Every tap goes through click, which
 * first advances the main looper.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.ClXx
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

@RunWith(RobolectricTestRunner::class)
class BKRYActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** singleClick ignores taps within 300 ms of the last one. */
    private fun click(v: android.view.View) {
        // Advancing 400 ms, more than the 300 ms window, makes each tap count even when the
        // previous one was just made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        v.performClick()
    }

    @Test
    fun addsATrappedPersonRecordAfterAskingForThePhone() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // load then apply keeps the stored user's other fields and only sets id and dept_id.
        EasySharedPreferences.load(UserEntity::class.java).apply { id = "u02"; dept_id = "10010101" }.apply()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The outer list holds groups; here there is one group with one vehicle.
        BKRYActivity.start(host, "zq01", listOf(listOf(ClXx(id = "cj1", dept_id = "10010101", dept_name = "锦江特勤消防站"))))
        val activity = Robolectric.buildActivity(BKRYActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Rows of records, without the load-more footer.
        fun rows() = (list.adapter as BaseQuickAdapter<*, *>).data.size
        standIn.await { rows() == 1 }

        click(activity.findViewById(R.id.iv_add))
        // The dialog's view is created after its fragment transaction runs, so the test waits for
        // it.
        standIn.await { activity.supportFragmentManager.findFragmentByTag("BkryEditDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("BkryEditDialog")!!.requireView()
        click(dialog.findViewById(R.id.submit))
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<EditText>(R.id.et_dh).setText("13900000022")
        dialog.findViewById<EditText>(R.id.et_bkwz).setText("商场三楼西侧楼梯间")
        dialog.findViewById<EditText>(R.id.et_bkrs).setText("3")
        click(dialog.findViewById(R.id.submit))
        standIn.await { rows() == 2 }
        val stored = standIn.server.list("trappedPersons").map { it.asJsonObject }.last()
        assertEquals("商场三楼西侧楼梯间", stored.get("wz").asString)
        // The count typed as the text 3 is stored as a number.
        assertEquals(3, stored.get("bkrs").asInt)
    }
}
