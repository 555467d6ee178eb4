package com.vincent.abcl.library_core.entity

/**
 * 值班人员
 */
data class DutyPersonBean(
    var id: String?,
    var name: String,
    var zbrq: String?,
    var position_onduty_id: String?,
    var gwlx: String?,
    var gwmc: String?,
    var user_id: String?,
    var isSelect: Boolean
) {
    var zwmc: String? = null
    var dh: String? = null
    var lxdh: String? = null
}
