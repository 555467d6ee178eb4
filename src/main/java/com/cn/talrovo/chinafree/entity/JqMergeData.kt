package com.cn.talrovo.chinafree.entity

/**
 * Every field is read-only and starts as an empty string.
 */
class JqMergeData {
    val id = ""//警情id
    val ajlx = ""//案件类型
    val ajlxmc = ""//案件类型中文
    val sfdz = ""//是否地址匹配
    val czdx = ""//操作对象
    val bjsj = ""//报警时间
}
