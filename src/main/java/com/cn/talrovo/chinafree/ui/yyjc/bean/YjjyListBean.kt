package com.cn.talrovo.chinafree.ui.yyjc.bean

/**
 * 意见建议：反馈人、时间、状态（YGB 已关闭、YJJ 已解决）、内容与回复
 */
data class YjjyListBean(
    var id: String? = null,
    var fkrmc: String? = null,
    var fksj: String? = null,
    var fkzt: String? = null,
    var fkztmc: String? = null,
    var zwnr: String? = null,
    var hfnr: String? = null
)
