/*
 * Holds a person record built from a PersonnelBean by newInstance; its last five fields can be
 * changed after creation.
 */
package com.vincent.abcl.library_core.entity

data class OutPersonInfo(
    val ryid: String?,
    val xm: String?,
    val sfzh: String?,
    var zw: String?,
    var gw: String?,
    var jgjc: String?,
    var isSelect: Boolean?
) {
    companion object {
        /**
         * Leaves sfzh and isSelect null and copies dept_name into jgjc.
         */
        fun newInstance(personnel: PersonnelBean): OutPersonInfo {
            return OutPersonInfo(
                personnel.id,
                personnel.xm,
                null,
                personnel.zw,
                personnel.gw,
                personnel.dept_name,
                null
            )
        }
    }
}
