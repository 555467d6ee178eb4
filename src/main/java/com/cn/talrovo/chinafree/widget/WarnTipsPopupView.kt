/*
 * Centered popup that shows the tips text in rtv_tips. Both the close icon and the submit button
 * simply dismiss it. Its height is capped at half the screen height and its width at 95% of the
 * window width.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.ImageView

import com.allen.library.SuperButton
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class WarnTipsPopupView(val mContext: Context, val tips: String, val callback: ((String) -> Unit)) : CenterPopupView(mContext) {

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<RadiusTextView>(R.id.rtv_tips).text = tips

        findViewById<SuperButton>(R.id.sbtn_submit).setOnClickListener {
            dismiss()
        }


    }

    override fun onShow() {
        super.onShow()


    }

    /**
     * E.g. a screen 2000 px high allows at most 1000 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(getContext()) * .5f).toInt()
    }

    override fun getMaxWidth(): Int {
        // E.g. a window 1000 px wide allows at most 950 px.
        return (XPopupUtils.getWindowWidth(getContext()) * .95f).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout._xpopup_warn_tips
}
