/*
 * Drives the dangerous-chemical screen end to end. A bare host Activity calls
 * startDangerousChemical, and the Intent it fires is replayed into a Robolectric-built
 * DangerousChemicalActivity. The test waits for three list rows, then searches with a keyword and
 * expects two matches. It opens the second match and checks that its detail text appears in the
 * content view.
 */
package com.cn.talrovo.chinafree.ui.tool.dangerous

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DangerousChemicalActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun searchesAChemicalAndShowsItsDisposal() {
        signIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The second argument "2" is passed as given. The started Intent is taken from the host's
        // shadow rather than built by hand, so its extras are exactly those that
        // startDangerousChemical sets.
        DangerousChemicalActivity.startDangerousChemical(host, "2")
        val activity = Robolectric.buildActivity(DangerousChemicalActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.items().size == 3 }

        activity.findViewById<EditText>(R.id.et_search).setText("液")
        activity.findViewById<View>(R.id.tv_search).performClick()
        standIn.await { list.items().size == 2 }
        list.rows()[1].performClick()
        val content = activity.findViewById<View>(android.R.id.content)
        standIn.await { content.texts().any { "处置措施：佩戴正压式呼吸器" in it } }
        assertTrue(content.texts().any { "CAS号：7664-41-7" in it })
    }
}
