/*
 * Click callbacks for rows that carry an EquipmentVehicleBean, adding three vehicle actions to the
 * common click.
 */
package com.cn.talrovo.chinafree.adapter

import com.vincent.abcl.library_core.entity.EquipmentVehicleBean

interface OnManagementItemCarClickListener : OnManagementItemClickListener {

    fun clbbjl(car: EquipmentVehicleBean)

    fun xgclzt(car: EquipmentVehicleBean)

    fun xgjbxx(car: EquipmentVehicleBean)

}
