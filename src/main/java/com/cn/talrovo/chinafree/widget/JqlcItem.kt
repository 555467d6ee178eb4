/*
 * Holds one node with a type, label, code, time, description, display status and a list of links
 * to following nodes. addNextItem builds those links. setStatus derives the display status by
 * comparing this node's code with the current and next status codes that JqStatus reports for a
 * ClXx record, and with the time found for the code.
 */
package com.cn.talrovo.chinafree.widget

import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.ui.warn.JqStatus
import com.vincent.abcl.library_core.entity.ClXx

class JqlcItem(val type: Int, val text: String, val code: String = "") {
    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_CURRENT = 1
        const val STATUS_LAST = 2
        const val STATUS_NEXT = 3


        const val TYPE_MAIN = 0
        const val TYPE_REPORT = 1
        const val TYPE_TAG = 2
        const val TYPE_EXTRA = 3
    }

    /**
     * Stays null until the first addNextItem call; links keep the order in which they were added.
     */
    var next: ArrayList<NextJqlc>? = null

    /**
     * Holds one of the STATUS_ constants, assigned by setStatus.
     */
    var status: Int = STATUS_NORMAL

    var time: String = ""
    var describe: String = ""

    fun addNextItem(
        item: JqlcItem,
        lineType: Int,
        startPosition: Int = NextJqlc.POSITOIN_BOTTOM,
        endPosition: Int = NextJqlc.POSITOIN_RIGHT,
        isStraightLine: Boolean = false
    ) {
        if (next == null) {
            next = ArrayList()
        }
        next?.add(NextJqlc(lineType, item, startPosition, endPosition, isStraightLine))
    }

    fun setStatus(jqStatus: JqStatus, cjxx: ClXx) {
        // For AJZT_CONTROL and AJZT_EXTINGUISH the time is looked up with the department from
        // jqStatus (getKzDept or getXmDept) instead of cjxx.
        val jqTime = when (code) {
            Constant.LocationType.AJZT_CONTROL.flag -> JqStatus.getCJZtTime(
                code,
                jqStatus.getKzDept()
            )
            Constant.LocationType.AJZT_EXTINGUISH.flag -> JqStatus.getCJZtTime(
                code,
                jqStatus.getXmDept()
            )
            else -> JqStatus.getCJZtTime(code, cjxx)
        }
        val currentStatusCode = jqStatus.findCurrentZtByCjxx(cjxx)
        val nextStatusCode = jqStatus.findNextCjZt(cjxx)

        // Order matters. A matching current code wins even with no time. Otherwise a null or blank
        // time gives STATUS_NEXT if nextStatusCode contains code, else STATUS_NORMAL, and any
        // recorded time gives STATUS_LAST. For example, a non-current code with an empty time that
        // is not in the next list ends as STATUS_NORMAL.
        status = when {
            currentStatusCode == code -> STATUS_CURRENT
            jqTime.isNullOrBlank() -> if (nextStatusCode.contains(code)) STATUS_NEXT else STATUS_NORMAL
            else -> STATUS_LAST
        }
    }
}
