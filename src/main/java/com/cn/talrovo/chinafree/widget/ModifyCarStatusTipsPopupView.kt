/*
 * Centered XPopup dialog that shows a styled tip with confirm and cancel buttons labelled from the
 * constructor. Either button dismisses the popup and then calls callback with "1" for confirm or
 * "-1" for cancel. The size overrides fix the height at half the screen and cap the width at 90%
 * of the window.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.util.SpannableStringUtil

class ModifyCarStatusTipsPopupView(
    context: Context,
    private val tips: SpannableStringUtil,
    private val confirmText: String,
    private val cancelText: String,
    private val callback: (status: String) -> Unit
) : CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<RadiusTextView>(R.id.rtv_tips).text = tips
        findViewById<RadiusTextView>(R.id.rtv_ok).text = confirmText
        findViewById<RadiusTextView>(R.id.rtv_cancel).text = cancelText

        // dismiss is called before callback, so the popup is already closing when the caller
        // reacts.
        findViewById<RadiusTextView>(R.id.rtv_ok).setOnClickListener {
            dismiss()
            callback("1")
        }

        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener {
            dismiss()
            callback("-1")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_modify_car_status_tips
    }

    /**
     * Equals getMaxHeight, so the popup height is held at exactly half the screen height.
     */
    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * .9f).toInt()
    }
}
