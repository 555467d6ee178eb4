package com.vincent.abcl.library_core.entity

/**
 * @description : 军警危险点位信息
 */
class JqWxInfo : LatLng84() {

    var dzmc: String? = null
    var mc: String? = null //名称
    /**
     * Defaults to an empty string, not null, so it matches neither 0 nor 1 until set.
     */
    var zqzt: String? = "" //状态 0 正常  1 停用
    var terminalList: java.util.ArrayList<Terminal>? = null
}
