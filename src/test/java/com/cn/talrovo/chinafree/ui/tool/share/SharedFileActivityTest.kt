/*
 * Opens the shared-file list as a signed-in user and waits for the two items from the server. It
 * taps the second item, then checks that the next started activity is FileDownLoadActivity
 * carrying that file's name in its fileName extra.
 */
package com.cn.talrovo.chinafree.ui.tool.share

import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedFileActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun opensASharedDocumentForDownload() {
        signIn()
        val activity = Robolectric.buildActivity(SharedFileActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.adapter!!.itemCount == 2 }
        // Index 1 is the second row.
        list.rows()[1].performClick()
        val download = shadowOf(activity).nextStartedActivity
        assertEquals(FileDownLoadActivity::class.java.name, download.component!!.className)
        assertEquals("重点单位熟悉演练计划.pdf", download.getStringExtra("fileName"))
    }
}
