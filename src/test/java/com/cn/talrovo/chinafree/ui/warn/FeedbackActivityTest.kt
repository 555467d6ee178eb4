/*
 * Opens FeedbackActivity with the extras the status strip passes, for incident zq01 with template
 * 到场. It checks the title and that sending empty text is refused with a toast. Sending text
 * finishes the activity. The incident's last timeline entry on the server must then have lx 到场 and
 * the typed text.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun statusFeedbackNeedsTextThenGoesToTheTimeline() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // Only id and dept_id are set on the stored user; its other fields are kept.
        EasySharedPreferences.load(UserEntity::class.java).apply { id = "u02"; dept_id = "10010101" }.apply()
        // As the status strip opens it: "请先完成【到场】状态的反馈" → 是
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java)
            .putExtra("id", "zq01").putExtra("groupId", "group|zq01")
            .putExtra("templateName", "到场").putExtra("ajztqhfk", "05")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        // The title comes from the templateName extra.
        assertEquals("到场", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        activity.findViewById<TextView>(R.id.tvSend).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.etInput).setText("已到达现场，正在侦察")
        activity.findViewById<TextView>(R.id.tvSend).performClick()
        // The activity finishes after sending, so the server is read only after that.
        standIn.await { activity.isFinishing }
        // The last timeline entry is the one this feedback added.
        val content = standIn.server.find("incidents", "id", "zq01").getAsJsonArray("timeline").last()
            .asJsonObject.getAsJsonObject("content")
        assertEquals("到场", content.get("lx").asString)
        assertEquals("已到达现场，正在侦察", content.get("text").asString)
    }
}
