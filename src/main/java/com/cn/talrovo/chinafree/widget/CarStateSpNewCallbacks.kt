package com.cn.talrovo.chinafree.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.entity.JGData
import com.cn.talrovo.chinafree.utils.StringUtils
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.PersonnelBean

/** 同行车辆列表，点关闭移除 */
class CarsAdapter(private val view: CarStateSpNewPopupView) :
    BaseQuickAdapter<EquipmentVehicleBean, BaseViewHolder>(R.layout.item_car_state_number) {
    override fun convert(holder: BaseViewHolder, item: EquipmentVehicleBean) {
        holder.setText(
            R.id.ret_txcl,
            StringUtils.getNoNullString(item.clmc) + "(" + StringUtils.getNoNullString(item.cphm, "未知车牌号码") + ")"
        )
        holder.getView<android.view.View>(R.id.close).setOnClickListener { view.removeCarNum(item) }
    }
}

/** 带队干部列表，点关闭移除 */
class DdgmAdapter(private val view: CarStateSpNewPopupView) :
    BaseQuickAdapter<PersonnelBean, BaseViewHolder>(R.layout.item_car_state_number) {
    override fun convert(holder: BaseViewHolder, item: PersonnelBean) {
        holder.setText(R.id.ret_txcl, item.xm ?: "")
        holder.getView<android.view.View>(R.id.close).setOnClickListener { view.removeDdgb(item) }
    }
}

/** 选中车辆加入同行车辆 */
class CarChooseCallback(private val view: CarStateSpNewPopupView) : (EquipmentVehicleBean) -> Unit {
    override fun invoke(item: EquipmentVehicleBean) {
        view.addCarNum(item)
    }
}

/** 选中人员加入带队干部，姓名填入带队干部姓名 */
class DdgmChooseCallback(private val view: CarStateSpNewPopupView) : (PersonnelBean) -> Unit {
    override fun invoke(item: PersonnelBean) {
        view.addDdgb(item)
        val names = view.retDdgm?.text?.toString().orEmpty()
        if (item.xm.isNullOrEmpty() || names.split("、").contains(item.xm)) return
        view.retDdgm?.setText(if (names.isEmpty()) item.xm else names + "、" + item.xm)
    }
}

/** 机构数据加载后，从本大队人员中选大队审批领导 */
class DdspldJgCallback(private val view: CarStateSpNewPopupView) : (JGData) -> Unit {
    override fun invoke(data: JGData) {
        XPopup.Builder(view.context).asCustom(
            ChooseCarPopupView<PersonnelBean>(view.context, view.getDDDeptId(), ChooseCarPopupView.TYPE_PERSONAL)
                .also { it.setOnChoose { p -> view.retDdspld?.setText(p.xm) } }
        ).show()
    }
}

/** 机构数据加载后，从本支队人员中选支队审批领导 */
class ZdspldJgCallback(private val view: CarStateSpNewPopupView) : (JGData) -> Unit {
    override fun invoke(data: JGData) {
        XPopup.Builder(view.context).asCustom(
            ChooseCarPopupView<PersonnelBean>(view.context, view.getZDDeptId(), ChooseCarPopupView.TYPE_PERSONAL)
                .also { it.setOnChoose { p -> view.retZdspld?.setText(p.xm) } }
        ).show()
    }
}
