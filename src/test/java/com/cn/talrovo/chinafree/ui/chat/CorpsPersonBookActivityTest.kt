/*
 * Tests CorpsPersonBookActivity after a stored sign-in. The @Before opens the screen and waits
 * until its list holds two groups, so every test starts from the loaded first tab. Rows are read
 * through the items, rows and texts helpers. The tests dial from a row through the confirm dialog,
 * hand off to CorpsSearchAddressBookActivity through the menu's intent, or recreate the screen.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import com.cn.talrovo.chinafree.ui.tool.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CorpsPersonBookActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Set up afresh by open() before each test.
     */
    private lateinit var activity: CorpsPersonBookActivity
    private lateinit var list: RecyclerView

    /** Opens the book: the second corps is preselected and the 机关 tab lists its people. */
    @Before
    fun open() {
        signIn()
        activity = Robolectric.buildActivity(CorpsPersonBookActivity::class.java).setup().get()
        list = activity.findViewById(R.id.rv_list)
        // The list fills asynchronously from the server; two items means both groups of the
        // preselected corps have arrived.
        standIn.await { list.items().size == 2 }
    }

    @Test
    fun listsTheCorpsOfficesPeopleByGroup() {
        val rows = list.rows()
        assertTrue(rows[0].texts().containsAll(listOf("支队领导", "王指挥", "支队长")))
        assertTrue(rows[1].texts().containsAll(listOf("作战训练处", "何伟", "处长")))
    }

    @Test
    fun dialsALeadersShortNumber() {
        // The call button opens a confirmation dialog, and it is that dialog's 确定 button, found
        // through the window's decor view, that starts the dial.
        list.rows()[0].findViewById<View>(R.id.btnCall).performClick()
        activity.window.decorView.viewWithText("确定").performClick()
        // The leader's row dials its short number, so the tel: URI carries 6001.
        assertEquals("tel:6001", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun searchesTheCorpsByName() {
        activity.findViewById<View>(R.id.iv_menu).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The menu intent passes the preselected corps id as deptId, and the search screen is
        // built from this same intent.
        assertEquals("zd-jj", intent.getStringExtra("deptId"))
        val search = Robolectric.buildActivity(CorpsSearchAddressBookActivity::class.java, intent).setup().get()
        search.findViewById<EditText>(R.id.et_key).setText("张三")
        search.findViewById<View>(R.id.tv_search).performClick()
        val found = search.findViewById<RecyclerView>(R.id.rv_list)
        // The search result also arrives asynchronously; a single item is the one match.
        standIn.await { found.items().size == 1 }
        assertTrue(found.rows()[0].texts().containsAll(listOf("张三", "站长")))
    }

    @Test
    fun keepsItsTabsWhenRecreated() {
        // recreate() destroys the activity and builds a new instance, as a configuration change
        // would; the new instance must load the same first tab again.
        val again = Robolectric.buildActivity(CorpsPersonBookActivity::class.java).setup().recreate().get()
        val rows = again.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { rows.items().size == 2 }
        assertTrue(rows.rows()[0].texts().containsAll(listOf("支队领导", "王指挥")))
    }
}
