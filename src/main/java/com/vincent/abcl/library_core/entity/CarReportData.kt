/*
 * Car report rows that also act as tree items: id, dept_id and dept_name become the node id,
 * parent id and label, and any null is turned into an empty string.
 */
package com.vincent.abcl.library_core.entity

/**
 * 车辆报备记录
 */
data class CarReportData(
    var id: String? = null,
    var dept_id: String? = null,
    var cjr: String? = null,
    var cjsj: String? = null,
    var create_time: String? = null,
    var clzzzt: String? = null,
    var dept_name: String? = null,
    var cdsy: String? = null,
    var cdcl: String? = null,
    var cllist: List<EquipmentVehicleBean>? = null,
    var ddgb: String? = null,
    var ddgbmc: String? = null,
    var cdrs: String? = null,
    var ddspld: String? = null,
    var zdspld: String? = null,
    var cdsj: String? = null,
    var gdsj: String? = null
) : ITreeListItem {
    override fun getNodeId(): String = id ?: ""

    /**
     * A report with no dept_id gets "" as its parent, the same value as every other report that
     * lacks one.
     */
    override fun getParentNodeId(): String = dept_id ?: ""

    override fun getText(): String = dept_name ?: ""
}
