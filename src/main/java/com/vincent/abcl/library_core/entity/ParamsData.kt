package com.vincent.abcl.library_core.entity

/**
 * 系统参数
 */
data class ParamsData(
    var param_key: String = "",
    var param_value: String = ""
)
