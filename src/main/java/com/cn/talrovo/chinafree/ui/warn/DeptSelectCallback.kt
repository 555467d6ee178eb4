/*
 * Applies a picked department to WarnDutyRecordFragment, clearing name and keyword, then
 * refreshData re-queries with that deptId.
 */
package com.cn.talrovo.chinafree.ui.warn

internal class DeptSelectCallback(private val fragment: WarnDutyRecordFragment) :
    Function2<String, String, Unit> {

    override fun invoke(deptId: String, deptName: String) {
        fragment.deptId = deptId
        fragment.deptName = deptName
        fragment.name = ""
        fragment.keyword = ""
        fragment.refreshData()
    }
}
