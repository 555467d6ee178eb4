/*
 * Holds one configuration record made entirely of nullable strings: ids, a system code and name, a
 * base URL and path, and project names.
 */
package com.vincent.abcl.library_core.entity

data class HjpzBean(
    val id: String?,
    val dept_id: String?,
    val systemCode: String?,
    val systemName: String?,
    val baseUrl: String?,
    val basePath: String?,
    val isOpenP2s: String?,
    val loginProject: String?,
    val cfProject: String?,
    val znzhProject: String?,
    val cfmdm2Project: String?
)
