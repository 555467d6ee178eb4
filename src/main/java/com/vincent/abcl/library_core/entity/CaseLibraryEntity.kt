package com.vincent.abcl.library_core.entity

/**
 * 案例库条目
 */
data class CaseLibraryEntity(
    var businessId: String? = null,
    var name: String? = null,
    var source: String? = null,
    var disasterTime: Long = 0
)
