/*
 * Mutable holder for an id plus nullable sfzcts and sctssj, both defaulting to 0.
 */
package com.cn.talrovo.chinafree.db.table

class OutTimeDisaster {
    var id = ""

    var sfzcts: Int? = 0

    //首次提示时间
    var sctssj: Long? = 0

    override fun toString(): String {
        return "User(zqid='$id')"
    }
}
