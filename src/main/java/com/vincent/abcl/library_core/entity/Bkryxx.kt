/*
 * Holds one trapped-person record and turns it into display text.
 */
package com.vincent.abcl.library_core.entity

import kotlin.text.isNullOrBlank

/**
 *
 *desc：被困人员信息实体类
 */
class Bkryxx {
    companion object {//营救情况（1正在营救；2已经营救）
        const val YJQK_YJZ = 1
        const val YJQK_YJC = 2
    }

    var id: String? = null //被困人员信息id
    var cf_zqxx_id: String? = null //处置事件信息id
    var bkrydh: String? = null //被困人员手机号
    var wz: String? = null //被困位置
    var yjdw: String? = null //营救单位
    var yjdwmc: String? = null //营救单位名称（多人以“,”分割）
    var bkrs: Int? = null //被困人数
    var yjqk: Int? = null //营救情况（1正在营救；2已经营救）
    var bz: String? = null //备注
    var cjsj: String? = null //创建时间

    /**
     * Any yjqk other than 1 or 2, including null, reads as 未知.
     */
    val yjqkText: String get() = when (yjqk) {
        YJQK_YJZ -> "营救中"
        YJQK_YJC -> "已救出"
        else -> "未知"
    }

    /**
     * Builds a multi-line summary. Null fields in templates print as "null", while a blank yjdwmc
     * or bz prints 无, so bz = " " gives 备注：无.
     */
    fun toShxx(): String {
        var str: String = "联系方式：$bkrydh"
        str += "\n被困位置：$wz"
        str += "\n被困人数：$bkrs"
        str += "\n营救队伍：" + (if(yjdwmc.isNullOrBlank()) "无" else yjdwmc)
        str += "\n营救情况：$yjqkText"
        str += "\n备注：" + (if (bz.isNullOrBlank()) "无" else bz)
        return str
    }
}
