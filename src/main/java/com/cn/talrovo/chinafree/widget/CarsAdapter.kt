package com.cn.talrovo.chinafree.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean

/** The vehicles going with a status report, as "name(plate)" with a remove button. */
class CarsAdapter(private val popup: CarStateSpNewPopupView) :
    BaseQuickAdapter<EquipmentVehicleBean, BaseViewHolder>(R.layout.item_car_sp_state_number) {
    override fun convert(holder: BaseViewHolder, item: EquipmentVehicleBean) {
        holder.setText(R.id.ret_txcl, "${item.cljc ?: item.clmc ?: ""}(${item.cphm})")
        holder.getView<android.view.View>(R.id.close).setOnClickListener { popup.removeCarNum(item) }
    }
}
