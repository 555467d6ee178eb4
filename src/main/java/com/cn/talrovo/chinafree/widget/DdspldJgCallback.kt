package com.cn.talrovo.chinafree.widget

import com.cn.talrovo.chinafree.entity.JGData
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.PersonnelBean

/** Once the unit tree is there: picks the approving leader among the people of the reporter's brigade. */
class DdspldJgCallback(private val popup: CarStateSpNewPopupView) : (JGData) -> Unit {
    override fun invoke(data: JGData) {
        XPopup.Builder(popup.context).asCustom(
            ChooseCarPopupView<PersonnelBean>(popup.context, popup.getDDDeptId(), 1).also {
                it.setOnChoose { person -> popup.retDdspld?.setText(person.xm) }
            }
        ).show()
    }
}
