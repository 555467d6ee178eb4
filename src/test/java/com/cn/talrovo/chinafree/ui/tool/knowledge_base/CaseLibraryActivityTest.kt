/*
 * Follows the case library through a filter and into a case's details. CaseLibraryActivity loads
 * three cases, and its menu starts SearchCaseLibraryActivity for a result. The test hands that
 * result back directly through the shadow instead of running the search screen. The one remaining
 * case is then opened in CaseSampleActivity, and its name and detail fields are checked.
 */
package com.cn.talrovo.chinafree.ui.tool.knowledge_base

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CaseLibraryActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun filtersTheCasesWithTheSearchScreensAnswer() {
        signIn()
        val controller = Robolectric.buildActivity(CaseLibraryActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.items().size == 3 }

        activity.findViewById<android.view.View>(R.id.iv_menu).performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SearchCaseLibraryActivity::class.java.name, search.intent.component!!.className)
        // resultCode 769 is passed as given. The ajlx and keyword extras form the filter, and they
        // must narrow three cases down to one.
        shadowOf(activity).receiveResult(search.intent, 769, Intent().putExtra("ajlx", "10000").putExtra("keyword", "高层"))
        standIn.await { list.items().size == 1 }
        assertEquals("案件名：高层住宅火灾救人案例", list.rows()[0].texts()[0])

        list.rows()[0].performClick()
        val sample = Robolectric.buildActivity(CaseSampleActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val name = sample.findViewById<android.widget.TextView>(R.id.tv_name)
        // The name is filled in only after the case loads, so empty text means the case is not
        // loaded yet.
        standIn.await { name.text.isNotEmpty() }
        assertEquals("高层住宅火灾救人案例", name.text.toString())
        assertEquals("内攻搜救，营救被困人员5人。", sample.findViewById<android.widget.TextView>(R.id.tv_detail).text.toString())
    }
}
