package com.vincent.abcl.library_core.entity

/**
 *
 *desc：安全提示实体类
 */
data class AqtsBean(
        val id: String?,
        val mc: String?,
        val znnr: String?,
        val znlx: String?,
        val czdxdm: String?
)
