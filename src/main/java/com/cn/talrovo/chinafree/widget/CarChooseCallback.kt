package com.cn.talrovo.chinafree.widget

import com.vincent.abcl.library_core.entity.EquipmentVehicleBean

/** A vehicle picked in the chooser joins the report. */
class CarChooseCallback(private val popup: CarStateSpNewPopupView) : (EquipmentVehicleBean) -> Unit {
    override fun invoke(car: EquipmentVehicleBean) = popup.addCarNum(car)
}
