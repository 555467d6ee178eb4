package com.vincent.abcl.library_core.entity

/**
 * 队站人员数量报备
 */
data class DzryslEntity(
    var jsysl: String? = null,
    var zzysl: String? = null
)
