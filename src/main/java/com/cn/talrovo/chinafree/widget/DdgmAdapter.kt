package com.cn.talrovo.chinafree.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.PersonnelBean

/** The team leaders of a status report, with a remove button. */
class DdgmAdapter(private val popup: CarStateSpNewPopupView) :
    BaseQuickAdapter<PersonnelBean, BaseViewHolder>(R.layout.item_car_sp_state_number) {
    override fun convert(holder: BaseViewHolder, item: PersonnelBean) {
        holder.setText(R.id.ret_txcl, item.xm ?: "")
        holder.getView<android.view.View>(R.id.close).setOnClickListener { popup.removeDdgb(item) }
    }
}
