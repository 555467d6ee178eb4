/*
 * Immutable person record in which only zwmc may be null.
 */
package com.vincent.abcl.library_core.entity

data class PersonInfoData(
    val id: String,
    val real_name: String,
    val role_id: String,
    val dept_id: String,
    val cf_ryjbxx_id: String,
    val dept_name: String,
    val zwmc: String?,
    val yddh: String,
    val dlzdlx: String,
    val dxlb: String
)
