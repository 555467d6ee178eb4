package com.cn.talrovo.chinafree.event

//获取对讲默认参数
data class HbjqEvent(
        val ids: String
)
