package com.cn.talrovo.chinafree.ui.yyjc.about

import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.login.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Test
    fun showsTheVersionAndOpensTheCopyrightPage() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("关于消防救援", about.findViewById<TextView>(R.id.tv_title).text.toString())
        // Only the prefix is checked, so the version text after it may change without breaking the
        // test.
        assertTrue(about.findViewById<TextView>(R.id.version).text.startsWith("版本号："))
        about.tap(R.id.fun_desc)
        assertEquals(FunctionIntroductionActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        about.tap(R.id.copyright_info)
        val copyright = Robolectric.buildActivity(CopyrightInfoActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        assertEquals("版权信息", copyright.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
