/*
 * Person on a duty post; isSelect defaults to false.
 */
package com.vincent.abcl.library_core.entity

/**
 * 值班人员
 */
data class DutyPersonBean(
    var id: String? = null,
    var name: String = "",
    var zbrq: String? = null,
    var position_onduty_id: String? = null,
    var gwlx: String? = null,
    var gwmc: String? = null,
    var user_id: String? = null,
    var isSelect: Boolean = false
) {
    /**
     * These three are declared in the body, so equals, hashCode, copy and toString ignore them.
     */
    var zwmc: String? = null
    var dh: String? = null
    var lxdh: String? = null
}
