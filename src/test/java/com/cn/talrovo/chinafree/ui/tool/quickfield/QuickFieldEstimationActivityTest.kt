/*
 * Checks QuickFieldEstimationActivity's water estimate. With no burning area, the calculate button
 * only shows a toast. With 150 in et_rsmj and 0.2 in et_gsqd, the result line reads 30 L/s, which
 * is their product (150 × 0.2 = 30).
 */
package com.cn.talrovo.chinafree.ui.tool.quickfield

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.tool.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuickFieldEstimationActivityTest {
    /**
     * There is no StandInRule in this class, since the estimate uses only the two fields.
     */
    @Test
    fun estimatesTheWaterNeededForABurningArea() {
        signIn()
        val activity = Robolectric.buildActivity(QuickFieldEstimationActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.rtv_jisuan).performClick()
        assertEquals("请输入燃烧面积", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_rsmj).setText("150")
        activity.findViewById<EditText>(R.id.et_gsqd).setText("0.2")
        activity.findViewById<View>(R.id.rtv_jisuan).performClick()
        assertEquals("实际用水量：30 L/s", activity.findViewById<TextView>(R.id.tv_sjysl).text.toString())
    }
}
