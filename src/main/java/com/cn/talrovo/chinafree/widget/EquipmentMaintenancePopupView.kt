/*
 * Shows a centered dialog whose title and body come from a JSONObject. It reports the user's
 * choice through callback: "-1" from the close icon and "1" from the confirm button, and it
 * dismisses itself in both cases. The size overrides keep the dialog between half and four fifths
 * of the screen height and at most 90% of the window width.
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

class EquipmentMaintenancePopupView(
    context: Context,
    private val data: JSONObject,
    private val callback: (String) -> Unit
) : CenterPopupView(context) {
    override fun initPopupContent() {
        super.initPopupContent()
        // The default title is used when the key is missing or its value is empty.
        findViewById<TextView>(R.id.tv_title).text = data.optString("title").takeIf { it.isNotEmpty() } ?: "温馨提醒"
        // The fallback applies only when the key is absent; an empty string is shown as it is.
        findViewById<TextView>(R.id.tv_content).text = data.optString("content", "暂无内容信息")
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            callback.invoke("-1")
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            callback.invoke("1")
            dismiss()
        }
    }

    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .8f).toInt()
    }


    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * .9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_equipment_maintenance
    }

}
