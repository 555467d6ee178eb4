/*
 * Shows a popup for a received message, read from a JSON payload. Title and content come from its
 * nested "data" object. Close reports "-1", while confirm reports the top-level "messageType"
 * string.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.json.JSONObject

class ReceiveOwnMessagePopupView(context: Context, private val data: JSONObject, private val callback: (type: String) -> Unit) : CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        // org.json's getJSONObject throws a JSONException if "data" is missing or is not an
        // object.
        val jsonData = data.getJSONObject("data")
        val title = findViewById<TextView>(R.id.tv_title)
        val content = findViewById<TextView>(R.id.tv_content)
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val rtv_sure = findViewById<RadiusTextView>(R.id.rtv_sure)

        // A missing or empty title falls back to a default heading.
        title.text = if (jsonData.optString("title").isEmpty()) "接收到新消息" else jsonData.optString("title")
        // The fallback text applies only when the key is absent. An empty content string is shown
        // as it is, unlike the title.
        content.text = jsonData.optString("content", "暂无内容信息")

        iv_close.setOnClickListener {
            callback.invoke("-1")
            dismiss()
        }

        rtv_sure.setOnClickListener {
            // optString yields an empty string when "messageType" is absent, so the callback then
            // receives "".
            callback.invoke(data.optString("messageType"))
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_receive_own_message
    }

    /**
     * Height is kept between 50% and 80% of the screen; for example, 1000 to 1600 px on a 2000 px
     * screen.
     */
    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.9f).toInt()
    }
}
