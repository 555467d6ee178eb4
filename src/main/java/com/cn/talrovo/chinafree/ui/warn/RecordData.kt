package com.cn.talrovo.chinafree.ui.warn

/**
 * 一段录音：名称、时长、时间、地址
 */
data class RecordData(val name: String, val duration: String, val time: String, val url: String)
