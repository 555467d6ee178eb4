package com.vincent.abcl.library_core.entity

/**
 *
 *desc：警编推送网格队（1/行动组） 车辆信息详情
 */
data class BbWgdClxxInfo(
        val bbid: String?,
        val clid: String?,
        val cphm: String?,
        val cdsy: String?,
        val ddgb: String?,
        val cdsj: String?,
        val gdsj: String?
)
