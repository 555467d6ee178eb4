package com.cn.talrovo.chinafree.ui.yyjc.bean

/**
 * 应用集成中的一个应用：yylx 1 应用内页面（类名）、2 外部APP（包名）、其他 网址；editType 0 不可编辑、1 可添加、2 可移除
 */
open class DcApp(
    var yyid: String = "",
    var yymc: String = "",
    var yylx: String? = null,
    var yydz: String? = null,
    var yytb: String? = null,
    var editType: Int = 0
)

/** 首页“更多应用”图块 */
class MoreAppsItem(val resId: Int) : DcApp(yymc = "更多应用")

/** 一个应用分类及其应用 */
data class SubtypeDcApp(
    var value: String = "",
    var children: MutableList<DcApp> = mutableListOf()
)
