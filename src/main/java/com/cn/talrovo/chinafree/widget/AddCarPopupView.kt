package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.CheckBox
import com.allen.library.SuperButton
import com.aries.ui.view.radius.RadiusEditText
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean

/**
 * Edits a vehicle of the management list: name, plate, dispatch order, radio call sign, GPS
 * number and main-vehicle flag. callback gets the vehicle with the values saved into it.
 */
class AddCarPopupView(
    context: Context,
    private val bean: EquipmentVehicleBean,
    private val callback: (EquipmentVehicleBean) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_add_car

    override fun initPopupContent() {
        super.initPopupContent()
        val clmc = findViewById<RadiusEditText>(R.id.ret_clmc).apply { setText(bean.clmc ?: "") }
        val cphm = findViewById<RadiusEditText>(R.id.ret_cphm).apply { setText(bean.cphm) }
        val clczsx = findViewById<RadiusEditText>(R.id.ret_clczsx).apply { setText(bean.clczsx.toString()) }
        val dthh = findViewById<RadiusEditText>(R.id.ret_dthh).apply { setText(bean.dthh ?: "") }
        val gpsbh = findViewById<RadiusEditText>(R.id.ret_gpsbh).apply { setText(bean.gpsbh ?: "") }
        val sfzzc = findViewById<CheckBox>(R.id.cb_sfzzc).apply { isChecked = bean.sfzzc == 1 }
        findViewById<SuperButton>(R.id.stv_cancel).setOnClickListener { dismiss() }
        findViewById<SuperButton>(R.id.stv_submit).setOnClickListener {
            if (clmc.text.isNullOrBlank()) {
                EasyToast.DEFAULT.show("请输入车辆名称")
                return@setOnClickListener
            }
            bean.clmc = clmc.text.toString().trim()
            bean.cphm = cphm.text.toString().trim()
            bean.clczsx = clczsx.text.toString().toIntOrNull() ?: bean.clczsx
            bean.dthh = dthh.text.toString().trim()
            bean.gpsbh = gpsbh.text.toString().trim()
            bean.sfzzc = if (sfzzc.isChecked) 1 else 0
            dismiss()
            callback(bean)
        }
    }
}
