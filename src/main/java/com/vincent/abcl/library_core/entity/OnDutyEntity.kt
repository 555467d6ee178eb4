/*
 * A duty post with its people in data; all fields nullable.
 */
package com.vincent.abcl.library_core.entity

data class OnDutyEntity(
    val id:String?,
    val ssxfjgid:String?,
    val gwmc:String?,
    val gwlx:String?,
    val data:List<OnDutyPersonEntity>?,
)
