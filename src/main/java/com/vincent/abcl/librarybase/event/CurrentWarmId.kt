package com.vincent.abcl.librarybase.event

/** 当前打开的警情编号，"-1" 表示没有 */
data class CurrentWarmId(val zqId: String)
