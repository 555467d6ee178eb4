/*
 * Adds three callbacks, each given the row's MedicamentBean, to the common click.
 */
package com.cn.talrovo.chinafree.adapter

import com.vincent.abcl.library_core.entity.MedicamentBean

interface OnManagementItemZbClickListener : OnManagementItemClickListener {

    fun zbwh(zb: MedicamentBean)

    fun xgjbxx(zb: MedicamentBean)

    fun sczb(zb: MedicamentBean)

}
