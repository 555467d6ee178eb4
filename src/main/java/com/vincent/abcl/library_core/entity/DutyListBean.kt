package com.vincent.abcl.library_core.entity

/**
 * 值班岗位及其人员
 */
data class DutyListBean(
    var id: String? = null,
    var code: String? = null,
    var value: String? = null,
    var isEnable: Boolean? = null,
    var date: String? = null,
    var data: List<DutyPersonBean>? = null
)
