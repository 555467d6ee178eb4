package com.vincent.abcl.library_core.entity

/**
 * 总队通讯录人员
 */
data class CorpsAddressBookBean(
    var organ_name: String? = null,
    var login_account: String? = null,
    var job_name: String? = null,
    var v_number: String? = null,
    var mobile_phone: String? = null
)
