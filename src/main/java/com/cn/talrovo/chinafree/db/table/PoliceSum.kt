/*
 * Data class whose equals, hashCode and copy use only zqid and data, leaving ignoreText and id
 * out.
 */
package com.cn.talrovo.chinafree.db.table

data class PoliceSum(
    val zqid: String?,

    var data: String?
) {

    var ignoreText: String? = null

    var id: Int = 0
}
