/*
 * Event that carries search criteria as strings: dates, department, region and case type.
 */
package com.cn.talrovo.chinafree.event

data class PoliceStatisticeSearchEvent(
        val ajlx: String,
        val date: String,
        val endDate: String,
        val dateType: String,
        val deptId: String,
        val deptName: String,
        val xzqhbh: String,
        val jdId: String,
        val xzqhName: String
)
