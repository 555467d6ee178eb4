/*
 * Holds one track point: position, timestamps, optional speed, bearing and remark, and a delete
 * flag. Body fields id and ignoreText stay out of equals, hashCode and copy.
 */
package com.cn.talrovo.chinafree.db.table

data class PoliceTrackRecord(
    var zqid: String?,
    var zt: Int?,
    var longitude: String?,
    var latitude: String?,
    var recordingTime: String?,
    var updateTime: String?,
    var createTime: String?,
    var speed: String? = "",
    var bearing: String? = "",
    var bz: String? = "",
    var isDelete: Int = 0
) {
    var id: Int = 0

    var ignoreText: String? = null
}
