/*
 * Checks that both the backup and the regular horizontal step views keep their selection inside
 * the list when their data is replaced by a shorter one.
 */
package com.cn.talrovo.chinafree.widget

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HorizontalSelectedAjztViewTest {

    @Test
    fun aShorterListKeepsTheSelectionInsideIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val steps = listOf("接警", "出动", "到场", "出水", "控制")
        val backups = HorizontalSelectedAjztBackupsView(activity)
        backups.setData(steps)
        backups.setSelectNum(4)
        // Selection 4 points past the two new items; the selected text becomes 出动, the last of
        // them, so the index is pulled back to 1.
        backups.setData(listOf("接警", "出动"), null)
        assertEquals("出动", backups.getSelectText())

        val view = HorizontalSelectedAjztView(activity)
        view.setData(steps, null, null)
        view.setSelectNum(4)
        view.setData(listOf("接警", "出动"), null, null)
        assertEquals("出动", view.getSelectText())
    }
}
