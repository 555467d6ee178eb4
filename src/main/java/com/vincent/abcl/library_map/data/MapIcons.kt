package com.vincent.abcl.library_map.data

import com.cn.talrovo.chinafree.R

/** Case-type icons: indexes 0-4 for ajlx 10000-50000, 5 for any other type. */
val iconByAjlx = intArrayOf(
    R.mipmap.icon_ajlx_hzpj,
    R.mipmap.icon_ajlx_qxjy,
    R.mipmap.icon_ajlx_fkpb,
    R.mipmap.icon_ajlx_gwzq,
    R.mipmap.icon_ajlx_shjz,
    R.mipmap.icon_ajlx_qt
)

/** The large case-type icons, indexed as [iconByAjlx]. */
val iconByAjlxBig = intArrayOf(
    R.mipmap.icon_ajlx_hzpj_76,
    R.mipmap.icon_ajlx_qxjy_76,
    R.mipmap.icon_ajlx_fkpb_76,
    R.mipmap.icon_ajlx_gwzq_76,
    R.mipmap.icon_ajlx_shjz_76,
    R.mipmap.icon_ajlx_qt_76
)

/** Incident-place markers: 0 a plain end point, 1-5 for ajlx 10000-50000, 6 for any other type. */
val endAddressZT = intArrayOf(
    R.mipmap.icon_nav_end,
    R.mipmap.icon_end_hzpj,
    R.mipmap.icon_end_qxjy,
    R.mipmap.icon_end_fkpb,
    R.mipmap.icon_end_gwzq,
    R.mipmap.icon_end_shjz,
    R.mipmap.icon_end_qt
)

/** Marker icon of each layer (surrounding-resource type), indexed by the type number. */
val mapLayerIcon = intArrayOf(
    R.mipmap.type0_icon,
    R.mipmap.type1_icon,
    R.mipmap.type2_icon,
    R.mipmap.type3_icon,
    R.mipmap.type4_icon,
    R.mipmap.type5_icon,
    R.mipmap.type6_icon,
    R.mipmap.type7_icon,
    R.mipmap.type8_icon,
    R.mipmap.type9_icon,
    R.mipmap.type10_icon,
    R.mipmap.type11_icon,
    R.mipmap.type12_icon,
    R.mipmap.type13_icon,
    R.mipmap.type14_icon
)
