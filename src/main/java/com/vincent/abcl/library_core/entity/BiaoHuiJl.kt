/*
 * Only id is a constructor property, so equality, hashCode and copy depend on id alone.
 */
package com.vincent.abcl.library_core.entity

/**
 *
 *desc：标绘信息实体类
 */
data class BiaoHuiJl(val id: String) {
    /**
     * The private setters leave these fields read-only outside the class.
     */
    var bhid: String? = null
        private set
    var content: String? = null
        private set
    var bhlx: String? = null//标绘类型（0：指挥标绘；1：处置标绘）
        private set
    var czlx: String? = null//操作类型（0：添加到地图；1：修改；2：从地图删除）
        private set
    var create_time: String? = null
        private set
    var create_user: String? = null
        private set
}
