/*
 * Shows a centered confirm popup set up from a JSON object: the title, the content, the two button
 * labels and whether each button is shown. Each control passes a code to the callback and then
 * dismisses: "-1" for the close icon, "1" for ok, "2" for cancel. Height is kept between half and
 * 0.8 of the screen height, and width stays under 0.9 of the window width.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.json.JSONObject

class ZbjcPopupView(context: Context, private val data: JSONObject, private val callback: (String) -> Unit) : CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        data.run {
            findViewById<TextView>(R.id.tv_title).text = this.optString("title", "温馨提醒")
            findViewById<TextView>(R.id.tv_content).text = this.optString("content", "暂无内容信息")
            findViewById<RadiusTextView>(R.id.rtv_ok).text = this.optString("ok_text", "确定")
            // The visibility flags default to true. A false value uses GONE, so the hidden button
            // takes no space in the layout.
            findViewById<RadiusTextView>(R.id.rtv_ok).visibility = if (this.optBoolean("ok_visible", true)) View.VISIBLE else View.GONE
            findViewById<RadiusTextView>(R.id.rtv_cancel).text = this.optString("cancel_text", "取消")
            findViewById<RadiusTextView>(R.id.rtv_cancel).visibility = if (this.optBoolean("cancel_visible", true)) View.VISIBLE else View.GONE
        }
        // The close icon stays usable even when both buttons are hidden, so the callback can still
        // receive "-1".
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            callback.invoke("-1")
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.rtv_ok).setOnClickListener {
            callback.invoke("1")
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener {
            callback.invoke("2")
            dismiss()
        }
    }

    override fun getMinimumHeight(): Int {
        // 最小高度为屏幕的0.5
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    override fun getMaxHeight(): Int {
        // 最大高度为屏幕高度的0.8
        return (XPopupUtils.getScreenHeight(context) * .8f).toInt()
    }

    override fun getMaxWidth(): Int {
        // 最大宽度为窗口宽度的0.9
        return (XPopupUtils.getWindowWidth(context) * .9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_zbjc
    }

}
