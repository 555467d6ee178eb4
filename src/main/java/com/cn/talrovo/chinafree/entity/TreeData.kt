/*
 * Builds an in-memory tree from a flat list of items linked by nodeId and parentNodeId, indexing
 * nodes by id in nodeMap and child lists by parent id in children. The constructor runs addNodes,
 * which stores every item, then sets each node's level from its ancestor count via getParents,
 * then records the top parent id. addNode and the second addNodes attach items under nodes already
 * loaded. removeLeafNode detaches a childless node from nodeMap, data and children.
 */
package com.cn.talrovo.chinafree.entity

import com.cn.talrovo.chinafree.adapter.TreeNode
import com.vincent.abcl.library_core.entity.ITreeListItem

/**
 * 树形结构数据
 */
class TreeData<T : ITreeListItem>(list: List<T>) {
    //全部节点数据
    val data = arrayListOf<T>()

    /*方便查找,设计索引列表*/
    //节点id和节点对象的映射, key为节点id, value为节点对象
    val nodeMap = hashMapOf<String, TreeNode<T>>()

    //父节点id与子节点数组的映射, key为父节点id, value为子节点列表(中间值)
    val children = hashMapOf<String, MutableList<TreeNode<T>>>()

    //根节点父标识
    var rootNodeParentId = ""

    init {
        addNodes(list)
    }
    /**
     * 根据节点ID获取关联节点
     * @param id 节点id
     */
    fun getNode(id: String): TreeNode<T>? {
        return nodeMap[id]
    }
    /**
     * 根据nodeId, 获取其父节点数据对象
     */
    fun getParent(id: String?): T? {
        // Returns null when id is unknown or when the item's parentNodeId has no node, so
        // top-level items have no parent here.
        return nodeMap[id]?.data?.let { nodeMap[it.parentNodeId]?.data }
    }

    /**
     * 获取指定节点所有父节点
     */
    fun getParents(id: String?): MutableList<T> {
        val parent = mutableListOf<T>()
        var currentData = nodeMap[id]?.data

        // Walks upward one parent at a time, nearest parent first: for C under B under A,
        // getParents("C") gives [B, A].
        do {
            currentData = getParent(currentData?.nodeId)
            currentData?.let { parent.add(it) }
        } while (currentData != null)
        return parent
    }

    /**
     * 根据父节点id获取其孩子节点, 如若节点不存在, 则新建一个
     */
    private fun getAndSetChildrenList(id: String): MutableList<TreeNode<T>> {
        // Creates and stores an empty list on first request, so a list exists even for a parent id
        // that has no node, such as the top parent id.
        return children[id] ?: mutableListOf<TreeNode<T>>().also {
            children[id] = it
        }
    }

    /**
     * 格式化根节点父id
     */
    private fun formatRootParentKey(): String {
        // Climbs from the first stored item to its topmost ancestor and keeps that ancestor's
        // parentNodeId. For example, C→B→A with A's parent "0" returns "0". Empty data returns "".
        var k = ""
        if (data.isNotEmpty()) {
            var d: T? = data[0]
            while (d != null) {
                k = d.parentNodeId
                d = getParent(d.nodeId)
            }
        }
        return k ?: ""
    }


    fun filterTree(filter: (node: TreeNode<T>) -> Boolean): ArrayList<TreeNode<T>> {
        return ArrayList();
    }

