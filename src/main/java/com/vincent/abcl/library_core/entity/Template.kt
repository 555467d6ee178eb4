package com.vincent.abcl.library_core.entity

/**
 * 上报模板
 */
data class Template(var mc: String? = null)
