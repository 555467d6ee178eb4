package com.cn.talrovo.chinafree.widget

import com.vincent.abcl.library_core.entity.PersonnelBean

/** A person picked in the chooser becomes one of the report's team leaders. */
class DdgmChooseCallback(private val popup: CarStateSpNewPopupView) : (PersonnelBean) -> Unit {
    override fun invoke(person: PersonnelBean) = popup.addDdgb(person)
}
