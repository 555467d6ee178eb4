/*
 * Opens an edit form for the unit details already loaded into the activity and saves them through
 * the view model. A click first requires activity.mZDDWJSONObject to be present. It then registers
 * a single observer on mUpdateState that reloads the details after a successful save, and shows
 * the popup. The popup copies each mapped key into its input. On submit it writes the trimmed
 * inputs back into that same JSONObject before sending it to updateZddw.
 */
package com.cn.talrovo.chinafree.ui.tool.keyunit

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 修改重点单位的基本信息：表单预填当前详情，提交后重新查询详情
 */
class KeyUnitEditClickListener(private val activity: KeyUnitActivity) : View.OnClickListener {
    /**
     * Set once the observer has been added, so repeated clicks do not stack observers that would
     * each call queryDetails after one save.
     */
    private var observing = false

    override fun onClick(v: View) {
        // The details arrive asynchronously and the popup reads this object with !!, so the form
        // is refused until it is set.
        if (activity.mZDDWJSONObject == null) {
            EasyToast.DEFAULT.show("正在获取单位信息，请稍候")
            return
        }
        if (!observing) {
            observing = true
            activity.viewModel.mUpdateState.observe(activity) { if (it) activity.viewModel.queryDetails(activity.id) }
        }
        XPopup.Builder(activity).asCustom(EditPopup()).show()
    }

    @SuppressLint("ViewConstructor")
    private inner class EditPopup : CenterPopupView(activity) {
        // 表单输入框与详情字段的对应
        private val fields = mapOf(
            R.id.et_dwmc to "dwmc", R.id.et_dwpyjc to "dwpyjc", R.id.et_dlwz to "dwdz", R.id.et_dwdh to "dwdh",
            R.id.et_fr to "fr", R.id.et_frsfz to "frsfz", R.id.et_frdbdh to "frdbdh",
            R.id.et_gis_x to "gis_x", R.id.et_gis_y to "gis_y"
        )

        override fun getImplLayoutId() = R.layout.layout_add_zddw_view

        override fun initPopupContent() {
            super.initPopupContent()
            val json = activity.mZDDWJSONObject!!
            findViewById<TextView>(R.id.tv_title).text = "修改重点单位"
            fields.forEach { (id, key) -> findViewById<EditText>(id).setText(json.optString(key)) }
            findViewById<View>(R.id.rtv_submit).setOnClickListener {
                if (findViewById<EditText>(R.id.et_dwmc).text.isBlank()) {
                    EasyToast.DEFAULT.show("请输入单位名称")
                    return@setOnClickListener
                }
                // Writes into the activity's own object, so keys outside the form, such as id,
                // stay in place for the update request.
                fields.forEach { (id, key) -> json.put(key, findViewById<EditText>(id).text.toString().trim()) }
                dismiss()
                activity.viewModel.updateZddw(json)
            }
        }
    }
}
