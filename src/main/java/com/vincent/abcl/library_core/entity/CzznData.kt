package com.vincent.abcl.library_core.entity

/**
 * 处置指南条目
 */
data class CzznData(
    var mc: String? = null,
    var znnr: String? = null
)
