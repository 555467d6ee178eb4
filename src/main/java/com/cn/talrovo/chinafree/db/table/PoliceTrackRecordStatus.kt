/*
 * Status row keyed by zqid; body fields id and ignoreText stay out of equality and copy.
 */
package com.cn.talrovo.chinafree.db.table

data class PoliceTrackRecordStatus(
    var zqid: String?,
    var zt: Int?,
    var updateTime: String?,
    var createTime: String?,
    var bz: String? = "",
) {
    var id: Int = 0

    var ignoreText: String? = null
}
