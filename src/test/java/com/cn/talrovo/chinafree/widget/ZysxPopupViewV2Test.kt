/*
 * Opens ZysxPopupViewV2 with two safety-note entries. It checks that an entry starts collapsed
 * with an unread red dot, and that clicking the entry's header expands it, shows its text and
 * records it as read. After the click the row is fetched again from the list rather than reusing
 * the earlier view.
 */
package com.cn.talrovo.chinafree.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.CzznBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZysxPopupViewV2Test {
    @Test
    fun openingAnEntryShowsItsTextAndMarksItRead() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = listOf(
            CzznBean("z1", "进攻注意", znnr = "", ydnr = "两人一组\n严禁单独行动"),
            CzznBean("z2", "撤离注意", znnr = "听从指挥")
        )
        // The callback is ignored; only the views and the read record are checked.
        val popup = ZysxPopupViewV2(activity, list) { _, _ -> }
        XPopup.Builder(activity).asCustom(popup).show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals("安全提示", popup.findViewById<TextView>(R.id.tv_title).text.toString())
        val first = popup.findViewById<RecyclerView>(R.id.zysx_list).getChildAt(0)
        val content = first.findViewById<TextView>(R.id.tv_content)
        assertEquals(View.GONE, content.visibility)
        // A visible red dot marks z1 as unread before it is opened.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.red_point).visibility)
        first.findViewById<View>(R.id.header).performClick()
        // Idled again so that work posted by the click has run before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // An empty znnr falls back to ydnr, its line break kept.
        val opened = popup.findViewById<RecyclerView>(R.id.zysx_list).getChildAt(0)
        assertEquals(View.VISIBLE, opened.findViewById<TextView>(R.id.tv_content).visibility)
        assertEquals("两人一组\n严禁单独行动", opened.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.GONE, opened.findViewById<View>(R.id.red_point).visibility)
        // The read state is queried on CaseDetailsViewModel by entry id, without any popup
        // instance.
        assertTrue(CaseDetailsViewModel.isRead("z1"))
    }
}
