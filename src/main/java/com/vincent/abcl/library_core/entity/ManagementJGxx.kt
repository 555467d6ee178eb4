/*
 * A department node for a tree list: keyed by id, placed under parent_id and labelled by
 * dept_name.
 */
package com.vincent.abcl.library_core.entity

class ManagementJGxx: ITreeListItem{

    var count: String? = null
        private set
    var dept_name: String? = null
        private set
    var id: String? = null
        private set
    // 机构性质代码（0111：大型等级消防站 0112：中型等级消防站  0113：小型等级消防站）
    var jgxzdm: String? = null
        private set
    var parent_id: String? = null
        private set
    var sort: String? = null
        private set

    override fun getParentNodeId(): String {
        // Each getter turns a null field into an empty string, since the interface methods return
        // a non-null String.
        return parent_id ?: ""
    }

    override fun getNodeId(): String {
        return id ?: ""
    }

    override fun getText(): String {
        return dept_name ?: ""
    }
}
