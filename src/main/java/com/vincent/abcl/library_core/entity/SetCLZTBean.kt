package com.vincent.abcl.library_core.entity

/**
 * 修改车辆装载状态的返回
 */
data class SetCLZTBean(var upclxx: Any? = null)
