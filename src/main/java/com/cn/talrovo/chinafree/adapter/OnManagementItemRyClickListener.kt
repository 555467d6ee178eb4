/*
 * Adds callbacks that take a PersonnelBean, plus call, which takes a phone number string.
 */
package com.cn.talrovo.chinafree.adapter

import com.vincent.abcl.library_core.entity.PersonnelBean

interface OnManagementItemRyClickListener : OnManagementItemClickListener {

    fun xgjbxx(ry: PersonnelBean)

    fun scry(ry: PersonnelBean)

    fun call(phone: String)

}
