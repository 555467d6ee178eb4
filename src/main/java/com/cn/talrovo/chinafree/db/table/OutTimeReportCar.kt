/*
 * Mutable holder keyed by a car id, with nullable sfzcts and sctssj defaulting to 0.
 */
package com.cn.talrovo.chinafree.db.table

class OutTimeReportCar {
    //车辆id
    var id = ""

    var sfzcts: Int? = 0

    //首次提示时间
    var sctssj: Long? = 0

    override fun toString(): String {
        return "User(clid='$id')"
    }
}
