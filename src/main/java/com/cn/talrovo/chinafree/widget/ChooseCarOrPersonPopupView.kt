package com.cn.talrovo.chinafree.widget

import com.vincent.abcl.library_core.entity.EquipmentVehicleBean

/** The vehicle chooser (type 0) under the name the report screen uses. */
typealias ChooseCarOrPersonPopupView = ChooseCarPopupView<EquipmentVehicleBean>
