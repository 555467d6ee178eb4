// Stand-in for TreeRecyclerView (not served here): makes a tree row for each data object, of the
// given item class or the one its class names with @TreeDataType.
package com.baozi.treerecyclerview.factory

import com.baozi.treerecyclerview.annotation.TreeDataType
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup

object ItemHelperFactory {
    @JvmStatic
    @JvmOverloads
    fun createItems(
        list: List<*>?,
        iClass: Class<out TreeItem<*>>? = null,
        depth: TreeItemGroup<*>? = null
    ): MutableList<TreeItem<*>> {
        val items = mutableListOf<TreeItem<*>>()
        list?.forEach { data ->
            if (data == null) return@forEach
            val itemClass = iClass ?: data.javaClass.getAnnotation(TreeDataType::class.java)?.iClass?.java
                ?: return@forEach
            @Suppress("UNCHECKED_CAST")
            val item = itemClass.getDeclaredConstructor().newInstance() as TreeItem<Any>
            item.parentItem = depth
            item.data = data
            items.add(item)
        }
        return items
    }
}