    /**
     * 向树内添加一个节点数据
     * @param item 节点数据
     * @param position 要添加到父节点的第几个子节点(小于/大于父节点则插入顶部/底部)
     * @param isExpand 是否展开节点(直接强制指定正常父节点逻辑)
     * @return 返回列表插入节点后其所在层级的位置, 插入失败返回-1
     */
    fun addNode(item: T, position: Int = 0, isExpand: Boolean? = null): Int {
        //节点不存在且其父节点的孩子列表存在时插入
        return if (!nodeMap.containsKey(item.nodeId) && children.containsKey(item.parentNodeId)) {
            // parent is null when inserting directly under the top parent id, so expansion then
            // defaults to false.
            val parent = nodeMap[item.parentNodeId]
            val parentChildList = children[item.parentNodeId] ?: return -1
            //该节点在之前不存在, 则创建新孩子列表
            val childList = children[item.nodeId] ?: mutableListOf()

            //用itemExpand字段锁定节点展开状态, 未指定时沿用父节点的展开状态
            var itemExpand = isExpand
            if (itemExpand == null)
                itemExpand = parent?.isExpanded
            val newNode =
                TreeNode(
                    item,
                    childList,
                    (itemExpand == true),
                    (parent?.level ?: 0) + 1
                )

            // Out-of-range positions are clamped. With 3 existing children, position 7 becomes 3
            // (append) and -2 becomes 0.
            var childIndex = position

            //插入顶部或底部
            if (position < 0) {
                childIndex = 0
            } else if (position > parentChildList.size) {
                childIndex = parentChildList.size
            }

            // 更新 索引列表 和 节点信息列表
            parentChildList.add(childIndex, newNode)
            nodeMap[item.nodeId] = newNode
            data.add(item)
            children[item.nodeId] = newNode.children

            childIndex
        } else {
            -1
        }
    }

    /**
     *  把自定义id与格式化为 N 的node 连接在一起
     *  @param ns 节点数据
     */
    fun addNodes(ns: List<T>) {
        // 首先存储树节点
        for (item in ns) {
            // A duplicate nodeId is skipped, so the first occurrence wins.
            if (!nodeMap.containsKey(item.nodeId)) {
                // A parent's list is created even if the parent item comes later in ns, so a
                // parent's children are gathered under its id regardless of input order.
                val parentChildList = getAndSetChildrenList(item.parentNodeId)
                val newNode = TreeNode(
                    item,
                    getAndSetChildrenList(item.nodeId),
                    false,
                    0
                )
                parentChildList.add(newNode)
                nodeMap[item.nodeId] = newNode
                data.add(newNode.data)
            }
        }
        // 然后根据父节点数量生成层级
        for (entry in nodeMap.entries) {
            // Levels are computed only after all items are stored, so ancestors later in ns still
            // count. A top-level node gets 0.
            entry.value.level = getParents(entry.value.data.nodeId).size
        }
        rootNodeParentId = formatRootParentKey()
    }

    /**
     *  与上面的addNodes同理, 针对动态添加中的懒加载优化
     *  往指定已加载的节点parentNode中添加子节点数据, 并返回成功创建的节点个数
     */
    fun addNodes(parentNode: TreeNode<T>, ns: List<T>): Int {
        // Proceeds only when parentNode matches the node stored under its id. Items whose
        // parentNodeId differs, or whose id exists, are skipped and not counted.
        if (nodeMap[parentNode.data.nodeId] == parentNode) {
            var addNum = 0
            // 首先存储树节点
            for (item in ns) {
                //不存在的, 并且父节点id相同, 则添加新叶子节点
                if (item.parentNodeId == parentNode.data.nodeId && !nodeMap.containsKey(item.nodeId)) {
                    val newNode = TreeNode(
                        item,
                        getAndSetChildrenList(item.nodeId),
                        false,
                        parentNode.level + 1
                    )
                    parentNode.children.add(newNode)
                    nodeMap[item.nodeId] = newNode
                    data.add(item)
                    addNum++
                }
            }
            //添加了多少个节点, 从0到addNum
            return addNum
        } else {
            //添加失败
            return 0
        }
    }
    /**
     * 删除树中的叶子节点
     * @param item 叶子节点
     */
    fun removeLeafNode(item: T): Boolean {
        // Items whose parent has no node, such as top-level items, cannot be removed and return
        // false.
        val parent = nodeMap[item.parentNodeId]
            ?: return false
        val itemNode = nodeMap[item.nodeId]
        //非叶子节点则不删除
        if (itemNode?.hasChildren() == true) return false

        var position = -1
        //根据id判断是否为同一个对象相同或, 找到叶子节点下标
        for ((index, node) in parent.children.withIndex()) {
            if (node.data.nodeId == item.nodeId) {
                position = index
                break
            }
        }
        return if (position >= 0) {
            val removeNode = parent.children.removeAt(position)

            //删除该节点在索引列表中的引用
            nodeMap.remove(removeNode.data.nodeId)
            //删除该节点在对象列表中的引用
            this.data.remove(item)
            //删除该节点的子节点列表映射
            children.remove(item.nodeId)
            true
        } else {
            false
        }
    }
}
