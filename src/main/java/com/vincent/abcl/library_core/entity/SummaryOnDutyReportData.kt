package com.vincent.abcl.library_core.entity

/**
 * 值班汇总（按日期）
 */
data class SummaryOnDutyReportData(
    var rq: String? = null,
    var list: List<OnDutyEntity>? = null
)
