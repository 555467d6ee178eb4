package com.vincent.abcl.library_core.entity

/**
 * 标绘样式（以 JSON 存入 bhys）
 */
class BiaohuiConfigEntity {
    var imgNo: String? = null
    var fontColor: String? = null
    var fillColor: String? = null
    var lineColor: String? = null
    var lineWidth: Int? = null
    var solid: Boolean? = null
}
