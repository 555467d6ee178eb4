/*
 * Shows a centered notice whose title and content come from a JSON object, and reports which
 * control closed it through the callback: "-1" for the close icon, "1" for ok, "2" for cancel,
 * each followed by dismiss.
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

class ZbhzsbjsPopupView(context: Context, private val data: JSONObject, private val callback: (String) -> Unit) : CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        data.run {
            // These defaults apply only when the key is missing; a present but empty string is
            // shown as empty.
            findViewById<TextView>(R.id.tv_title).text = this.optString("title", "温馨提醒")
            findViewById<TextView>(R.id.tv_content).text = this.optString("content", "暂无内容信息")
        }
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

    /**
     * On a screen 2000 pixels tall this gives a minimum height of 1000 pixels, and the maximum
     * below gives 1600.
     */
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
        return R.layout._xpopup_zbhzsbjs
    }

}
