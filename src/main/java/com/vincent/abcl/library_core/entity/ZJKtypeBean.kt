package com.vincent.abcl.library_core.entity

/**
 * 专家库分类及其专家
 */
data class ZJKtypeBean(
    var zjlx: String? = null,
    var data: List<ExpertBean>? = null
)
