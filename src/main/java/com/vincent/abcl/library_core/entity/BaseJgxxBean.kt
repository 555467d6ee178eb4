package com.vincent.abcl.library_core.entity

/**
 * 机构信息（树形，children 为下级机构）
 */
data class BaseJgxxBean(
    var id: String = "",
    var dept_name: String = "",
    var parent_id: String = "",
    var jgxzdm: String = "",
    val children: List<BaseJgxxBean>? = null
) : ITreeListItem {
    var childrenPerson: MutableList<PersonnelBean>? = null

    override fun getNodeId(): String = id

    override fun getParentNodeId(): String = parent_id

    override fun getText(): String = dept_name
}
