/*
 * Holds one department's counts, parsed by Gson.
 */
package com.vincent.abcl.library_core.entity

import com.google.gson.annotations.SerializedName

data class PmListData(
    val id: String?,
    val dept_name: String?,
    val jgxzdm: String?,
    val count: Int,
    @SerializedName("10000")
    val hzpj: Int?,
    @SerializedName("20000")
    val qxjy: Int?,
    @SerializedName("30000")
    val fkpb: Int?,
    @SerializedName("40000")
    val gwzq: Int?,
    @SerializedName("50000")
    val shjz: Int?,
    @SerializedName("60000")
    val qt: Int?,
    var countByKey: String?,
)
