/*
 * Lets the user pick one item from a radio group and confirm it. The checked-change listener
 * stores a display name and a numeric code, and the confirm button passes both to the callback.
 * Confirm is ignored until a choice has been made, and the close icon dismisses without calling
 * back.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyLog
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class SelectXHSBiaohuiPopupView(context: Context, private val callback: (name: String, id: Int) -> Unit) : CenterPopupView(context) {


    /**
     * Numeric code of the current choice. A value of 0 means nothing is selected yet, which blocks
     * confirm.
     */
    private var checkedID = 0

    /**
     * Display names keyed by radio button id. An id missing from the map yields an empty name.
     */
    private var xhsName = mapOf(
        R.id.rb_ds to "地上消火栓", R.id.rb_dx to "地下消火栓",
        R.id.rb_bs to "壁式消火栓", R.id.rb_sbjhq to "水泵接合器",
        R.id.rb_ssc to "洒水车",

    )
    private var name = ""


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(com.galsafen.imlibrary.R.id.iv_close).setOnClickListener { dismiss() }

        findViewById<RadioGroup>(R.id.r_group).setOnCheckedChangeListener { radioGroup, checkedId ->
            name = xhsName[checkedId] ?: ""
            // rb_sbjhq has no branch and, like any unlisted id, maps to 9. Choosing rb_ssc, for
            // example, gives 99.
            checkedID = when (radioGroup.checkedRadioButtonId) {
                R.id.rb_ds -> 6
                R.id.rb_dx -> 7
                R.id.rb_bs -> 8
                R.id.rb_ssc -> 99
                else -> 9
            }
            EasyLog.DEFAULT.e(checkedId)
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Tapping confirm with no selection does nothing and leaves the popup open.
            if (checkedID != 0) {
                callback(name, checkedID)
                dismiss()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_select_xhs_biaohui
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8F).toInt()
    }

    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.35F).toInt()
    }

}
