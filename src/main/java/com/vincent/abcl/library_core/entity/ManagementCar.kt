/*
 * A car record placed in a tree list: it is a node keyed by its id and hung under the node whose
 * id equals deptid.
 */
package com.vincent.abcl.library_core.entity

class ManagementCar(var id:String, val deptid: String):ITreeListItem{
    var cljc: String? = null //车辆简称
    var clmc: String?= null //车辆名称
    var cphm: String? = null //车牌号码
    var bbid: String? = null //番号
    var cllxdm: String? = null
    var cllxdmmc: String? = null //车辆类型
    var clzzztmc: String? = null //车辆装载装备名称
    var cllszt: String? = null
    var clzzzt: String? = null //车辆装载状态代码（0-没装装备不符合，1-没装装备，2-装备符合，3-车辆不用）

    override fun getNodeId(): String {
        return id
    }
    override fun getParentNodeId(): String {
        return deptid
    }

    /**
     * The shown text is the id itself, not cljc or clmc.
     */
    override fun getText(): String {
        return id
    }
}
