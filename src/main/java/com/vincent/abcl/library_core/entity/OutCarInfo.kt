package com.vincent.abcl.library_core.entity

/**
 * isSelect is a nullable Boolean, so checks must handle null as well.
 */
data class OutCarInfo(
    val clid:String?, //车辆id
    val cljc:String?, //车辆简称
    var cphm:String?, //车牌号码
    val cf_zzb_id:String?, //外部系统车辆id
    var zzbryxx:MutableList<OutPersonInfo>?, //车上人员信息
    var zdryxx:List<OutPersonInfo>?,
    var isSelect:Boolean?, //是否被选择
)
