/*
 * Wraps a flat list of BaseJgxxBean in two TreeData views: allData over every entry and data over
 * only the entries whose jgxzdm is not JGXZDM_KS. Parent lookups go through allData, so they can
 * still return excluded entries.
 */
package com.cn.talrovo.chinafree.entity

import com.vincent.abcl.library_core.entity.BaseJgxxBean

class JGData(val jgList: List<BaseJgxxBean>) {
    companion object {
        const val JGXZDM_ZD = "0300"//总队
        const val JGXZDM_DD = "0500"//大队
        const val JGXZDM_XFZ = "0900"//消防站
        const val JGXZDM_KS = "1503"
    }


    val allData: TreeData<BaseJgxxBean> = TreeData<BaseJgxxBean>(jgList)
    /**
     * Runs after jgList is set, since constructor properties initialize before body properties.
     */
    val data: TreeData<BaseJgxxBean> = TreeData<BaseJgxxBean>(filterKS())

    fun filterKS(): List<BaseJgxxBean> {
        val list = mutableListOf<BaseJgxxBean>().apply {
            jgList.forEach {
                if (it.jgxzdm != JGXZDM_KS) {
                    add(it)
                }
            }
        }
        return list
    }

    /**
     * Returns the first ancestor, in getParents order, with a matching jgxzdm, or null.
     */
    fun getParentJg(id: String?, jgxzdm: String): BaseJgxxBean? {
        allData.getParents(id).forEach {
            if (it.jgxzdm == jgxzdm) {
                return it
            }
        }
        return null
    }

    fun getParentsJg(id: String): List<BaseJgxxBean> {
        return allData.getParents(id)
    }
}
