package com.vincent.abcl.library_core.entity

/**
 * Base of the rows that BaseProviderMultiAdapter (type picks the provider) and the management tree
 * show. Tree ids default to the row's own id and dept_id fields.
 */
abstract class ProviderMultiEntity : ITreeListItem {
    abstract val type: Int

    override fun getNodeId(): String = fieldText("id")

    override fun getParentNodeId(): String = fieldText("dept_id")

    override fun getText(): String = fieldText("id")

    private fun fieldText(name: String): String {
        var c: Class<*>? = javaClass
        while (c != null && c != ProviderMultiEntity::class.java) {
            try {
                val f = c.getDeclaredField(name)
                f.isAccessible = true
                return f.get(this)?.toString() ?: ""
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        return ""
    }
}
