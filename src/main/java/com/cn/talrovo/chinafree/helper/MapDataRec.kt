/*
 * Picks a drawable name by incident type. A null code is looked up as an empty string, and any
 * type other than the five listed gets icon_ajlx_qt_76.
 */
package com.cn.talrovo.chinafree.helper

import com.cn.talrovo.chinafree.base.Jqlx

/**
 * 地图数据资源
 */
object MapDataRec {
    /** 警情类型对应的受灾点图标名 */
    fun getIconNameByAjlx(ajlx: String?): String = when (Jqlx.getByCode(ajlx ?: "")) {
        Jqlx.HJ -> "icon_ajlx_hzpj_76"
        Jqlx.QXJY -> "icon_ajlx_qxjy_76"
        Jqlx.FKPB -> "icon_ajlx_fkpb_76"
        Jqlx.GWZQ -> "icon_ajlx_gwzq_76"
        Jqlx.SHJZ -> "icon_ajlx_shjz_76"
        else -> "icon_ajlx_qt_76"
    }
}
